/*
 * Shows adjusted goods with the initiator, the signed adjustment per unit and the adjust time,
 * then styles the state button and the delete button from adjust_status and state. Because rows
 * are recycled, each branch sets the texts, colours, drawables and visibility it controls. Three
 * kinds of tap (state, delete and purchase history) go to an ItemListener set through
 * setItemListener, as layout positions.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjusterGoodsBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class PriceAdjusterAdapter extends BaseQuickAdapter<AdjusterGoodsBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;
    /**
     * Each callback gets the row's layout position at click time. clickDel fires from the same
     * delete_btn whose label changes with the row's state.
     */
    public interface ItemListener {
        void clickStateBtn(int position);
        void clickDel(int position);
        void clickPruHistory(int position);
    }

    public PriceAdjusterAdapter(@Nullable List<AdjusterGoodsBean.DatasBean> data) {
        super(R.layout.item_price_adjuster, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AdjusterGoodsBean.DatasBean item) {
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.js_person_tv, "调价发起人:" + item.getJsr_name());
        // Negative amounts already carry their minus and are shown as is; anything else gets a
        // plus, so "5" reads "+5元/" plus the unit name.
        if (item.getAdjust_money().startsWith("-")) {
            helper.setText(R.id.price_tv, item.getAdjust_money() + "元/" + item.getGoods_unit_name());
        } else
            helper.setText(R.id.price_tv, "+" + item.getAdjust_money() + "元/" + item.getGoods_unit_name());
        // An empty adjust_time shows "无" instead of a date; otherwise it is converted by
        // DateUtils.timeStamp2Date with a pattern down to seconds.
        if (!item.getAdjust_time().isEmpty())
            helper.setText(R.id.order_date_tv, DateUtils.timeStamp2Date(item.getAdjust_time(), "yyyy-MM-dd HH:mm:ss"));
        else
            helper.setText(R.id.order_date_tv, "无");
        TextView state_btn = helper.getView(R.id.state_btn);
        // Only an adjust_status of "0" is styled by state; any other status takes the branch below
        // that shows "已放弃" (abandoned).
        if (item.getAdjust_status().equals("0")) {
            String state = item.getState();
            // States "0" and "2" get a blue "去调价" button with delete_btn shown, while "1" and "3"
            // get a red "去查看" button with delete_btn hidden. States "2" and "3" label the time as
            // "手动调价:", and only "2" relabels delete_btn as "移除".
            if (state.equals("0")) {
                state_btn.setText("去调价");
                state_btn.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
                state_btn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ar_right), null);
                // setGone with true shows the view, and with false removes it from the layout.
                helper.setGone(R.id.delete_btn, true);
                helper.setText(R.id.delete_btn,mContext.getString(R.string.change_price_7));
                helper.setText(R.id.price_type_tv, "本次调价:");
                helper.setText(R.id.time_type_tv, "调价发起时间:");
            } else if (state.equals("1")) {
                state_btn.setText("去查看");
                state_btn.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                state_btn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ar_right), null);
                helper.setGone(R.id.delete_btn, false);
                helper.setText(R.id.delete_btn,mContext.getString(R.string.change_price_7));
                helper.setText(R.id.price_type_tv, "本次调价:");
                helper.setText(R.id.time_type_tv, "调价发起时间:");
            } else if (state.equals("2")) {
                state_btn.setText("去调价");
                state_btn.setTextColor(ContextCompat.getColor(mContext,R.color.blue_348EF2));
                state_btn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ar_right), null);
                helper.setGone(R.id.delete_btn, true);
                helper.setText(R.id.delete_btn,"移除");

                helper.setText(R.id.price_type_tv ,  "本次调价:");
                helper.setText(R.id.time_type_tv ,  "手动调价:");
            } else if(state.equals("3")){
                state_btn.setText("去查看");
                state_btn.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
                state_btn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ar_right), null);
                helper.setGone(R.id.delete_btn, false);
                helper.setText(R.id.delete_btn,mContext.getString(R.string.change_price_7));
                helper.setText(R.id.price_type_tv, "本次调价:");
                helper.setText(R.id.time_type_tv, "手动调价:");
            }
        } else {
            state_btn.setText("已放弃");
            state_btn.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
            // The message icon is drawn on the left only when adjust_remark is non-empty;
            // otherwise all compound drawables are cleared, so no arrow from a recycled row
            // remains.
            if (item.getAdjust_remark().isEmpty())
                state_btn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            else
                state_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_price_adjust_msg), null, null, null);
            // Abandoned rows always show delete_btn, labelled from change_price_6 rather than
            // change_price_7.
            helper.setText(R.id.delete_btn,mContext.getString(R.string.change_price_6));
            helper.setGone(R.id.delete_btn, true);
        }
        // Listeners are re-attached on every bind and read getLayoutPosition when tapped, so they
        // report where the row is now; setItemListener must be called before any tap.
        helper.getView(R.id.state_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickStateBtn(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.pur_history_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickPruHistory(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}

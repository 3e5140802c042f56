/*
 * Binds each goods entry for price adjustment into an item_sale_price_goods row and passes taps on
 * three views to a listener. convert writes the name, the initiator, the signed adjustment per
 * goods unit and the formatted start time. It then resets the state and delete buttons to fixed
 * texts and styles. setItemListener must run before any tap, since each handler calls the listener
 * directly.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.SaleGoodsBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class SalePriceGoodsAdapter extends BaseQuickAdapter<SaleGoodsBean.DatasBean, BaseViewHolder> {
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }


    public interface ItemListener {
        void clickStateBtn(int pos);

        void clickDel(int pos);

        void clickPruHistory(int pos);
    }


    public SalePriceGoodsAdapter(@Nullable List<SaleGoodsBean.DatasBean> data) {
        super(R.layout.item_sale_price_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SaleGoodsBean.DatasBean item) {
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.js_person_tv, "调价发起人:" + item.getJsr_name())
        ;
        // Negative amounts are shown as given, and anything else gets a "+", e.g. "5" becomes
        // "+5元/" followed by the unit name. A null adjust_money throws.
        if (item.getAdjust_money().startsWith("-")) {
            helper.setText(R.id.price_tv, item.getAdjust_money() + "元/" + item.getGoods_unit_name());
        } else {
            helper.setText(R.id.price_tv, "+" + item.getAdjust_money() + "元/" + item.getGoods_unit_name());
        }
        // An empty adjust_time shows "无"; otherwise the value goes to DateUtils.timeStamp2Date
        // with a full date-time pattern. A null value throws at isEmpty.
        if (!item.getAdjust_time().isEmpty()) {
            String dateMedium = DateUtils.timeStamp2Date(item.getAdjust_time(), "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.order_date_tv, dateMedium);
        } else {
            helper.setText(R.id.order_date_tv, "无");
        }
        // The state button's text, colour and right arrow are set on every bind, so a recycled row
        // never keeps another row's look.
        TextView stateBtn = helper.getView(R.id.state_btn);
        stateBtn.setText("去调价");
        stateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
        stateBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ar_right), null);
        // BaseQuickAdapter's setGone with true makes the delete button visible on every row.
        helper.setGone(R.id.delete_btn, true);
        helper.setText(R.id.delete_btn, mContext.getString(R.string.change_price_7));
        helper.setText(R.id.price_type_tv, "本次调价:");
        helper.setText(R.id.time_type_tv, "调价发起时间:");
        helper.getView(R.id.state_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickStateBtn(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
        // Each of the three callbacks gets the layout position read at tap time.
        helper.getView(R.id.pur_history_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickPruHistory(helper.getLayoutPosition());
            }
        });
    }


}

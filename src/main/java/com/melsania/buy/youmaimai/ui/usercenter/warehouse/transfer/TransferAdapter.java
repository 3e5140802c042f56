/*
 * Renders each transfer record as a list row showing outbound and inbound store and site, record
 * id, item count, list date, handler, logistics line, notes, a state label with matching confirm
 * icon, and a print counter. convert runs whenever a holder is bound or rebound, so it resets
 * every visibility it toggles on each call. The constructor's flag decides whether the bottom area
 * shows, and child-view clicks are funnelled to one listener with the row's layout position; that
 * listener must be set before rows are bound or those rows get no click handlers.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.List;

public class TransferAdapter extends BaseQuickAdapter<TransferBean.DatasBean, BaseViewHolder> {

    /**
     * Set once in the constructor; the value 2 hides the bottom area of every row and any other
     * value shows it.
     */
    private int isdelete;

    public TransferAdapter(@Nullable List<TransferBean.DatasBean> data, int isdelete) {
        super(R.layout.item_transfer, data);
        this.isdelete = isdelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferBean.DatasBean item) {

        if (isdelete == 2){
            helper.setGone(R.id.ll_bottom, false);
        }else {
            helper.setGone(R.id.ll_bottom, true);
        }
        //出库仓
        helper.setText(R.id.tv_out_warehouse_name, item.getOut_store_name());
        helper.setText(R.id.tv_out_site_name, "【" + item.getOut_site_name() + "】");
        //入库仓
        helper.setText(R.id.tv_receipt_warehouse_name, item.getIn_store_name());
        helper.setText(R.id.tv_receipt_site_name, "【" + item.getIn_site_name() + "】");
        //顶部
        helper.setText(R.id.tv_order_id, item.getId());
        // Count with the 件 unit appended, e.g. a total of 12 shows as 12件.
        helper.setText(R.id.tv_order_number, item.getTotal_number() + "件");
        helper.setText(R.id.tv_order_time, TimeUtils.timeStamp2Date(item.getList_time(), "yyyy-MM-dd"));
        //底部
        helper.setText(R.id.tv_add_manage_name, item.getJs_person());
        // Name, phone in parentheses, then truck number with no separator, e.g. name X, phone 123,
        // truck T9 gives X(123)T9.
        helper.setText(R.id.tv_logistics_name, item.getLogistics_name() + "(" + item.getTruck_tel() + ")" + item.getTruckNo());
        helper.setText(R.id.tv_on_way_number, item.getIs_on_way());
        helper.setText(R.id.tv_mark, item.getNotes());
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView ivConfirm = helper.getView(R.id.iv_confirm);
        // Reset to visible first because a recycled holder may carry a hidden label from another
        // row; the branches below hide it again where needed.
        helper.setGone(R.id.tv_confirm_state, true);

        // Null is mapped to empty because switching on a null String throws; empty and any state
        // other than 0, 1 or 2 match no case, leaving the label text, colour and confirm icon as
        // the holder last had them.
        switch (item.getState() == null ? "" : item.getState()) {
            case "0":
                tvState.setText("待出库");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                // Either store flag equal to "1" shows the light green icon with the
                // pending-posting label; TextUtils.equals accepts null, so missing flags take the
                // else branch.
                if (TextUtils.equals("1", item.getIs_in_dradanex_store()) || TextUtils.equals("1", item.getIs_out_dradanex_store())) {
                    ivConfirm.setImageResource(R.drawable.ic_light_green_right);
                    helper.setText(R.id.tv_confirm_state, "待过账");
                } else {
                    ivConfirm.setImageResource(R.mipmap.ic_lvs);
                    helper.setGone(R.id.tv_confirm_state, false);
                }
                break;
            case "1":
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.colorTheme));
                tvState.setText("在途");
                if (TextUtils.equals("1", item.getIs_in_dradanex_store()) || TextUtils.equals("1", item.getIs_out_dradanex_store())) {
                    ivConfirm.setImageResource(R.drawable.ic_light_green_right);
                    helper.setText(R.id.tv_confirm_state, "待过账");
                } else {
                    ivConfirm.setImageResource(R.mipmap.ic_lvs);
                    helper.setGone(R.id.tv_confirm_state, false);
                }
                break;
            // Final state ignores both store flags and always hides the confirm label.
            case "2":
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tvState.setText("已入库");
                ivConfirm.setImageResource(R.mipmap.ic_ygz);
                helper.setGone(R.id.tv_confirm_state, false);
                break;
        }
        ImageView ivMore = helper.getView(R.id.iv_more);
        // Null, empty or "0" hides the counter and uses the black more icon; any other value, e.g.
        // "3", is shown as is beside the blue icon.
        if (TextUtils.isEmpty(item.getPrint_num()) || TextUtils.equals("0", item.getPrint_num())) {
            helper.setGone(R.id.tv_print_num, false);
            ivMore.setImageResource(R.mipmap.icon_more_black);
        } else {
            helper.setText(R.id.tv_print_num, item.getPrint_num());
            helper.setGone(R.id.tv_print_num, true);
            ivMore.setImageResource(R.mipmap.icon_more_blue);
        }

        // Handlers are attached only if a listener exists at bind time; each lambda reads the
        // field and the layout position when tapped, so a replaced listener and moved rows are
        // seen without rebinding.
        if (null != itemCommonClickListener) {
            // The first six pass the view looked up again by id, the rest pass the clicked view
            // itself; both are the same view, so receivers can switch on its id either way.
            helper.getView(R.id.iv_delete).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(helper.getView(R.id.iv_delete), helper.getLayoutPosition()));
            helper.getView(R.id.iv_share).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(helper.getView(R.id.iv_share), helper.getLayoutPosition()));
            helper.getView(R.id.iv_confirm).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(helper.getView(R.id.iv_confirm), helper.getLayoutPosition()));
            helper.getView(R.id.iv_print).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(helper.getView(R.id.iv_print), helper.getLayoutPosition()));
            helper.getView(R.id.ll_content).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(helper.getView(R.id.ll_content), helper.getLayoutPosition()));
            helper.getView(R.id.iv_phone).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(helper.getView(R.id.iv_phone), helper.getLayoutPosition()));
            helper.getView(R.id.iv_more).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.iv_select_out).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.iv_select_receipt).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.ll_out).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.ll_receipt).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(v, helper.getLayoutPosition()));
            helper.getView(R.id.iv_car).setOnClickListener(v -> itemCommonClickListener
                    .onItemClickListener(v, helper.getLayoutPosition()));
        }
    }


    /**
     * 设置item子控件的监听
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        // Rows bound while no listener was set keep no click handlers until the adapter rebinds
        // them.
        this.itemCommonClickListener = listener;
    }

    //回调的监听接口
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position);
    }

    public ItemCommonClickListener itemCommonClickListener;
}

/*
 * Binds each order record to a row of item_order_record. Each row shows the customer mark, short
 * id, actual price, goods count with a unit suffix, time, maker name, the logistics name or a
 * fallback text, and order and payment status labels. The share, delete, send order, transfer and
 * pay areas each pass the row's layout position to the matching ItemListener method, so the
 * listener must be set before any tap. The status labels come from sell_order_confirm combined
 * with if_receive_b.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.OrderRecordBean;

import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordBean, BaseViewHolder> {
    public OrderRecordAdapter(@Nullable List<OrderRecordBean> data) {
        super(R.layout.item_order_record, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderRecordBean item) {
        // Adding "" turns the price into a String whatever its numeric type. remark_tv is cleared
        // on every bind, so a recycled row never keeps an earlier record's remark.
        helper.setText(R.id.friend_name_tv, item.getCustomer_mark()).setText(R.id.order_no_tv, item.getShortid())
                .setText(R.id.order_price_tv, item.getAct_price() + "")
                .setText(R.id.order_count_tv, item.getList_goods_num() + "件")
                .setText(R.id.order_date_tv, item.getList_time()).setText(R.id.create_name_tv, item.getMake_user_name())
                .setText(R.id.remark_tv, "");
        // An empty logistics name shows the fixed fallback text instead of a blank label.
        if (item.getLogistics_name().isEmpty()) {
            helper.setText(R.id.logistic_name_tv, "暂无物流信息");
        } else {
            helper.setText(R.id.logistic_name_tv, item.getLogistics_name());
        }

        helper.getView(R.id.rl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler reads the layout position when the tap happens, so the listener
                // gets the row's current index.
                itemListener.clickShare(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.rl_send_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickSendOrder(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.rl_transfer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickTransfer(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.rl_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickPay(helper.getLayoutPosition());
            }
        });

        String sell_order_confirm = item.getSell_order_confirm();
        // The values "0" and "1" both draw the order label in blue and end it with a slash, so the
        // payment label reads on after it. In both cases an if_receive_b of "2" shows the paid
        // text in blue, and any other value shows the unpaid text in orange. For example, "1" with
        // "0" gives the accepted label in blue followed by the unpaid label in orange.
        if (sell_order_confirm.equals("0")) {//未接单
            helper.setTextColor(R.id.order_status_tv, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
            helper.setText(R.id.order_status_tv, "未接单/");
            if (item.getIf_receive_b().equals("2")) {//未接单--收款了
                helper.setTextColor(R.id.pay_status_tv, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                helper.setText(R.id.pay_status_tv, "已付款");
            } else {//未接单--未收款
                helper.setTextColor(R.id.pay_status_tv, ContextCompat.getColor(mContext, R.color.orange));
                helper.setText(R.id.pay_status_tv, "未付款");
            }
        } else if (sell_order_confirm.equals("1")) {//已接单
            helper.setTextColor(R.id.order_status_tv, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
            helper.setText(R.id.order_status_tv, "已接单/");
            if (item.getIf_receive_b().equals("2")) {//接单--收款了
                helper.setTextColor(R.id.pay_status_tv, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                helper.setText(R.id.pay_status_tv, "已付款");
            } else {//接单--未收款
                helper.setTextColor(R.id.pay_status_tv, ContextCompat.getColor(mContext, R.color.orange));
                helper.setText(R.id.pay_status_tv, "未付款");
            }
        } else if (sell_order_confirm.equals("2")) {//拒单
            helper.setTextColor(R.id.order_status_tv, ContextCompat.getColor(mContext, R.color.colorRed));
            helper.setText(R.id.order_status_tv, "已拒单");

            if (item.getIf_receive_b().equals("1")) {
                helper.setText(R.id.pay_status_tv,"");
            } else{
                helper.setText(R.id.pay_status_tv,"");
            }
        }
    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Callbacks for the five row actions. Each one receives the adapter position of the tapped
     * row.
     */
    public interface ItemListener {
        void clickShare(int position);

        void clickDel(int position);

        void clickSendOrder(int position);

        void clickTransfer(int position);

        void clickPay(int position);
    }
}

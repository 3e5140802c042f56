/*
 * Lists received orders in three layouts chosen by each bean's item type: 0 uses
 * item_order_confirm with take and rejection buttons, 1 uses item_order_received with share and
 * transfer buttons, and 2 uses item_order_rejective with a recover button. Customer, order number,
 * amount, time, logistics and source are filled for every type, so all three layouts need those
 * views. Each action, including a tap on the whole row, goes to one ItemListener as the row's
 * layout position, and the caller looks the order up in its own data.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceiveOrderBean;

import java.util.List;

public class ReceiveOrderAdapter extends BaseMultiItemQuickAdapter<ReceiveOrderBean, BaseViewHolder> {
    private ItemListener itemListener;

    public ReceiveOrderAdapter(List<ReceiveOrderBean> data) {
        super(data);
        // Keys must match the getItemType values of ReceiveOrderBean and the cases in convert, and
        // each layout must contain the views its case looks up.
        addItemType(0,R.layout.item_order_confirm);
        addItemType(1,R.layout.item_order_received);
        addItemType(2,R.layout.item_order_rejective);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveOrderBean item) {
        // type_name_tv is cleared on every bind.
        helper.setText(R.id.company_name_tv,item.getCustomer_mark())
                .setText(R.id.order_no_tv,item.getShortid())
                .setText(R.id.order_price_tv,item.getOrderMoney())
                .setText(R.id.order_time_tv,item.getList_time())
                .setText(R.id.type_name_tv,"");
        // An empty logistics name shows a fixed placeholder text instead.
        if (item.getLogistics_name().isEmpty()){
            helper.setText(R.id.order_logistics_tv,"指派客户暂未确定");
        }else{
            helper.setText(R.id.order_logistics_tv,item.getLogistics_name());
        }
        String orderSource = item.getOrder_source();
        // Only sources "0" and "1" set a source label.
        if (orderSource.equals("0")){
            helper.setText(R.id.source_name_tv,"在线订货");
        }else if (orderSource.equals("1")){
            helper.setText(R.id.source_name_tv,"优惠券");
        }
        switch (item.getItemType()){
            case 0 :
                helper.getView(R.id.take_order_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.clickTakeOrder(helper.getLayoutPosition());
                    }
                });
                helper.getView(R.id.rejection_order_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.clickRejectionOrder(helper.getLayoutPosition());
                    }
                });
                break;
            case 1:
                helper.getView(R.id.share_wechat_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.clickShare(helper.getLayoutPosition());
                    }
                });
                // ifMySaleType "1" hides order_status_tv, uses the gray_text6 colour and sends
                // taps to saleOrderDetail. Any other value shows the status, uses blue_348EF2 and
                // sends taps to clickTransfer. Both branches set text, colour and listener, so a
                // recycled row never keeps the other mode.
                if (item.getIfMySaleType().equals("1")){
                    helper.setGone(R.id.order_status_tv,false);
                    helper.setText(R.id.transfer_order_btn,"查看销售订单");
                    helper.setTextColor(R.id.transfer_order_btn, ContextCompat.getColor(mContext,R.color.gray_text6));
                    helper.getView(R.id.transfer_order_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemListener.saleOrderDetail(helper.getLayoutPosition());
                        }
                    });
                }else{
                    helper.setGone(R.id.order_status_tv,true);
                    helper.setText(R.id.transfer_order_btn,"转销售订单");
                    helper.setTextColor(R.id.transfer_order_btn, ContextCompat.getColor(mContext,R.color.blue_348EF2));
                    helper.getView(R.id.transfer_order_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemListener.clickTransfer(helper.getLayoutPosition());
                        }
                    });
                }
                break;
            case 2:
                helper.getView(R.id.recover_take_bn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.clickRecoverTakeOrder(helper.getLayoutPosition());
                    }
                });
                break;
        }
        // Row taps go to clickDetail for all three types; the buttons keep their own listeners.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDetail(helper.getLayoutPosition());
            }
        });
    }
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    /**
     * Each callback receives the layout position read at tap time.
     */
    public interface ItemListener{
        void clickTakeOrder(int position);
        void clickRejectionOrder(int position);
        void clickRecoverTakeOrder(int position);
        void clickShare(int position);
        void clickDetail(int position);
        void saleOrderDetail(int position);
        void clickTransfer(int position);
    }
}

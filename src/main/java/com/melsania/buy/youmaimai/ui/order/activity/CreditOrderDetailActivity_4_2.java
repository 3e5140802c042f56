package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;

/**
 * Same carrier handler as the other dialog, but it offers pickup-order and seller-delivery instead
 * of buyer pickup and own vehicle.
 */
class CreditOrderDetailActivity_4_2 implements BottomPopUpDialog.BottomPopDialogOnClickListener {
    final OrderDetailBean.BodyBean val$data;
    final CreditOrderDetailActivity_4 this$1;

    CreditOrderDetailActivity_4_2(CreditOrderDetailActivity_4 this$1, OrderDetailBean.BodyBean bodyBean) {
        this.this$1 = this$1;
        this.val$data = bodyBean;
    }

    @Override
    public void onDialogClick(String popupHint) {
        // An empty pick only resets the carrier text; the stored fields keep their values.
        if (popupHint.length() != 0) {
            Intent intent;
            if (popupHint.toString().trim().equals("三方物流")) {
                intent = new Intent(this.this$1.this$0, LogisticsListActivity.class);
                // An order_type of 0 sends the buyer id with type "2" and 1 sends the seller id
                // with type "1"; other values send neither.
                if (this.this$1.this$0.order_type == 0) {
                    intent.putExtra("customer_bid", this.this$1.this$0.orderData.getBuyer_id());
                    intent.putExtra("type", "2");
                } else if (this.this$1.this$0.order_type == 1) {
                    intent.putExtra("customer_bid", this.this$1.this$0.orderData.getSellerId());
                    intent.putExtra("type", "1");
                }
                intent.putExtra("from", "order");
                intent.putExtra("consignee", this.val$data.getConsignee());
                intent.putExtra("consignee_tel", this.val$data.getConsignee_tel());
                intent.putExtra("addr", this.val$data.getAddr());
                intent.putExtra("address_id", this.val$data.getAddress_id());
                // Request code 2 marks the logistics pick when the result comes back.
                this.this$1.this$0.startActivityForResult(intent, 2);
            } else if (popupHint.toString().trim().equals("自提订单")) {
                // The text is set before the vehicle picker opens, so it stays even if that pick
                // is cancelled.
                this.this$1.this$0.cywl.setText("自提订单");
                intent = new Intent(this.this$1.this$0, SelectCarListActivity.class);
                intent.putExtra("flag", "1");
                this.this$1.this$0.startActivityForResult(intent, 119);
            } else if (popupHint.toString().trim().equals("卖方送货")) {
                this.this$1.this$0.cywl.setText("卖方送货");
                // Seller delivery is applied at once with mode 2 and the order's short id.
                this.this$1.this$0.changePurchaseLogisticsTruck(2, this.this$1.this$0.orderData.getShortid());
            } else if (popupHint.toString().trim().equals("不选择")) {
                // Clears every stored logistics and truck field, not just the text.
                this.this$1.this$0.cywl.setText("暂无承运信息");
                this.this$1.this$0.logistics_type = "";
                this.this$1.this$0.logistics_id = "";
                this.this$1.this$0.truck_id = "";
                this.this$1.this$0.logistics_person = "";
                this.this$1.this$0.btruck_id = "";
                this.this$1.this$0.btruck_person = "";
            }
        } else {
            this.this$1.this$0.cywl.setText("暂无承运信息");
        }
    }
}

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
class CreditOrderDetailSellerDeliveryCarrierListener implements BottomPopUpDialog.BottomPopDialogOnClickListener {
    final OrderDetailBean.BodyBean data;
    final CreditOrderDetailLoadCallback callback;

    CreditOrderDetailSellerDeliveryCarrierListener(CreditOrderDetailLoadCallback callback, OrderDetailBean.BodyBean bodyBean) {
        this.callback = callback;
        this.data = bodyBean;
    }

    @Override
    public void onDialogClick(String popupHint) {
        // An empty pick only resets the carrier text; the stored fields keep their values.
        if (popupHint.length() != 0) {
            Intent intent;
            if (popupHint.toString().trim().equals("三方物流")) {
                intent = new Intent(this.callback.activity, LogisticsListActivity.class);
                // An order_type of 0 sends the buyer id with type "2" and 1 sends the seller id
                // with type "1"; other values send neither.
                if (this.callback.activity.order_type == 0) {
                    intent.putExtra("customer_bid", this.callback.activity.orderData.getBuyer_id());
                    intent.putExtra("type", "2");
                } else if (this.callback.activity.order_type == 1) {
                    intent.putExtra("customer_bid", this.callback.activity.orderData.getSellerId());
                    intent.putExtra("type", "1");
                }
                intent.putExtra("from", "order");
                intent.putExtra("consignee", this.data.getConsignee());
                intent.putExtra("consignee_tel", this.data.getConsignee_tel());
                intent.putExtra("addr", this.data.getAddr());
                intent.putExtra("address_id", this.data.getAddress_id());
                // Request code 2 marks the logistics pick when the result comes back.
                this.callback.activity.startActivityForResult(intent, 2);
            } else if (popupHint.toString().trim().equals("自提订单")) {
                // The text is set before the vehicle picker opens, so it stays even if that pick
                // is cancelled.
                this.callback.activity.cywl.setText("自提订单");
                intent = new Intent(this.callback.activity, SelectCarListActivity.class);
                intent.putExtra("flag", "1");
                this.callback.activity.startActivityForResult(intent, 119);
            } else if (popupHint.toString().trim().equals("卖方送货")) {
                this.callback.activity.cywl.setText("卖方送货");
                // Seller delivery is applied at once with mode 2 and the order's short id.
                this.callback.activity.changePurchaseLogisticsTruck(2, this.callback.activity.orderData.getShortid());
            } else if (popupHint.toString().trim().equals("不选择")) {
                // Clears every stored logistics and truck field, not just the text.
                this.callback.activity.cywl.setText("暂无承运信息");
                this.callback.activity.logistics_type = "";
                this.callback.activity.logistics_id = "";
                this.callback.activity.truck_id = "";
                this.callback.activity.logistics_person = "";
                this.callback.activity.btruck_id = "";
                this.callback.activity.btruck_person = "";
            }
        } else {
            this.callback.activity.cywl.setText("暂无承运信息");
        }
    }
}

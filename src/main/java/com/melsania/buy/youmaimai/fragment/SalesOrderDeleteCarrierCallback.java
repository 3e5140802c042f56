package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.BillDetailBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Handles the bill detail fetched before removing the carrier of the order at position in mDatas.
 */
class SalesOrderDeleteCarrierCallback implements ResultCallBack {
    final SalesOrderFragment fragment;
    final int position;

    SalesOrderDeleteCarrierCallback(SalesOrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public void onSuccess(int requestCode, String data) {
        BillDetailBean billDetailBean = JsonDataUtil.stringToObject(data, BillDetailBean.class);
        String jsr_side = billDetailBean.getJsr_side();
        int status = billDetailBean.getStatus();
        String receive_state = billDetailBean.getReceive_state();
        GetSaleListBean.BodyBean bodyBean = this.fragment.mDatas.get(this.position);
        String bill_id = bodyBean.getBill_id();
        // The side that sent the waybill is "sender" when order_type is 0 and "receiver" when it
        // is 1.
        if ((this.fragment.order_type == 0 && jsr_side.equals("sender")) || (this.fragment.order_type == 1 && jsr_side.equals("receiver"))) {
            // Receive state "0" deletes without asking. Only "1" leads to a dialog, and any other
            // value does nothing.
            if (receive_state.equals("0")) {
                this.fragment.delBill(bill_id, "4", "0", "3");
            } else if (receive_state.equals("1")) {
                // Statuses 4 and 5 ask before unbinding, and below 4 asks before returning the
                // shipment. Above 5 nothing happens.
                if (status == 4 || status == 5) {
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(this.fragment.getActivity(), "该订单已承运完成，此时在订单内删除承运物流不会发起退运，但会与对应的运单解绑，确定要继续删除吗？", "确定", "取消", "提示");
                    customBaseDialog.show();
                    customBaseDialog.setListener(new SalesOrderDeleteCarrierUnbindListener(this, customBaseDialog, bill_id));
                } else if (status < 4) {
                    CustomBaseDialog returnDialog = new CustomBaseDialog(this.fragment.getActivity(), "由于您是运单发单方，删除意味着向当前物流发起退运，确定要删除吗？", "确定", "取消", "提示");
                    returnDialog.show();
                    returnDialog.setListener(new SalesOrderDeleteCarrierReturnListener(this, returnDialog, status, bill_id, bodyBean));
                }
            }
        } else {
            // If this is not the sending side, the bill is deleted directly using the order_type
            // codes.
            String delWhereSide = this.fragment.order_type == 0 ? "1" : "2";
            String billChange = this.fragment.order_type == 0 ? "1" : "2";
            this.fragment.delBill(this.fragment.mDatas.get(this.position).getBill_id(), delWhereSide, "0", billChange);
        }
    }

    /**
     * Failures and errors are ignored and show no message.
     */
    public void onFail(String errorMsg) {
    }

    public void onError(int requestCode, String errorMsg) {
    }
}

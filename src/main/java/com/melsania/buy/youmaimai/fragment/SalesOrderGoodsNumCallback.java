package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoByOrderIdBean;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.views.myDialog.SalesOrderCheckNumberDialog;

/**
 * Checks the order's goods totals before checkOpenData runs for the row at position.
 */
class SalesOrderGoodsNumCallback extends ResponseCallback<GetGoodsInfoByOrderIdBean> {
    final SalesOrderFragment fragment;
    final String isOk;
    final int position;

    SalesOrderGoodsNumCallback(SalesOrderFragment fragment,Context context, int position, String isOk) {
         super(context);
         this.fragment = fragment; this.position = position; this.isOk = isOk;
    }

    public void ok(GetGoodsInfoByOrderIdBean bean) throws Exception {
        if (bean.getHead().getCode().equals("200")) {
            // The three totals are strings compared with TextUtils.equals, so "10" and "10.0"
            // count as different.
            String carrierNum = bean.getBody().getCarrier().getTotal_num();
            String receiverNum = bean.getBody().getReceiver().getTotal_num();
            String senderNum = bean.getBody().getSender().getTotal_num();
            if (!TextUtils.equals(senderNum, carrierNum) || !TextUtils.equals(senderNum, receiverNum)) {
                String content = "";
                if (fragment.order_type == 0) {
                    content = "当前订单的实发合计数量与物流承运⽅及收货⽅数量不符:";
                } else if (fragment.order_type == 1) {
                    content = "当前订单的实收合计数量与物流承运⽅及发货⽅数量不符:";
                }
                // The dialog receives the carrier and receiver totals together with the row's
                // logistics name and name. The flow then continues only from its buttons, hence
                // the return.
                SalesOrderCheckNumberDialog dialog_hint = new SalesOrderCheckNumberDialog(fragment.getActivity(),
                        content, "", "确认", "联系对方", "提示", fragment.order_type, carrierNum, receiverNum,
                        fragment.mDatas.get(position).getLogistics_name(),fragment.mDatas.get(position).getName());
                dialog_hint.setListener(new SalesOrderGoodsNumMismatchListener(this,dialog_hint));
                dialog_hint.show();
                return;
            }

            // For order_type 0, a behalf_type_id other than "0" stops here with a toast.
            if (fragment.order_type == 0) {
                if (!fragment.mDatas.get(position).getBehalf_type_id().equals("0")) {
                    Toast.makeText(fragment.getActivity(), "代发中，暂时无法操作", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Taps repeated within the one-second window are dropped, so checkOpenData runs once.
            if (!NoDoubleClickUtils.isFastClick_OneS()) {
                if (fragment.order_type == 0) {
                    fragment.checkOpenData(1, position, isOk, "");
                } else {
                    fragment.checkOpenData(2, position, isOk, "");
                }
            }
        }else {
            // On a non-200 code the quantity check is skipped and the same flow runs as when the
            // totals agree.
            if (fragment.order_type == 0) {
                if (!fragment.mDatas.get(position).getBehalf_type_id().equals("0")) {
                    Toast.makeText(fragment.getActivity(), "代发中，暂时无法操作", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (!NoDoubleClickUtils.isFastClick_OneS()) {
                if (fragment.order_type == 0) {
                    fragment.checkOpenData(1, position, isOk, "");
                } else {
                    fragment.checkOpenData(2, position, isOk, "");
                }
            }
        }
    }
}

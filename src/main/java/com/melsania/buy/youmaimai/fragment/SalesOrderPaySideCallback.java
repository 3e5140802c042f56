package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderPaySideCallback extends ResponseCallback<Response> {
    final SalesOrderFragment fragment;
    final String paySide;
    final int position;

    SalesOrderPaySideCallback(SalesOrderFragment fragment,Context context, int position, String paySide) {
        super(context);
        this.fragment = fragment; this.position = position; this.paySide = paySide;
    }

    /**
     * On 200, the row at position is updated in place through updateItem with paySide, and the
     * list is not reloaded.
     */
    public void ok(Response response) throws Exception {
        if (response.getHead().getCode().equals("200")) {
            NToast.shortToast(fragment.getActivity(), response.getHead().getMsg());
            if (fragment.isShowQuick){
                fragment.salesOrderAdapter_Quick.updateItem(position, 38, paySide);
            }else {
                fragment.salesOrderAdapter.updateItem(position, 38, paySide);
            }
        } else {
            // Any non-200 code shows this fixed dialog, whatever the server message says. Its
            // cancel button offers a call to the carrier.
            CustomBaseDialog dialog_hint = new CustomBaseDialog(fragment.getActivity(), "运单已由物流接单并创建了往来运单，您需要联\n系承运物流，由其进⾏变更操作！", "知道了", "致电承运司机", "设置失败!");
            dialog_hint.setListener(new SalesOrderPaySideCallDriverListener(this,dialog_hint));
            dialog_hint.show();
        }
    }
}

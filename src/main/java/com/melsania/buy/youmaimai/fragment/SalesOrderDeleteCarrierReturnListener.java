package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirmation for a sender deleting a waybill whose status is below 4.
 */
class SalesOrderDeleteCarrierReturnListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderDeleteCarrierCallback this$1;
    final CustomBaseDialog tipDialog;
    final int val$states;
    final String val$bill_id;
    final GetSaleListBean.BodyBean val$bodyBean;

    @Override
    public void cancel() {
        this.tipDialog.dismiss();
    }

    @Override
    public void ok() {
        this.tipDialog.dismiss();
        // Status 0 deletes at once with codes "3" and "3". Any other status only opens a notice
        // naming the carrier, and nothing is deleted.
        if (this.val$states == 0) {
            this.this$1.this$0.delBill(this.val$bill_id, "3", "0", "3");
        } else {
            CustomBaseDialog customBaseDialog2 = new CustomBaseDialog(this.this$1.this$0.getActivity(), "当前运单承运⽅" + this.val$bodyBean.getLogistics_name() + "正在承运中，您需要联系承运⽅中⽌此运单后，才能操作成功！", "确定", "联系承运方", "提示！");
            customBaseDialog2.show();
            customBaseDialog2.setListener(new SalesOrderDeleteCarrierNoticeListener(this, customBaseDialog2));
        }
    }

    SalesOrderDeleteCarrierReturnListener(SalesOrderDeleteCarrierCallback this$1, CustomBaseDialog tipDialog, int i, String str, GetSaleListBean.BodyBean bodyBean) {
        this.this$1 = this$1;
        this.tipDialog = tipDialog;
        this.val$states = i;
        this.val$bill_id = str;
        this.val$bodyBean = bodyBean;
    }
}

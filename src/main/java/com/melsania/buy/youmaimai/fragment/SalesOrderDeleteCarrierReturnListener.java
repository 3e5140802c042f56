package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirmation for a sender deleting a waybill whose status is below 4.
 */
class SalesOrderDeleteCarrierReturnListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderDeleteCarrierCallback callback;
    final CustomBaseDialog tipDialog;
    final int status;
    final String bill_id;
    final GetSaleListBean.BodyBean bodyBean;

    @Override
    public void cancel() {
        this.tipDialog.dismiss();
    }

    @Override
    public void ok() {
        this.tipDialog.dismiss();
        // Status 0 deletes at once with codes "3" and "3". Any other status only opens a notice
        // naming the carrier, and nothing is deleted.
        if (this.status == 0) {
            this.callback.fragment.delBill(this.bill_id, "3", "0", "3");
        } else {
            CustomBaseDialog noticeDialog = new CustomBaseDialog(this.callback.fragment.getActivity(), "当前运单承运⽅" + this.bodyBean.getLogistics_name() + "正在承运中，您需要联系承运⽅中⽌此运单后，才能操作成功！", "确定", "联系承运方", "提示！");
            noticeDialog.show();
            noticeDialog.setListener(new SalesOrderDeleteCarrierNoticeListener(this, noticeDialog));
        }
    }

    SalesOrderDeleteCarrierReturnListener(SalesOrderDeleteCarrierCallback callback, CustomBaseDialog tipDialog, int status, String bill_id, GetSaleListBean.BodyBean bodyBean) {
        this.callback = callback;
        this.tipDialog = tipDialog;
        this.status = status;
        this.bill_id = bill_id;
        this.bodyBean = bodyBean;
    }
}

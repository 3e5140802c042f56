package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderFormShowActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowPActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowSActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.OrderImageTypeBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;

/**
 * Reads the share-image setting, then opens the matching share screen for the tapped order.
 */
class SalesOrderShareImageCallback implements ResultCallBack {
    final SalesOrderFragment fragment;
    final GetSaleListBean.BodyBean bodyBean;
    final int position;

    SalesOrderShareImageCallback(SalesOrderFragment fragment, GetSaleListBean.BodyBean bodyBean, int position) {
        this.fragment = fragment;
        this.bodyBean = bodyBean;
        this.position = position;
    }

    public void onSuccess(int result_code, String result_string) {
        OrderImageTypeBean orderImageTypeBean = JsonDataUtil.stringToObject(result_string, OrderImageTypeBean.class);
        OrderImageTypeBean.DatasBean datasBean = orderImageTypeBean.getDatas();
        String orderImgType = datasBean.getOrderImg_type();
        // An empty share_num is passed on as "0".
        String shareNum = this.bodyBean.getShare_num().isEmpty() ? "0" : this.bodyBean.getShare_num();
        // order_type 0 identifies the order by shortid and tel. Other types use id and sup_tel.
        if (this.fragment.order_type == 0) {
            // Only "1" opens the form view. Any other value, including an unexpected one, opens a
            // receipt view.
            if (orderImgType.equals("1")) {
                OrderFormShowActivity.start(this.fragment.getActivity(), this.fragment.order_type, this.bodyBean.getShortid(), this.bodyBean.getTel(), shareNum, this.position, this.bodyBean.getWl_id());
            } else {
                OrderReceiptShowSActivity.start(this.fragment.getActivity(), this.fragment.order_type, this.bodyBean.getShortid(), this.bodyBean.getTel(), shareNum, this.position, this.bodyBean.getWl_id());
            }
        } else if (orderImgType.equals("1")) {
            OrderFormShowActivity.start(this.fragment.getActivity(), this.fragment.order_type, this.bodyBean.getId(), this.bodyBean.getSup_tel(), shareNum, this.position, this.bodyBean.getWl_id());
        } else {
            // The receipt screen used for non-zero types is the only one started without wl_id.
            OrderReceiptShowPActivity.start(this.fragment.getActivity(), this.fragment.order_type, this.bodyBean.getId(), this.bodyBean.getSup_tel(), shareNum, this.position);
        }
    }

    /**
     * Errors and failures are ignored: nothing opens and no message is shown.
     */
    public void onError(int result_code, String result_string) {
    }

    public void onFail(String error_msg) {
    }
}

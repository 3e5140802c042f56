/*
 * Handles the reply to moving an order to a new site and type. On success it toasts, resets
 * paging, updates the site, reloads the list and checks for a conversation for the new type. An
 * error whose message equals one fixed text opens a dialog that can lead to department management.
 * Any other error message is toasted as it is, and fail replies are ignored.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

class SiteChangeCallBack implements ResultCallBack {
    final SalesOrderFragment fragment;
    final GetSaleListBean.BodyBean bodyBean;
    final String newSiteId;
    final String type_id;
    final String to_class_name;

    SiteChangeCallBack(SalesOrderFragment fragment, GetSaleListBean.BodyBean bodyBean, String newSiteId, String type_id, String to_class_name) {
        this.fragment = fragment;
        this.bodyBean = bodyBean;
        this.newSiteId = newSiteId;
        this.type_id = type_id;
        this.to_class_name = to_class_name;
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSuccess(int requestCode, String msg) {
        fragment.toast("设置成功");
        // Paging goes back to 1 before the reload is requested.
        fragment.pageNo = 1;
        fragment.updateSaleSite(bodyBean.getShortid(), newSiteId);
        fragment.refreshOrLoadmore(true);
        // The conversation check runs after the reload request and uses type_id and to_class_name
        // rather than the bean's values.
        fragment.checkImConversation(bodyBean.getShortid(), bodyBean.getWl_id(), bodyBean.getCustomer_mark(), type_id, to_class_name, bodyBean.getSeller_id(), bodyBean.getBuyer_id());
    }

    @Override
    public void onError(int requestCode, String msg) {
        // This is an exact string match on the server message; any other wording falls through to
        // the plain toast.
        if (msg.equals("该订单不归属于当前选择的部门")) {
            final BindingComeDialog bindingComeDialog = new BindingComeDialog(fragment.getActivity(), "无法移交订单", "该往来账户不归属于您选择的部\u2ed4，您可以在我的→部\u2ed4管理中，将该往来账户添加到该部\u2ed4中再移交订单。", fragment.getString(R.string.dialog_know), "去部门管理", "");
            bindingComeDialog.show();
            // The listener gets this callback as parent so it can reach the fragment.
            bindingComeDialog.setDialogClick(new SiteChangeDialogListener(this, bindingComeDialog));
        } else {
            fragment.toast(msg);
        }
    }
}

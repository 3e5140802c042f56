/*
 * Reacts to a server reply about an order. On success it writes the new type onto the fragment and
 * shows it in the banner. It then moves the order to newSiteId, checks for a conversation for the
 * new type and reloads the list from the first page. Fail and error replies are ignored.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;

class BehalfOrderCallBack implements ResultCallBack {
    final SalesOrderFragment fragment;
    final GetSaleListBean.BodyBean bodyBean;
    final String newSiteId;
    final String newTypeId;
    final String newTypeName;

    BehalfOrderCallBack(SalesOrderFragment fragment, GetSaleListBean.BodyBean bodyBean, String newSiteId, String newTypeId, String newTypeName) {
        this.fragment = fragment;
        this.bodyBean = bodyBean;
        this.newSiteId = newSiteId;
        this.newTypeId = newTypeId;
        this.newTypeName = newTypeName;
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSuccess(int requestCode, String msg) {
        // Takes the type id and name from newTypeId/newTypeName, not from the order bean, and sets
        // them before the banner text reads the name.
        fragment.behalf_type_id_new = newTypeId;
        fragment.behalf_type_name_new = newTypeName;
        fragment.tv_sale_credit.setText(fragment.behalf_type_name_new + "发送了一个代发订单，点击查看详情");
        // The site is updated before the conversation check and the reload, using the order's
        // shortid as key.
        fragment.updateSaleSite(bodyBean.getShortid(), newSiteId);
        // The check gets the new type id and name instead of values read from bodyBean, so it is
        // made against the type just chosen.
        fragment.checkImConversation(bodyBean.getShortid(), bodyBean.getWl_id(), bodyBean.getCustomer_mark(), newTypeId, newTypeName, bodyBean.getSeller_id(), bodyBean.getBuyer_id());
        // Paging is reset to 1 before refreshOrLoadmore(true) is called.
        fragment.pageNo = 1;
        fragment.refreshOrLoadmore(true);
    }

    @Override
    public void onError(int requestCode, String msg) {

    }
}

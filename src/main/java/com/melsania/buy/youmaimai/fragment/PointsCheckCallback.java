/*
 * Handles the points-open check for one customer and then continues to isBelongMore with that
 * customer's id, u_id and name. A head code other than "200" or a null body ends the flow
 * silently. When if_show is 1, the call waits behind a HintDialog's right button; otherwise it
 * runs at once.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.model.javabean.PointsIsOpenBean;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class PointsCheckCallback extends ResponseCallback<PointsIsOpenBean> {

    final MyClientFragment fragment;
    final DaoCustomerInfo item;

    public void ok(PointsIsOpenBean pointsisopenbean) throws Exception
    {
        // The code is the receiver of equals, so the head code must be non-null; the body check
        // guards the getIf_show read below.
        if(!pointsisopenbean.getHead().getCode().equals("200") || pointsisopenbean.getBody() == null)
            return;
        if(pointsisopenbean.getBody().getIf_show() == 1) {
            final HintDialog hintDialog = new HintDialog(fragment.getActivity(), "\u8BE5\u5BA2\u6237\u65B0\u5EFA\u65F6\u95F4\u5C0F\u4E8E30\u5929\uFF0C\u65E0\u6CD5\u83B7\u5F97\u79EF\u5206", "", "\u53D6\u6D88", "\u786E\u8BA4");
            hintDialog.show();
            hintDialog.setOnDialogClick(() ->
            {
                hintDialog.dismiss();
                fragment.isBelongMore(item.getCustomer_id(), item.getU_id(), item.getCustomer_name());
            });
        } else {
            fragment.isBelongMore(item.getCustomer_id(), item.getU_id(), item.getCustomer_name());
        }
    }

    PointsCheckCallback(MyClientFragment myclientfragment, Context context, DaoCustomerInfo daocustomerinfo) {
        super(context);
        fragment = myclientfragment;
        item = daocustomerinfo;
    }
}

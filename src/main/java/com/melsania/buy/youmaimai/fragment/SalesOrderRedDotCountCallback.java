package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.NewSalesReturnOrdersNumBean;
import com.melsania.buy.youmaimai.utils.SpUtil;

/**
 * Fetches the four new-item counts that drive the top-left red dot. The counts are stored whether
 * or not the dot is enabled.
 */
class SalesOrderRedDotCountCallback extends ResponseCallback<NewSalesReturnOrdersNumBean> {
    final SalesOrderFragment fragment;

    SalesOrderRedDotCountCallback(SalesOrderFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void ok(NewSalesReturnOrdersNumBean backBean) throws Exception {
        if (backBean.getHead().getCode().equals("200")) {
            fragment.isNew_list_num = backBean.getBody().getList_num();
            fragment.isNew_allocation = backBean.getBody().getAllocation();
            fragment.isNew_lose = backBean.getBody().getLose();
            fragment.isNew_receive = backBean.getBody().getReceive();

            // The dot shows only when "show_ordercenter_reddot" is true (default false) and at
            // least one count is not "0". A null count counts as non-zero. A non-"200" code leaves
            // the dot unchanged.
            if (SpUtil.getBoolean(fragment.getActivity(), "show_ordercenter_reddot", false)) {
                if ("0".equals(fragment.isNew_list_num) && "0".equals(fragment.isNew_allocation)
                        && "0".equals(fragment.isNew_lose) && "0".equals(fragment.isNew_receive)) {
                    fragment.tv_lefttop_sign.setVisibility(View.GONE);
                } else {
                    fragment.tv_lefttop_sign.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.tv_lefttop_sign.setVisibility(View.GONE);
            }

        }
    }


}

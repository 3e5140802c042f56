package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * Dialog handler that switches the list back to the normal adapter.
 */
class SalesOrderSwitchToNormalListener implements HintMessageDialog.OnClickTwoDefaultListener {
    final SalesOrderFragment fragment;

    SalesOrderSwitchToNormalListener(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void right(boolean type) {
        // Only a ticked box saves the choice; otherwise isShowQuick changes for this fragment
        // alone.
        if (type) {
            SpUtil.putBoolean(this.fragment.getActivity(), "isShowQuick", false);
        }
        this.fragment.isShowQuick = false;
        // Paging restarts at page 1 before the reload below.
        this.fragment.pageNo = 1;
        if (this.fragment.salesOrderAdapter != null) {
            this.fragment.rv_sales.setAdapter(this.fragment.salesOrderAdapter);
        }
        this.fragment.refreshOrLoadmore(true);
        this.fragment.setInitListener();
    }

    @Override
    public void left() {
    }
}

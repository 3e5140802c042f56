package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * Switches to salesOrderAdapter_Quick and, if the box is ticked, saves isShowQuick as true.
 */
class SalesOrderSwitchToQuickListener implements HintMessageDialog.OnClickTwoDefaultListener {
    final SalesOrderFragment fragment;

    SalesOrderSwitchToQuickListener(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void right(boolean type) {
        if (type) {
            LogUtils.d("-isShowQuick-选中", "---isShowQuick555:" + this.fragment.isShowQuick);
            SpUtil.putBoolean(this.fragment.getActivity(), "isShowQuick", true);
        }
        this.fragment.isShowQuick = true;
        this.fragment.pageNo = 1;
        // A null quick adapter leaves the current adapter attached, though isShowQuick is already
        // true.
        if (this.fragment.salesOrderAdapter_Quick != null) {
            this.fragment.rv_sales.setAdapter(this.fragment.salesOrderAdapter_Quick);
        }
        this.fragment.refreshOrLoadmore(true);
        this.fragment.setInitListener();
    }

    @Override
    public void left() {
    }
}

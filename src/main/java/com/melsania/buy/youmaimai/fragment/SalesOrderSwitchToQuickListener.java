package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * Switches to salesOrderAdapter_Quick and, if the box is ticked, saves isShowQuick as true.
 */
class SalesOrderSwitchToQuickListener implements HintMessageDialog.OnClickTwoDefaultListener {
    final /* synthetic */ SalesOrderFragment this$0;

    SalesOrderSwitchToQuickListener(SalesOrderFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void right(boolean type) {
        if (type) {
            LogUtils.d("-isShowQuick-选中", "---isShowQuick555:" + this.this$0.isShowQuick);
            SpUtil.putBoolean(this.this$0.getActivity(), "isShowQuick", true);
        }
        this.this$0.isShowQuick = true;
        this.this$0.pageNo = 1;
        // A null quick adapter leaves the current adapter attached, though isShowQuick is already
        // true.
        if (this.this$0.salesOrderAdapter_Quick != null) {
            this.this$0.rv_sales.setAdapter(this.this$0.salesOrderAdapter_Quick);
        }
        this.this$0.refreshOrLoadmore(true);
        this.this$0.setInitListener();
    }

    @Override
    public void left() {
    }
}

package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * Dialog handler that switches the list back to the normal adapter.
 */
class SalesOrderSwitchToNormalListener implements HintMessageDialog.OnClickTwoDefaultListener {
    final /* synthetic */ SalesOrderFragment this$0;

    SalesOrderSwitchToNormalListener(SalesOrderFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void right(boolean type) {
        // Only a ticked box saves the choice; otherwise isShowQuick changes for this fragment
        // alone.
        if (type) {
            SpUtil.putBoolean(this.this$0.getActivity(), "isShowQuick", false);
        }
        this.this$0.isShowQuick = false;
        // Paging restarts at page 1 before the reload below.
        this.this$0.pageNo = 1;
        if (this.this$0.salesOrderAdapter != null) {
            this.this$0.rv_sales.setAdapter(this.this$0.salesOrderAdapter);
        }
        this.this$0.refreshOrLoadmore(true);
        this.this$0.setInitListener();
    }

    @Override
    public void left() {
    }
}

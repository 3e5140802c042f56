package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * 切换采购单排序方式
 */
class SalesOrderPurchaseSortListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment salesOrderFragment;

        SalesOrderPurchaseSortListener(SalesOrderFragment salesOrderFragment) {
            this.salesOrderFragment = salesOrderFragment;
        }

        @Override
        public void left() {

    }

    @Override
    public void right() {
        // Flips sortPurchase between desc and asc and swaps the icon. Any other value is left as
        // is, but the list still reloads.
        if ("desc".equals(salesOrderFragment.sortPurchase)) {
            salesOrderFragment.sortPurchase = "asc";
            salesOrderFragment.iv_sort.setImageResource(R.mipmap.p_sort_is_down);
        } else if ("asc".equals(salesOrderFragment.sortPurchase)) {
            salesOrderFragment.sortPurchase = "desc";
            salesOrderFragment.iv_sort.setImageResource(R.mipmap.p_sort_is_up);
        }
        // Resets to page 1 so the refresh starts from the first page.
        salesOrderFragment.pageNo = 1;
        salesOrderFragment.refreshOrLoadmore(true);
    }
}

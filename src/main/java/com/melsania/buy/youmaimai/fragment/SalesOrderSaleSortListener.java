package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

// 排序方式
class SalesOrderSaleSortListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment salesOrderFragment;

        SalesOrderSaleSortListener(SalesOrderFragment salesOrderFragment) {
            this.salesOrderFragment = salesOrderFragment;
        }

        @Override
        public void left() {

    }

    @Override
    public void right() {
        // Same toggle as the purchase sort, but on sort and iv_sale_sort with the sale icons.
        // Unknown values stay unchanged, and the list still reloads.
        if ("desc".equals(salesOrderFragment.sort)) {
            salesOrderFragment.sort = "asc";
            salesOrderFragment.iv_sale_sort.setImageResource(R.mipmap.s_sort_down);
        } else if ("asc".equals(salesOrderFragment.sort)) {
            salesOrderFragment.sort = "desc";
            salesOrderFragment.iv_sale_sort.setImageResource(R.mipmap.s_sort_up);
        }
        // Resets to page 1 so the refresh reloads from the first page.
        salesOrderFragment.pageNo = 1;
        salesOrderFragment.refreshOrLoadmore(true);
    }

}

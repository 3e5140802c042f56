package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.model.javabean.OrderOverView;

/**
 * Unsettled totals of one counterpart (unsettledOrderOverview / unsettledPurchaseOrderOverview):
 * the order overview body (moneyCount, list_num) with the response head.
 */
public class unsettledOrderOverviewBean extends OrderOverView {
    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}

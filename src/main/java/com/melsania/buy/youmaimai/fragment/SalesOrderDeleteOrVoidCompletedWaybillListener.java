package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.DelOrderHint2Dialog;

    /**
     * These are the choices for an order whose waybill status is 4 or 5. The caller requests the
     * order action when it opens the dialog, so neither button repeats it.
     */
    class SalesOrderDeleteOrVoidCompletedWaybillListener implements DelOrderHint2Dialog.OnDialogClick {
        final SalesOrderDeleteOrVoidCallback parent;
        final DelOrderHint2Dialog mDelOrderHint2Dialog;
        final String bill_id;
        final String del_where_side;

        SalesOrderDeleteOrVoidCompletedWaybillListener(SalesOrderDeleteOrVoidCallback parent, DelOrderHint2Dialog mDelOrderHint2Dialog, String bill_id, String del_where_side) {
            this.parent = parent;
            this.mDelOrderHint2Dialog = mDelOrderHint2Dialog;
            this.bill_id = bill_id;
            this.del_where_side = del_where_side;
        }

        @Override
        public void clickLeft() {
            // Left only unlinks the bill from the order.
            this.mDelOrderHint2Dialog.dismiss();
            this.parent.fragment.orderUnRelevance(this.bill_id, this.del_where_side);
        }

        @Override
        public void clickRight(int type) {
            // Right deletes the bill with "1" as the third argument, then unlinks it.
            this.mDelOrderHint2Dialog.dismiss();
            this.parent.fragment.delBill(this.bill_id, this.del_where_side, "1", "");
            this.parent.fragment.orderUnRelevance(this.bill_id, this.del_where_side);
        }
    }

package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.DelOrderHint2Dialog;

    /**
     * This confirms the status 0 case. Unlike status 4 or 5, the order is deleted or invalidated
     * only here.
     */
    class SalesOrderDeleteOrVoidUnstartedWaybillListener implements DelOrderHint2Dialog.OnDialogClick {
        final SalesOrderDeleteOrVoidCallback parent;
        final DelOrderHint2Dialog mDelOrderHint2Dialog;
        final String del_where_side;
        final String orderId;

        SalesOrderDeleteOrVoidUnstartedWaybillListener(SalesOrderDeleteOrVoidCallback parent, DelOrderHint2Dialog mDelOrderHint2Dialog, String del_where_side, String orderId) {
            this.parent = parent;
            this.mDelOrderHint2Dialog = mDelOrderHint2Dialog;
            this.del_where_side = del_where_side;
            this.orderId = orderId;
        }

        @Override
        public void clickLeft() {
            this.mDelOrderHint2Dialog.dismiss();
            // The bill id is read again from mDatas at parent.position, so the list must not have
            // shifted since the dialog opened. check 0 deletes the order and check 1 invalidates
            // it.
            this.parent.fragment.delBill(this.parent.fragment.mDatas.get(this.parent.position).getBill_id(), this.del_where_side, "1", "");
            this.parent.fragment.orderUnRelevance(this.parent.fragment.mDatas.get(this.parent.position).getBill_id(), this.del_where_side);
            if (this.parent.check == 0) {
                this.parent.fragment.deleteOrrecleSaleList(this.orderId, "1", this.parent.position, 0, this.parent.note);
            } else if (this.parent.check == 1) {
                this.parent.fragment.invalidOrrecleSaleList(this.orderId, "1", this.parent.position, 1, this.parent.note);
            }

        }

        @Override
        public void clickRight(int type) {
            // Right only closes, and nothing is deleted.
            this.mDelOrderHint2Dialog.dismiss();
        }
    }

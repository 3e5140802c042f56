package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.BillCompleteDialog;

    /**
     * This follow-up appears after the order was removed while its waybill status was 1 to 3.
     */
    class SalesOrderDeleteOrVoidCarryingWaybillListener implements BillCompleteDialog.OnDialogClick {
        final SalesOrderDeleteOrVoidCallback parent;
        final BillCompleteDialog billCompleteDialog;

        SalesOrderDeleteOrVoidCarryingWaybillListener(SalesOrderDeleteOrVoidCallback parent, BillCompleteDialog billCompleteDialog) {
            this.parent = parent;
            this.billCompleteDialog = billCompleteDialog;
        }

        @Override
        public void clickLeft() {
            // Left only closes.
            this.billCompleteDialog.dismiss();
        }

        @Override
        public void clickRight() {
            this.billCompleteDialog.dismiss();
            // The bill id comes from mDatas at parent.position, so that row must still be present
            // when the button is pressed.
            this.parent.fragment.applyDel(this.parent.fragment.mDatas.get(this.parent.position).getBill_id());
        }
    }

package com.melsania.buy.youmaimai.ui.order.activity;

import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;

/**
 * Picks the photo source for the order details menu.
 */
class CreditOrderDetailActivity_OrderDetailsMenuWindow_1 implements BottomPopUpDialog.BottomPopDialogOnClickListener {
    final CreditOrderDetailActivity.OrderDetailsMenuWindow this$1;

    CreditOrderDetailActivity_OrderDetailsMenuWindow_1(CreditOrderDetailActivity.OrderDetailsMenuWindow this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onDialogClick(String popupHint) {
        if (popupHint.length() != 0) {
            // Only "相机" opens the camera; any other non-empty label opens the photo picker, and an
            // empty one does nothing.
            if (popupHint.toString().trim().equals("相机")) {
                ((CreditOrderDetailActivity) this.this$1.getContentView().getContext()).newPickerCamera();
            } else {
                ((CreditOrderDetailActivity) this.this$1.getContentView().getContext()).newPickerPhoto();
            }
        }
    }
}

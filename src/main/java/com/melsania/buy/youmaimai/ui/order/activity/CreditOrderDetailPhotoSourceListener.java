package com.melsania.buy.youmaimai.ui.order.activity;

import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;

/**
 * Picks the photo source for the order details menu.
 */
class CreditOrderDetailPhotoSourceListener implements BottomPopUpDialog.BottomPopDialogOnClickListener {
    final CreditOrderDetailActivity.OrderDetailsMenuWindow window;

    CreditOrderDetailPhotoSourceListener(CreditOrderDetailActivity.OrderDetailsMenuWindow window) {
        this.window = window;
    }

    @Override
    public void onDialogClick(String popupHint) {
        if (popupHint.length() != 0) {
            // Only "相机" opens the camera; any other non-empty label opens the photo picker, and an
            // empty one does nothing.
            if (popupHint.toString().trim().equals("相机")) {
                ((CreditOrderDetailActivity) this.window.getContentView().getContext()).newPickerCamera();
            } else {
                ((CreditOrderDetailActivity) this.window.getContentView().getContext()).newPickerPhoto();
            }
        }
    }
}

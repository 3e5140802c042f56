package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/** Window set-up shared by the bottom choice dialogs. */
final class BottomDialogs {
    private BottomDialogs() {
    }

    /** Full width, wrapped height, at the bottom of the screen. */
    static void fillWidthAtBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

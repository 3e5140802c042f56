package com.melsania.buy.youmaimai.interfaces;

import android.graphics.Bitmap;

import com.melsania.buy.youmaimai.views.myDialog.ImgsDialog;

/**
 * OK / cancel form of the picture viewer's listener: a tap on the picture counts as OK; a long
 * press does nothing.
 */
public interface DialogInterface extends ImgsDialog.DialogInterface {
    void ok(String content);

    void cancel();

    @Override
    default void itemClick() {
        ok("");
    }

    @Override
    default void longClick(Bitmap bitmap) {
    }
}

package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;

/** Voice / text purchase-order entry (see AudioInputDialog); reports text, audio path and recordings. */
public class AudioOrderDialog extends AudioInputDialog {
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickSubmit(String result, String audioPath, int generateNums);
    }

    public AudioOrderDialog(Context context, int addType) {
        this(context, addType, "");
    }

    public AudioOrderDialog(Context context, int addType, String text) {
        super(context, addType, text);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    void submit(String text, String audioPath, int recordings) {
        if (onDialogClick != null) {
            onDialogClick.clickSubmit(text, audioPath, recordings);
        }
    }
}

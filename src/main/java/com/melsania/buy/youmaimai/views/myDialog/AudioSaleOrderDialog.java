package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;

/**
 * Voice / text sales-order entry (see AudioInputDialog); reports the audio path and the text.
 * The dialog offers no bill choice, so isBill is 0.
 */
public class AudioSaleOrderDialog extends AudioInputDialog {
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickSubmit(String filePath, String explainText, int isBill);
    }

    public AudioSaleOrderDialog(Context context, int addType) {
        this(context, addType, "");
    }

    public AudioSaleOrderDialog(Context context, int addType, String text) {
        super(context, addType, text);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    void submit(String text, String audioPath, int recordings) {
        if (onDialogClick != null) {
            onDialogClick.clickSubmit(audioPath, text, 0);
        }
    }
}

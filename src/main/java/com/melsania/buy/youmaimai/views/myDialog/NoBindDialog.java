/*
 * Shows a dialog with left and right buttons that forward to an OnDialogClick, and a close icon
 * that only dismisses it. The two buttons do not dismiss, so the listener decides whether the
 * dialog closes.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class NoBindDialog extends Dialog {

    public NoBindDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_bind);
        ButterKnife.bind(this);
    }

    /**
     * A listener must be set through setDialogClick before either button is tapped; the close icon
     * needs none.
     */
    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn, R.id.ic_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dialogClick.clickLeft();
                break;
            case R.id.dialog_right_btn:
                dialogClick.clickRight();
                break;
            case R.id.ic_close:
                dismiss();
                break;
        }
    }

    public interface OnDialogClick {
        void clickLeft();

        void clickRight();
    }

    private OnDialogClick dialogClick;

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }
}

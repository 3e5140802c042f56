/*
 * A two-button dialog that shows only a title passed to the constructor. onCreate writes the title
 * after binding. Each button forwards to the OnDialogClick listener, and neither one dismisses the
 * dialog, so closing it is left to the listener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class NormalDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    private OnDialogClick dialogClick;
    private String titleText;

    public NormalDialog(@NonNull Context context, String titleText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        ButterKnife.bind(this);
        dialogTitleTv.setText(titleText);
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        // Buttons are told apart by view id. A listener must be set through setDialogClick before
        // either is tapped.
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dialogClick.clickLeft();
                break;
            case R.id.dialog_right_btn:
                dialogClick.clickRight();
                break;
        }
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    //点击事件的接口
    public interface OnDialogClick {
        /**
         * Called for the left button. The dialog stays open unless the implementation dismisses
         * it.
         */
        void clickLeft();

        void clickRight();
    }
}

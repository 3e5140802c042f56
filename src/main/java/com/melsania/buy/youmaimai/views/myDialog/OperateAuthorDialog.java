/*
 * Shows a full-screen, centered confirmation dialog with a title, left and right action texts, and
 * a close button. The constructor stores the three texts. onCreate inflates the layout, binds the
 * views, configures the window and then fills in the texts. The left action dismisses before
 * calling its optional callback, the close button only dismisses, and the right action calls its
 * callback while leaving the dialog open.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

/**
 * 确认授权弹窗
 */

public class OperateAuthorDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;

    private String hintText;
    /**
     * The title is a CharSequence so that a styled title, such as a spanned string, keeps its
     * formatting in title_tv.
     */
    private CharSequence titleText;
    private String leftText;
    private String rightText;

    private DialogLeftClick dialogLeftClick;
    private OnDialogClick onDialogClick;

    public OperateAuthorDialog(Context context,CharSequence title, String leftStr,String rightStr) {
        super(context, R.style.CustomDialog);
        this.titleText = title;
        this.leftText = leftStr;
        this.rightText = rightStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operate_author);
        // The views exist only after setContentView and this bind, and the setText calls below
        // depend on both.
        ButterKnife.bind(this);
        init();

        title_tv.setText(titleText);
        left_tv.setText(leftText);
        right_tv.setText(rightText);
    }

    /**
     * Turns off the window animation, centers the window and stretches it to MATCH_PARENT both
     * ways with zero decor padding, so the layout covers the whole screen.
     */
    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

    }

    /**
     * The left branch calls dismiss first, so clickLeft runs after the dismiss request. The left
     * callback is optional, but setOnDialogClick must be called before the right text can be
     * tapped.
     */
    @OnClick({R.id.left_tv, R.id.right_tv, R.id.close_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.left_tv:
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                onDialogClick.clickRight();
                break;
            case R.id.close_btn:
                dismiss();
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public interface OnDialogClick {
        void clickRight();
    }

    public interface DialogLeftClick{
        void clickLeft();
    }
}

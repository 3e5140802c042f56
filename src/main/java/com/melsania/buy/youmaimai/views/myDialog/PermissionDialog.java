/*
 * Shows a full-window prompt with a title, an optional hint line and two buttons, in a custom
 * style that does not close on outside touches. The constructor stores the texts, and onCreate
 * writes them into the views after ButterKnife binds them. The left button dismisses the dialog
 * and then calls the optional DialogLeftClick. The right button calls the OnDialogClick without
 * dismissing, leaving the caller to close the dialog. ItemOnClick adapts callers that implement
 * rightBtnClick to OnDialogClick.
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

public class PermissionDialog extends Dialog {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;

    /**
     * Unlike the other texts, the title is a CharSequence, so it can carry styled spans into
     * setText.
     */
    private CharSequence titleText;
    private String rightText;
    private String leftText;
    private String hintText;

    public PermissionDialog(Context context, CharSequence title, String hint, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = title;
        this.hintText = hint;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_hint);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        init();

        title_tv.setText(titleText);
        hint_tv.setText(hintText);
        // An empty hint hides its view with GONE so that the layout closes the gap; any other hint
        // is shown.
        if(hintText.isEmpty()){
            hint_tv.setVisibility(View.GONE);
        }else {
            hint_tv.setVisibility(View.VISIBLE);
        }
        left_tv.setText(leftText);
        right_tv.setText(rightText);

    }

    /**
     * The window fills the screen in both directions, without decor padding, and its content is
     * centred with no open or close animation.
     */
    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    /**
     * 监听
     */
    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // Dismissal happens first, and the optional left callback runs afterwards only
                // when one has been set.
                dismiss();
                if(dialogLeftClick != null){
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // The right button leaves the dialog open; the listener must dismiss it if needed.
                onDialogClick.clickRight();
                break;
        }
    }

    private DialogLeftClick dialogLeftClick;
    private OnDialogClick onDialogClick;
    public void setOnDialogClick(OnDialogClick onDialogClick){
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public interface OnDialogClick{
        void clickRight();
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    /** Older form of OnDialogClick. */
    public interface ItemOnClick extends OnDialogClick {
        void rightBtnClick();

        @Override
        default void clickRight() {
            rightBtnClick();
        }
    }
}

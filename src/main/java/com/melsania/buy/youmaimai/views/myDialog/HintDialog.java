/*
 * Shows a full-screen confirmation dialog with a title, a hint line that hides when empty, and
 * left and right buttons. Tapping outside does not close it. The three constructors differ only in
 * which text color the caller supplies; the others come from the gray_text6 and black_00 colors.
 * onCreate binds the views and then applies the texts and colors. Taps on left, right or hint go
 * to onViewClick, which calls the matching callback from its setter. Left and hint close the
 * dialog first, while right leaves it open. The nested interfaces under the existing comment adapt
 * other method names to these callbacks through default methods.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class HintDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;

    private CharSequence titleText;
    private String hintText;
    private String leftText;
    private String rightText;
    private int hintColor;
    private int titleColor;

    /**
     * The only constructor that takes a CharSequence title, so styled text passed here reaches
     * setText as is.
     */
    public HintDialog(Context context, CharSequence titleText, String hintText, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintColor = ContextCompat.getColor(context, R.color.gray_text6);
        this.titleColor = ContextCompat.getColor(context, R.color.black_00);
    }

    /**
     * hintColor is a resolved color value, not a resource id, because it goes straight to
     * setTextColor.
     */
    public HintDialog(Context context, String titleText, String hintText, int hintColor, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintColor = hintColor;
        this.titleColor = ContextCompat.getColor(context, R.color.black_00);

    }

    /**
     * titleColor, like hintColor elsewhere, must be a color value rather than a resource id.
     */
    public HintDialog(Context context, String titleText, int titleColor, String hintText, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintColor = ContextCompat.getColor(context, R.color.gray_text6);
        this.titleColor = titleColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        // Only outside touches are blocked; the dialog stays cancelable, so the back key can still
        // close it.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        init();
        title_tv.setText(titleText);
        title_tv.setTextColor(titleColor);
        hint_tv.setText(hintText);
        // hintText must not be null. An empty string makes the hint GONE so its space collapses;
        // for example "" hides it and "Note" shows it.
        if (hintText.isEmpty()) {
            hint_tv.setVisibility(View.GONE);
        } else {
            hint_tv.setVisibility(View.VISIBLE);
        }
        hint_tv.setTextColor(hintColor);
        left_tv.setText(leftText);
        right_tv.setText(rightText);
    }

    /**
     * 初始化
     */
    private void init() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);  //进入退出动画 如果不想要动画则不加
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.hint_tv})
    public void onViewClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // Closes the dialog before the optional left callback runs.
                this.dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // Does nothing if setOnDialogClick has not been called.
                if (onDialogClick != null) {
                    onDialogClick.clickRight();
                }
                break;
            case R.id.hint_tv:
                // A tap on the hint also closes the dialog and then calls the optional hint
                // callback.
                this.dismiss();
                if (dialogHintClick != null) {
                    dialogHintClick.clickHint();
                }
                break;
        }
    }

    private DialogLeftClick dialogLeftClick;
    private DialogHintClick dialogHintClick;

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public void setDialogHintClick(DialogHintClick dialogHintClick) {
        this.dialogHintClick = dialogHintClick;
    }

    private OnDialogClick onDialogClick;


    public interface OnDialogClick {
        void clickRight();
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    public interface DialogHintClick {
        void clickHint();
    }

    /** Older forms of the listeners: onDialogClick / confirm = right button, onDialogLeftClick = left. */
    public interface onDialogClick extends OnDialogClick {
        void onDialogClick();

        @Override
        default void clickRight() {
            onDialogClick();
        }
    }

    /**
     * The default clickLeft forwards to onDialogLeftClick(), so an implementation can be passed to
     * setDialogLeftClick.
     */
    public interface onDialogLeftClick extends DialogLeftClick {
        void onDialogLeftClick();

        @Override
        default void clickLeft() {
            onDialogLeftClick();
        }
    }

    /**
     * The default clickRight calls confirm(), so a right-button tap reaches confirm when this is
     * passed to setOnDialogClick.
     */
    public interface OnDialogClickListener extends OnDialogClick {
        void cancel();

        void confirm();

        @Override
        default void clickRight() {
            confirm();
        }
    }
}

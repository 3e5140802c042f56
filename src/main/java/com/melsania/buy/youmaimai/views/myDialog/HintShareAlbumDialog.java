/*
 * Shows a full-screen, centered dialog with a title, an optional hint line and two buttons. The
 * three constructors differ only in which color the caller supplies and which comes from
 * resources. Values are stored at construction and pushed into the ButterKnife-bound views in
 * onCreate, after the window is sized. Taps on either button reach onViewClick: the left one
 * dismisses and then calls an optional listener, and the right one calls the OnDialogClick
 * listener and leaves closing to it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class HintShareAlbumDialog extends Dialog {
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
    private String leftText, rightText;
    private OnDialogClick onDialogClick;
    /**
     * Kept so that onCreate can resolve the left button color.
     */
    private Context context;

    private int hintColor, titleColor;
    private DialogLeftClick dialogLeftClick;

    /**
     * This is the only constructor taking a CharSequence title, so styled text can be shown; the
     * others take a String.
     */
    public HintShareAlbumDialog(@NonNull Context context, CharSequence titleText, String hintText,
                                String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        hintColor = ContextCompat.getColor(context,R.color.gray_text6);
        titleColor = ContextCompat.getColor(context, R.color.black_00);
    }

    public HintShareAlbumDialog(@NonNull Context context, String titleText, String hintText, int hintColor, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        // The caller's value is used as a resolved color int, not as a resource id, because
        // setTextColor takes the color itself.
        this.hintColor = hintColor;
        this.titleColor = ContextCompat.getColor(context, R.color.black_00);
    }

    public HintShareAlbumDialog(@NonNull Context context, String titleText,int titleColor, String hintText,
                                String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        hintColor = ContextCompat.getColor(context,R.color.gray_text6);
        this.titleColor = titleColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        init();
        title_tv.setText(titleText);
        title_tv.setTextColor(titleColor);
        hint_tv.setText(hintText);
        // hintText must be non-null. An empty hint hides hint_tv with GONE, so the row takes no
        // space; any non-empty text shows it.
        if (hintText.isEmpty()) {
            hint_tv.setVisibility(View.GONE);
        } else {
            hint_tv.setVisibility(View.VISIBLE);
        }
        hint_tv.setTextColor(hintColor);
        // The left button is styled here whatever the constructor: blue, and size 14 in scaled
        // pixels, overriding the layout's values.
        left_tv.setTextColor(ContextCompat.getColor(context, R.color.blue_348EF2));
        left_tv.setTextSize(14);
        left_tv.setText(leftText);
        right_tv.setText(rightText);


    }

    private void init() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // onDialogClick is read without a check, so setOnDialogClick must be called before
                // the dialog is shown. The dialog stays open unless the listener closes it.
                onDialogClick.clickRight();
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickRight();
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    /** Older form of DialogLeftClick. */
    public interface OnLeftClick extends DialogLeftClick {
        void mLeftClick();

        /**
         * The default bridge lets an OnLeftClick be passed to setDialogLeftClick: clickLeft
         * delegates to mLeftClick, so implementers only write mLeftClick.
         */
        @Override
        default void clickLeft() {
            mLeftClick();
        }
    }
}

/*
 * Shows a centered, full-screen prompt with a title, an optional hint and a single visible right
 * button, and reports taps to listeners. The three constructors take the same texts and differ
 * only in which color the caller supplies: none, the hint color, or the title color. onCreate
 * inflates the dialog_hint layout, binds the views, sizes the window and fills in the texts. It
 * then hides left_tv and line_v. All taps pass through onViewClick, which dismisses before calling
 * the hint or left listener but leaves closing after a right tap to its listener.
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

public class HintOneDialog extends Dialog {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.line_v)
    View line_v;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;

    private OnDialogClick onDialogClick;
    private DialogLeftClick dialogLeftClick;
    private DialogHintClick dialogHintClick;

    /**
     * CharSequence so that the first constructor can carry styled text; the other constructors
     * pass plain Strings.
     */
    private CharSequence titleText;
    private String hintText;
    private String leftText;
    private String rightText;
    private int titleColor;
    private int hintColor;

    public HintOneDialog(Context context, CharSequence titleText, String hintText, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        hintColor = ContextCompat.getColor(context, R.color.gray_text6);
        titleColor = ContextCompat.getColor(context, R.color.black_00);
    }

    /**
     * hintColorInt is applied as a ready color value, not as a resource id; the title keeps the
     * black_00 resource color.
     */
    public HintOneDialog(Context context, String titleText, String hintText, int hintColorInt,String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        hintColor = hintColorInt;
        titleColor = ContextCompat.getColor(context, R.color.black_00);
    }

    /**
     * The reverse of the previous constructor: the caller supplies the title color and the hint
     * uses gray_text6. The int comes after titleText here and after hintText there, which is what
     * tells the two signatures apart.
     */
    public HintOneDialog(Context context, String titleText,int titleColorInt, String hintText, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        hintColor = ContextCompat.getColor(context, R.color.gray_text6);
        titleColor = titleColorInt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        // Binding needs the views that setContentView just inflated, so these two calls cannot be
        // swapped.
        ButterKnife.bind(this);
        init();

        title_tv.setText(titleText);
        title_tv.setTextColor(titleColor);
        hint_tv.setText(hintText);
        // hintText must be non-null. An empty string hides the hint row with GONE, so it takes no
        // space.
        if (hintText.isEmpty()) {
            hint_tv.setVisibility(View.GONE);
        } else {
            hint_tv.setVisibility(View.VISIBLE);
        }
        hint_tv.setTextColor(hintColor);
        left_tv.setText(leftText);
        right_tv.setText(rightText);
        // Hiding left_tv and line_v leaves the right button as the only visible action in the
        // shared two-button layout.
        left_tv.setVisibility(View.GONE);
        line_v.setVisibility(View.GONE);
    }

    /**
     * Removing the decor padding and using MATCH_PARENT both ways makes the layout fill the
     * window, and Gravity.CENTER places it.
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

    @OnClick({R.id.hint_tv, R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Dismisses first, then calls the optional listener; with no listener set, the tap
            // just closes the dialog.
            case R.id.hint_tv: {
                dismiss();
                if (dialogHintClick != null) {
                    dialogHintClick.clickHint();
                }
                break;
            }
            case R.id.left_tv: {
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            }
            // onDialogClick must be set before this tap. The dialog stays open unless the listener
            // dismisses it.
            case R.id.right_tv: {
                onDialogClick.clickRight();
                break;
            }
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public void setDialogHintClick(DialogHintClick dialogHintClick) {
        this.dialogHintClick = dialogHintClick;
    }

    public interface OnDialogClick {
        void clickRight();
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    public interface DialogHintClick {
        void clickHint();
    }
}

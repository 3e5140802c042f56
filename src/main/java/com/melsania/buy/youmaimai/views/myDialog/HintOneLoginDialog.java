/*
 * Shows a centered, full-screen, one-button prompt whose hint text is fixed at 12sp and colored by
 * the caller. The constructor stores the texts and the given hint color and resolves the title
 * color from resources. onCreate inflates the dialog_hint layout, binds the views, sizes the
 * window, fills the views in and hides left_tv and line_v. onViewClick dismisses before calling
 * the optional hint or left listener, while a right tap only calls onDialogClick.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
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
 * 全局覆盖提示
 */
public class HintOneLoginDialog extends Dialog {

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

    private CharSequence titleText;
    private String hintText;
    private String leftText;
    private String rightText;
    private int titleColor;
    private int hintColor;

    /**
     * hintColorInt is applied as-is as a color value, not as a resource id; only the title color
     * comes from resources.
     */
    public HintOneLoginDialog(Context context, String titleText, String hintText, int hintColorInt, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        hintColor = hintColorInt;
        titleColor = ContextCompat.getColor(context, R.color.black_00);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        // Binding must follow setContentView, because it finds the views in the content just
        // inflated.
        ButterKnife.bind(this);
        init();

        title_tv.setText(titleText);
        title_tv.setTextColor(titleColor);
        // Scale-independent units, so the 12 follows the user's font-size setting.
        hint_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        hint_tv.setText(hintText);
        // hintText must be non-null. An empty string hides the hint row entirely.
        if (hintText.isEmpty()) {
            hint_tv.setVisibility(View.GONE);
        } else {
            hint_tv.setVisibility(View.VISIBLE);
        }
        hint_tv.setTextColor(hintColor);
        left_tv.setText(leftText);
        right_tv.setText(rightText);
        // With left_tv and line_v gone, only the right button remains as an action.
        left_tv.setVisibility(View.GONE);
        line_v.setVisibility(View.GONE);
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);

        // Zero decor padding with MATCH_PARENT size lets the layout cover the whole window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.hint_tv, R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.hint_tv: {
                // Closes the dialog first; the hint listener is optional.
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
            case R.id.right_tv: {
                // onDialogClick must be set before this tap. The dialog stays open unless the
                // listener dismisses it.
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

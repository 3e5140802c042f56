/*
 * Shows a centered, full-screen prompt with a title, an optional hint line and two buttons. The
 * left button flips a flag and swaps its icon, and the right button reports that flag to a
 * listener. The constructor stores the texts and resolves the default colors. onCreate inflates
 * the layout, binds the views, sizes the window and fills the views in. Taps on the hint, left and
 * right views all pass through onViewClick, where the left toggle and the right callback share the
 * isShowDialog state. Listeners are set through setters at any time before the matching tap.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

/**
 * 隐藏关闭单勾选
 */
public class HintNoShowDialog extends Dialog {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;

    private OnDialogClick onDialogClick;
    private DialogLeftClick dialogLeftClick;
    private DialogHintClick dialogHintClick;

    /**
     * Kept so the left button's drawables can be loaded on each toggle.
     */
    private Context context;

    /**
     * Starts true. Each left tap flips it, and a right tap passes out its current value, so two
     * left taps bring it back to true.
     */
    private boolean isShowDialog = true;
    private CharSequence titleText;
    private String hintText;
    private String leftText;
    private String rightText;

    private int titleColor;
    private int hintColor;

    public HintNoShowDialog(Context context, CharSequence titleText, String hintText, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        // Colors are resolved from resources to color ints here, so onCreate can apply them
        // directly.
        hintColor = ContextCompat.getColor(context,R.color.gray_text6);
        titleColor = ContextCompat.getColor(context,R.color.black_00);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_nohint);
        // Must follow setContentView, because binding looks the views up in the content just
        // inflated; until then the TextView fields are null.
        ButterKnife.bind(this);
        init();

        title_tv.setText(titleText);
        title_tv.setTextColor(titleColor);
        hint_tv.setText(hintText);
        // hintText must be non-null. An empty hint hides the row with GONE, which takes no space,
        // instead of leaving a blank gap.
        if(hintText.isEmpty()){
            hint_tv.setVisibility(View.GONE);
        }else {
            hint_tv.setVisibility(View.VISIBLE);
        }
        hint_tv.setTextColor(hintColor);
        left_tv.setText(leftText);
        right_tv.setText(rightText);
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);

        // Zero decor padding plus MATCH_PARENT width and height let the dialog layout fill the
        // whole window instead of sitting inside the theme's default inset.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.hint_tv, R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Dismisses first, then notifies the hint listener only if one was set.
            case R.id.hint_tv: {
                dismiss();
                if (dialogHintClick != null) {
                    dialogHintClick.clickHint();
                }
                break;
            }
            case R.id.left_tv: {
                // The flip comes before the icon choice, so the icon matches the new value: after
                // the first tap isShowDialog is false and danxuanxuanzhong is drawn.
                isShowDialog = !isShowDialog;
                if(isShowDialog){
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.danxuan);
                    // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                    // size is set as its bounds.
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    left_tv.setCompoundDrawables(drawable,null,null,null);
                }else {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.danxuanxuanzhong);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    left_tv.setCompoundDrawables(drawable,null,null,null);
                }
                break;
            }
            case R.id.right_tv: {
                // Does not dismiss the dialog, so the receiver decides whether to close it.
                // onDialogClick must be set before this tap.
                onDialogClick.clickRight(isShowDialog);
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

    /**
     * Receives the current isShowDialog value when the right button is tapped.
     */
    public interface OnDialogClick {
        void clickRight(boolean isShowDialog);
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    public interface DialogHintClick {
        void clickHint();
    }
}

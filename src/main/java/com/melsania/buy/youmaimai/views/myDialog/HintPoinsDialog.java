/*
 * Shows a full-screen, centered dialog with a title, three text rows and two buttons, plus a
 * tappable tv_xsjf view that can replace the tv_jfyh row with a line built from points. The
 * constructor only stores strings and resolves colors. onCreate inflates the layout, binds views
 * through ButterKnife, sizes the window and then copies the stored values into the views, so all
 * texts must be given at construction. Clicks on left_tv, right_tv and tv_xsjf all go to
 * onViewClick, which either dismisses or forwards to listeners registered through the setters.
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

public class HintPoinsDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_zfje)
    TextView tv_zfje;
    @BindView(R.id.tv_jfyh)
    TextView tv_jfyh;
    @BindView(R.id.tv_xsjf)
    TextView tv_xsjf;
    @BindView(R.id.tv_sjzf)
    TextView tv_sjzf;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;

    private CharSequence titleText;
    /**
     * Stored until onCreate applies them to views. jfyh is also read on every tv_xsjf tap, so it
     * must be non-null.
     */
    private String points, zfje, jfyh, sjzf;
    private String leftText, rightText;
    private OnDialogClick onDialogClick;

    private int hintColor, titleColor;

    private DialogLeftClick dialogLeftClick;
    private DialogHintClick dialogHintClick;

    public HintPoinsDialog(@NonNull Context context, String points, CharSequence titleText, String zfje, String jfyh, String sjzf,
                           String leftText, String rightText) {
        // The CustomDialog style is given to the Dialog constructor, so it is in force before
        // onCreate inflates the layout.
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.points = points;
        this.zfje = zfje;
        this.jfyh = jfyh;
        this.sjzf = sjzf;
        this.leftText = leftText;
        this.rightText = rightText;
        hintColor = ContextCompat.getColor(context, R.color.blue_348EF2);
        titleColor = ContextCompat.getColor(context, R.color.black_00);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_point);
        setCanceledOnTouchOutside(false);
        // Binding must come after setContentView, because the generated binding looks views up in
        // the window's decor view; the setText calls below need those fields filled.
        ButterKnife.bind(this);
        init();
        title_tv.setText(titleText);
        title_tv.setTextColor(titleColor);
        left_tv.setText(leftText);
        right_tv.setText(rightText);
        tv_zfje.setText(zfje);
        tv_jfyh.setText(jfyh);
        tv_sjzf.setText(sjzf);
        // When jfyh already holds the marker text, tv_xsjf is hidden with INVISIBLE, so it keeps
        // its space in the layout. Otherwise it stays visible so a tap can swap in the points
        // line.
        if (jfyh.contains("积分扣减")) {
            tv_xsjf.setVisibility(View.INVISIBLE);
        }else {
            tv_xsjf.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        // Zero decor padding and match-parent width and height let the layout fill the whole
        // window. setAttributes must be called again for the changed params to take effect.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.tv_xsjf})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // Dismisses before calling the optional left listener, so the callback runs while
                // the dialog is already closing.
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // The dialog is not dismissed here; closing is left to the listener. onDialogClick
                // is read without a check, so setOnDialogClick must be called before the dialog is
                // shown.
                onDialogClick.clickRight();
                break;
            case R.id.tv_xsjf:
                // Example: with points "120" and a jfyh lacking the marker, tv_jfyh shows the
                // prefix followed by 120. jfyh itself is unchanged, so repeated taps give the same
                // text.
                if (!jfyh.contains("积分扣减")){
                    tv_jfyh.setText("积分优惠："+points);
                }

                break;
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
     * Callback for the right button; the only listener that onViewClick invokes without a null
     * check.
     */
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

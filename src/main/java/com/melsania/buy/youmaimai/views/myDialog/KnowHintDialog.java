/*
 * Shows a centred dialog with a title, an optional hint line and left and right buttons. The texts
 * come from the constructor and are applied in onCreate, after the layout is bound. Back presses
 * and touches outside do not close it. The left button only dismisses. The right button dismisses
 * and then notifies the DialogListener. Tapping the hint notifies the HintListener and leaves the
 * dialog open. Both listeners are optional.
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

public class KnowHintDialog extends Dialog {

    @BindView(R.id.title_tv)
    TextView textView;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    private String titleText;
    private String hintText;
    private DialogListener dialogListener;
    private HintListener hintListener;

    public KnowHintDialog(Context context, String titleText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        // An empty hint is the "no hint" marker that onCreate checks.
        this.hintText = "";
    }

    public KnowHintDialog(Context context, String titleText, String hintText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_know);
        ButterKnife.bind(this);

        this.init();
        textView.setText(titleText);
        // Only a non-empty hint makes the hint view visible; nothing here hides it, so with no
        // hint it keeps the visibility the layout gives it.
        if (!hintText.isEmpty()) {
            hintTv.setVisibility(View.VISIBLE);
            hintTv.setText(hintText);
        }
    }

    /**
     * The window is made non-cancelable and given MATCH_PARENT in both directions with zero decor
     * padding, so the layout fills the whole screen and places its own content.
     */
    private void init() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.right_tv, R.id.left_tv, R.id.hint_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                // The dismiss call comes before the callback, so the listener runs after the
                // dialog has already been asked to close.
                dismiss();
                if(dialogListener!=null){
                    dialogListener.clickRight();
                }
                break;
            case R.id.hint_tv:
                if (hintListener != null) {
                    hintListener.clickHint();
                }
                break;
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface DialogListener {
        void clickRight();
    }

    public interface HintListener {
        void clickHint();
    }
}

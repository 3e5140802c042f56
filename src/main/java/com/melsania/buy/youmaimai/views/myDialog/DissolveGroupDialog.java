/*
 * A bottom-anchored confirmation sheet for dissolving a group chat, with default hint and button
 * texts. The four-argument constructor replaces those texts. onCreate binds the views, applies the
 * texts, then sizes and positions the window. The dissolve button only calls
 * DialogListener.onSubmit and leaves closing to the listener, while the cancel button dismisses
 * the dialog.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class DissolveGroupDialog extends Dialog {

    @BindView(R.id.hint_title)
    TextView hintTitleTv;
    @BindView(R.id.dissolve_btn)
    TextView dissolveBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    private DialogListener dialogListener;
    /**
     * Defaults used by the one-argument constructor. leftText labels dissolveBtn and rightText
     * labels cancelBtn.
     */
    private String hintText = "解散群聊后，群成员和群主都将被移除群聊。", leftText = "解散", rightText = "取消";

    public DissolveGroupDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Each argument replaces its default, so all three texts must be supplied together.
     */
    public DissolveGroupDialog(@NonNull Context context, String hintText, String leftText, String rightText) {
        super(context, R.style.BottomDialog);
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dissolve_group);
        ButterKnife.bind(this);
        hintTitleTv.setText(hintText);
        dissolveBtn.setText(leftText);
        cancelBtn.setText(rightText);
        // Window setup runs after binding and text assignment, and it touches only window
        // attributes.
        setDialog();
    }

    private void setDialog() {
        Window window = this.getWindow();
        // getWindow can return null, in which case the default size, gravity and animation are
        // kept.
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width with content height; the BOTTOM gravity above pins the sheet to the lower
            // edge.
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.dissolve_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                this.dismiss();
                break;
            case R.id.dissolve_btn:
                // Does not dismiss. Set the listener before showing the dialog; it decides whether
                // to close.
                dialogListener.onSubmit();
                break;
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void onSubmit();
    }

}

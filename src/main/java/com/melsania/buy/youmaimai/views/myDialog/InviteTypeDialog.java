/*
 * Shows a dialog pinned to the bottom of the screen with two share options and a cancel button.
 * onCreate sets the layout, binds the click handler through ButterKnife and then sizes and
 * positions the window. Tapping the first option reports index 0 to the listener given by
 * setListener, and the second reports 1; in both cases the dialog stays open. Cancel only
 * dismisses.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class InviteTypeDialog extends Dialog {

    private IDialogListener listener;

    public InviteTypeDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_bottom_dialog_goodalbum);
        // Binding must come after setContentView, because the click targets are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);

        setDialog();

    }

    /**
     * Zero decor padding combined with a MATCH_PARENT width lets the sheet run edge to edge, and
     * WRAP_CONTENT keeps it only as tall as its content.
     */
    private void setDialog() {
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置窗口动画
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.tv_select_1, R.id.tv_select_2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_1:
                // Choosing an option does not dismiss the dialog, so closing it after a choice is
                // left to whoever receives the callback.
                listener.clickShareType(0);
                break;
            case R.id.tv_select_2:
                listener.clickShareType(1);
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        void clickShareType(int position);
    }
}

/*
 * Shows a bottom sheet with three forwarding-permission choices and a cancel button, and reports
 * the chosen option through an OnDialogClick callback. onCreate inflates the layout, binds clicks
 * with ButterKnife and then styles the window. The caller registers the callback with
 * setOnDialogClick. Cancel dismisses the dialog itself, while the three choices only call the
 * callback and leave dismissal to it.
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

/**
 * 转发设置弹窗
 */
public class ForwardSetDialog extends Dialog{

    /**
     * Called without a null check, so it must be set before any of the three choices is tapped.
     */
    private OnDialogClick onDialogClick;

    public ForwardSetDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_forward_set);
        ButterKnife.bind(this);
        setDialog();
    }

    /**
     * Anchors the window to the bottom edge at full screen width, with its height fitting the
     * content, and removes the decor padding so the sheet reaches both sides.
     */
    private void setDialog() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setWindowAnimations(R.style.popwindow_bottom_anim_style); // 添加动画
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            // The changed width and height take effect only once they are written back with
            // setAttributes.
            dialogWindow.setAttributes(lp);
        }
    }

    @OnClick({R.id.forward_all_ll, R.id.forward_colleagues_ll, R.id.forward_prohibitive_ll, R.id.cancel_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.forward_all_ll:  //所有人可以转发
                // The dialog stays open after each callback, and the receiver closes it if needed.
                onDialogClick.clickAll();
                break;
            case R.id.forward_colleagues_ll: //仅同事组可以转发
                onDialogClick.clickColleagues();
                break;
            case R.id.forward_prohibitive_ll: //全员禁止转发
                onDialogClick.clickProhibitive();
                break;
        }
    }

    /**
     * Replaces any earlier callback, because only one receiver is held.
     */
    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickAll();

        void clickColleagues();

        void clickProhibitive();
    }
}

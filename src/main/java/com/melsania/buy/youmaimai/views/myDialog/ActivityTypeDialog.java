/*
 * Shows a full-width bottom dialog, sized to its content, with three share choices and a cancel
 * button. Tapping ll_link, ll_code or ll_friend passes 0, 1 or 2 to the IDialogListener given
 * through setListener, and the dialog stays open. cancel_btn only dismisses it. The listener must
 * be set before any choice is tapped.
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

public class ActivityTypeDialog extends Dialog {

    public ActivityTypeDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_activity_type);

        // Binding connects the @OnClick handler below to its four ids.
        ButterKnife.bind(this);

        setDialog();
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // WRAP_CONTENT lets the layout decide the height, unlike ATDialog's fixed fraction of
            // the screen.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.ll_link, R.id.ll_code, R.id.ll_friend})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ll_link:
                listener.clickShareType(0);
                break;
            case R.id.ll_code:
                listener.clickShareType(1);
                break;
            case R.id.ll_friend:
                listener.clickShareType(2);
                break;
        }
    }

    private IDialogListener listener;

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        void clickShareType(int type);
    }
}

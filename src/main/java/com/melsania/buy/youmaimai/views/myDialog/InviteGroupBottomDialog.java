/*
 * Bottom sheet with bind, invite and cancel actions. The one-argument constructor leaves the
 * points flag empty, while the two-argument one sets it. In onCreate the points label is shown
 * only when that flag is "1". Then the window is anchored to the bottom at full width with a slide
 * animation. Bind and invite go to OnDialogClick, and cancel dismisses.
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

public class InviteGroupBottomDialog extends Dialog {

    private OnDialogClick onDialogClick;

    @BindView(R.id.tv_invitepoints)
    TextView tv_invitepoints;

    /**
     * When the one-argument constructor is used, this stays empty, so the points label is hidden.
     */
    String pointsIsOpen = "";

    public InviteGroupBottomDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }
    public InviteGroupBottomDialog(@NonNull Context context,String pointsIsOpen1) {
        super(context, R.style.BottomDialog);
        pointsIsOpen = pointsIsOpen1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_group);
        ButterKnife.bind(this);
        // The constant-first equals also hides the label when null is passed in. INVISIBLE rather
        // than GONE keeps the label's space, so the layout does not shift.
        if ("1".equals(pointsIsOpen)) {
            tv_invitepoints.setVisibility(View.VISIBLE);
        } else {
            tv_invitepoints.setVisibility(View.INVISIBLE);
        }
        setDialog();
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            // The window animation is set before the gravity and size, so showing and hiding use
            // the bottom popup animation style.
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Full width with wrapped height makes the sheet span the bottom edge and only as tall
            // as its content.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    @OnClick({R.id.ll_bind, R.id.ll_invite, R.id.cancel_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bind:
                // Neither bind nor invite dismisses the dialog, and setOnDialogClick must have
                // been called before they are tapped.
                onDialogClick.clickBind();
                break;
            case R.id.ll_invite:
                onDialogClick.clickInvite();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickBind();

        void clickInvite();
    }

}

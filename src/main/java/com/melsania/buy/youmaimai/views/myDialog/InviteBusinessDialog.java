/*
 * Two-choice dialog for inviting either a customer or a supplier. onCreate inflates and binds the
 * layout, then turns off the window animation. Each of the two bound views forwards its click to
 * the matching OnItemClick method. The dialog never dismisses itself on a choice, so closing is up
 * to the caller.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

/**
 * 选择邀请的客户或是供应商
 */
public class InviteBusinessDialog extends Dialog {

    private Context context;
    private OnItemClick onItemClick;

    public InviteBusinessDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_business);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The null-animation style shows and hides the dialog without a transition.
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.invite_customer, R.id.invite_supplier})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.invite_customer:
                // setOnItemClick must be called before either option is tapped, since the callback
                // is used here without a check.
                onItemClick.inviteCustomer();
                break;
            case R.id.invite_supplier:
                onItemClick.inviteSupplier();
                break;

        }
    }

    public interface OnItemClick {
        void inviteCustomer();

        void inviteSupplier();
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}

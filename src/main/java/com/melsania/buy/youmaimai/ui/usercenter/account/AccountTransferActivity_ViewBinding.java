/*
 * Binds the transfer screen's phone, code and new-phone fields and its send-code button into the
 * activity. Clicks on the send-code and verify buttons go to onViewClick, which switches on the
 * view id. unbind() reverses this once, clearing the fields and both listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AccountTransferActivity_ViewBinding implements Unbinder {
    private AccountTransferActivity target;

    private View view7f090e03;
    private View view7f0902f5;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view has been set.
     */
    @UiThread
    public AccountTransferActivity_ViewBinding(AccountTransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountTransferActivity_ViewBinding(final AccountTransferActivity target, View source) {
        this.target = target;

        View view;
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClick'");
        target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", Button.class);
        view7f090e03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.newPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'newPhone'", EditText.class);
        // The verify button has no activity field; view7f0902f5 is kept only so unbind() can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.email_sign_in_button, "method 'onViewClick'");
        view7f0902f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * A second call throws because target is already null; clearing the listeners drops their
     * captured references to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AccountTransferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumber = null;
        target.phoneCode = null;
        target.sendCode = null;
        target.newPhone = null;

        view7f090e03.setOnClickListener(null);
        view7f090e03 = null;
        view7f0902f5.setOnClickListener(null);
        view7f0902f5 = null;
    }
}

/*
 * Wires PhoneVerificationActivity's layout to its fields through ButterKnife. The constructor
 * looks up the phone and code inputs and the send-code and submit buttons. It routes clicks from
 * both buttons to the activity's single onViewClick, so that method has to tell them apart by view
 * id. unbind clears the same fields and listeners and can run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value afterwards marks the binding as cleared.
     */
    private PhoneVerificationActivity target;

    /**
     * The raw button views are kept here so unbind can detach their listeners after it has nulled
     * the activity's typed fields.
     */
    private View sendCodeBtnView;
    private View submitBtnView;


    @UiThread
    public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target) {
        // Binding against the window's decor view lets every lookup reach any view in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target, View source) {
        this.target = target;

        View view;
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
        // One lookup serves both the typed field and the click listener. The description string is
        // what the error names if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onViewClick'");
        target.sendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
        sendCodeBtnView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before they reach
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClick'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneVerificationActivity target = this.target;
        // Because the target is cleared first, a second unbind fails here instead of nulling an
        // already-cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEdit = null;
        target.codeEdit = null;
        target.sendCodeBtn = null;
        target.submitBtn = null;

        sendCodeBtnView.setOnClickListener(null);
        sendCodeBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;


    }
}

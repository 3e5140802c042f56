/*
 * Connects ApplyInfoActivity's annotated fields to views found under a root view and routes clicks
 * on rl_invite to onViewClick. The one-argument constructor uses the window's decor view as that
 * root. Each required lookup fails at bind time if the id is absent or the view has the wrong
 * type. unbind undoes the field assignments and the listener.
 */
package com.melsania.buy.youmaimai.ui.bindwl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ApplyInfoActivity_ViewBinding implements Unbinder {
    private ApplyInfoActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View rlInviteView;

    @UiThread
    public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target, View source) {
        this.target = target;
        target.inviteRemarkEdit = Utils.findRequiredViewAsType(source, R.id.edit_invite_remark, "field 'inviteRemarkEdit'", EditText.class);
        target.inviteHint = Utils.findRequiredViewAsType(source, R.id.invite_hint, "field 'inviteHint'", TextView.class);
        target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onViewClick'");
        rlInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyInfoActivity target = this.target;
        // target is cleared before the fields are, so a second unbind call is detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteRemarkEdit = null;
        target.inviteHint = null;
        target.sendBtn = null;
        rlInviteView.setOnClickListener(null);
        rlInviteView = null;
    }
}

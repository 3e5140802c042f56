/*
 * Connects AddFriendApplyActivity to its layout. It finds the greeting field and the invite row by
 * id and routes row clicks to onViewClick. unbind undoes both links once. The required lookups
 * throw if an id is missing from the view tree.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * 申请备注
 */
public class AddFriendApplyActivity_ViewBinding implements Unbinder {
    private AddFriendApplyActivity target;

    private View rlInviteView;

    @UiThread
    public AddFriendApplyActivity_ViewBinding(AddFriendApplyActivity target) {
        // With no root view given, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFriendApplyActivity_ViewBinding(final AddFriendApplyActivity target, View source) {
        this.target = target;

        target.inviteRemarkEdit = Utils.findRequiredViewAsType(source, R.id.edit_invite_remark, "field 'inviteRemarkEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onViewClick'");
        rlInviteView = view;
        // A debouncing listener ignores a second click that comes straight after the first, so
        // sendInvite is not started twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendApplyActivity target = this.target;
        // target is cleared just below, so a second unbind call fails here instead of repeating
        // the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteRemarkEdit = null;

        // Removing the listener stops the kept row view from calling into the released activity.
        rlInviteView.setOnClickListener(null);
        rlInviteView = null;
    }
}

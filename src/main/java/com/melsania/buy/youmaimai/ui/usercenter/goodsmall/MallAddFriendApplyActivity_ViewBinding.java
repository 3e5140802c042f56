/*
 * Binds MallAddFriendApplyActivity's remark EditText and sends clicks on rl_invite to onViewClick.
 * The two-argument constructor looks up views under source and throws when one is missing; unbind
 * clears the field and the click listener and throws on a second call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * @Desc 描述：添加好友申请界面
 */
public class MallAddFriendApplyActivity_ViewBinding implements Unbinder {
    private MallAddFriendApplyActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View inviteView;

    @UiThread
    public MallAddFriendApplyActivity_ViewBinding(MallAddFriendApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallAddFriendApplyActivity_ViewBinding(final MallAddFriendApplyActivity target, View source) {
        this.target = target;

        // The lookup throws if edit_invite_remark is missing or is not an EditText.
        target.inviteRemarkEdit = Utils.findRequiredViewAsType(source, R.id.edit_invite_remark, "field 'inviteRemarkEdit'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onViewClick'");
        inviteView = view;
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
        MallAddFriendApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteRemarkEdit = null;

        inviteView.setOnClickListener(null);
        inviteView = null;
    }
}

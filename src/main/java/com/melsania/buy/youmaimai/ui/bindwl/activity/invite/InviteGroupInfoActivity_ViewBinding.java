/*
 * Connects InviteGroupInfoActivity's @BindView fields and its @OnClick handler to views in its
 * layout, and undoes this in unbind. Both click targets route to onViewClick, which tells them
 * apart by view id. The binding keeps the clickable views so unbind can detach their listeners
 * before clearing every field.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class InviteGroupInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private InviteGroupInfoActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View view2131297403;
    private View view2131297424;

    @UiThread
    public InviteGroupInfoActivity_ViewBinding(InviteGroupInfoActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteGroupInfoActivity_ViewBinding(InviteGroupInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has the wrong type; the description
        // string names the field in that error.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
        target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
        target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
        target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
        // hint_type_group is both a field and a click target, so it is found once, cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.hint_type_group, "field 'hint_type_group' and method 'onViewClick'");
        target.hint_type_group = Utils.castView(view, R.id.hint_type_group, "field 'hint_type_group'", LinearLayout.class);

        view2131297424 = view;
        // DebouncingOnClickListener drops clicks that follow another in quick succession before
        // calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.tv_send_hint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tv_send_hint'", TextView.class);

        // group_quit has no field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");

        view2131297403 = view;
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
        InviteGroupInfoActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.depNameTv = null;
        target.groupHintTv = null;
        target.switchSend = null;
        target.userRecycler = null;
        target.hintDetailTv = null;
        target.hint_type_group = null;
        target.tv_send = null;
        target.tv_send_hint = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        view2131297424.setOnClickListener(null);
        view2131297424 = null;
        view2131297403.setOnClickListener(null);
        view2131297403 = null;

    }
}

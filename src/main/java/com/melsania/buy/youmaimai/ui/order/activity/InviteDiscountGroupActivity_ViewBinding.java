/*
 * Wires InviteDiscountGroupActivity's @BindView fields to their views and routes clicks on
 * group_quit to onViewClick, then undoes all of it in unbind. The one-argument constructor looks
 * the views up in the activity's decor view, and unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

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

public class InviteDiscountGroupActivity_ViewBinding implements Unbinder {
    private InviteDiscountGroupActivity target;

    /**
     * Kept so unbind can detach the click listener from the group_quit view.
     */
    private View view2131297403;

    @UiThread
    public InviteDiscountGroupActivity_ViewBinding(InviteDiscountGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteDiscountGroupActivity_ViewBinding(final InviteDiscountGroupActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with a message naming the field if the view is absent or of another
        // type, so a layout lacking any of these ids cannot bind.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
        target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
        target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
        target.hintDetailTv = Utils.findRequiredViewAsType(source,R.id.tv_group_hint_details,"field 'hintDetailTv'",TextView.class);
        target.hint_type_group = Utils.findRequiredViewAsType(source,R.id.hint_type_group,"field 'hint_type_group'",LinearLayout.class);
        target.tv_send = Utils.findRequiredViewAsType(source,R.id.tv_send,"field 'tv_send'",TextView.class);
        target.tv_send_hint = Utils.findRequiredViewAsType(source,R.id.tv_send_hint,"field 'tv_send_hint'",TextView.class);
        view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
        view2131297403 = view;
        // The debouncing listener ignores a click that follows another too closely, so a fast
        // double tap reaches onViewClick and the invite chain once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        InviteDiscountGroupActivity target = this.target;
        // A second call throws because the first call already cleared target.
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
        // Removing the listener drops the anonymous listener's hold on the activity it was
        // calling.
        view2131297403.setOnClickListener(null);
        view2131297403 = null;

    }
}

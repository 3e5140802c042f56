/*
 * Binds FriendGroupActivity's views. The constructor finds groupRecycler in the source view, which
 * is the window's decor view by default. It routes clicks on the title back button to onViewClick
 * through a debouncing listener and keeps that button in view2131300208 for unbinding. unbind()
 * nulls the field, detaches the listener and may run only once.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class FriendGroupActivity_ViewBinding implements Unbinder {
    private FriendGroupActivity target;

    private View view2131300208;

    @UiThread
    public FriendGroupActivity_ViewBinding(FriendGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendGroupActivity_ViewBinding(final FriendGroupActivity target, View source) {
        this.target = target;

        View view;

        // Fails at bind time if group_recycler is missing or is not a RecyclerView.
        target.groupRecycler = Utils.findRequiredViewAsType(source, R.id.group_recycler, "field 'groupRecycler'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
        view2131300208 = view;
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
        FriendGroupActivity target = this.target;
        // A repeat unbind() throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupRecycler = null;

        view2131300208.setOnClickListener(null);
        view2131300208 = null;

    }
}

/*
 * Binds FriendPersonalActivity's views. The constructor finds the name TextView and the user
 * RecyclerView in the source view, which is the window's decor view by default. It routes clicks
 * on group_quit, through a debouncing listener, to the no-argument onViewClick. view2131297403
 * keeps that button so unbind() can remove its listener. unbind() also nulls both fields and works
 * only once.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class FriendPersonalActivity_ViewBinding implements Unbinder {
    private FriendPersonalActivity target;

    private View view2131297403;

    @UiThread
    public FriendPersonalActivity_ViewBinding(FriendPersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendPersonalActivity_ViewBinding(final FriendPersonalActivity target, View source) {
        this.target = target;

        View view;

        target.wlNameTv = Utils.findRequiredViewAsType(source, R.id.tv_wl_name, "field 'wlNameTv'", TextView.class);
        // Binding fails here if userRecycler is missing from the layout or is not a RecyclerView.
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
        view2131297403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, because the target method takes no arguments.
                target.onViewClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        FriendPersonalActivity target = this.target;
        // A repeat call throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wlNameTv = null;
        target.userRecycler = null;

        view2131297403.setOnClickListener(null);
        view2131297403 = null;

    }
}

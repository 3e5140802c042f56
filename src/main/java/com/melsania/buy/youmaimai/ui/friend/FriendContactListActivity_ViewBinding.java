/*
 * Binds FriendContactListActivity's views. The constructor looks up contactRecycler in the source
 * view, which is the window's decor view by default. It hooks the title back button to onViewClick
 * through a debouncing listener and keeps that button in view2131300208 so unbind() can detach it.
 * unbind() clears the target's field and the listener, and may run only once.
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

public class FriendContactListActivity_ViewBinding implements Unbinder {
    private FriendContactListActivity target;

    private View view2131300208;

    @UiThread
    public FriendContactListActivity_ViewBinding(FriendContactListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendContactListActivity_ViewBinding(final FriendContactListActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredViewAsType fails at bind time if the layout lacks contact_recycler or that
        // view is not a RecyclerView.
        target.contactRecycler = Utils.findRequiredViewAsType(source, R.id.contact_recycler, "field 'contactRecycler'", RecyclerView.class);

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
        FriendContactListActivity target = this.target;
        // A second unbind() throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactRecycler = null;

        view2131300208.setOnClickListener(null);
        view2131300208 = null;

    }
}

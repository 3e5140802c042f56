/*
 * Connects GroupOrderPersonActivity's annotated fields and its click handler to real views. The
 * constructor looks up the list, the hint panel and the close image under a root view and forwards
 * close-image clicks to onViewClick. unbind() clears all of these again.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GroupOrderPersonActivity_ViewBinding implements Unbinder {
    private GroupOrderPersonActivity target;

    private View view2131297419;

    @UiThread
    public GroupOrderPersonActivity_ViewBinding(GroupOrderPersonActivity target) {
        // The one-argument form uses the window's decor view as the root, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupOrderPersonActivity_ViewBinding(final GroupOrderPersonActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_hint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rl_hint'", RelativeLayout.class);
        // The close image is kept only so that its click listener can be removed in unbind;
        // DebouncingOnClickListener passes each click to onViewClick.
        view = Utils.findRequiredView(source, R.id.hide_img, "method 'onViewClick'");
        view2131297419 = view;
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
        GroupOrderPersonActivity target = this.target;
        // A second unbind() throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rl_hint = null;

        // The listener is cleared before the reference is dropped, so the view no longer holds the
        // activity through the anonymous listener.
        view2131297419.setOnClickListener(null);
        view2131297419 = null;
    }
}

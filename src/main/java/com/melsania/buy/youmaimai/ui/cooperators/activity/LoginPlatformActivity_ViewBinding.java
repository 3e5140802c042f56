/*
 * Wires LoginPlatformActivity's views for ButterKnife. The constructor looks up the recycler view
 * and the title_left_img view, failing if either is missing, and sends clicks on the latter to
 * onViewClick through a debouncing listener. unbind clears these references and the listener, and
 * it may run only once.
 */
package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LoginPlatformActivity_ViewBinding implements Unbinder {
    private LoginPlatformActivity target;

    private View view2131300209;

    @UiThread
    public LoginPlatformActivity_ViewBinding(LoginPlatformActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPlatformActivity_ViewBinding(final LoginPlatformActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        view2131300209 = view;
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
        LoginPlatformActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listener drops the anonymous listener's reference to the target activity.
        view2131300209.setOnClickListener(null);
        view2131300209 = null;
    }
}

/*
 * Finds appTitle and recyclerView under the given root and assigns them to the activity's fields.
 * It also routes close_btn clicks to onViewClick through a debouncing listener, which ignores
 * rapid repeat clicks. unbind clears these fields and detaches the listener, and it works only
 * once.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class RegisterInviteActivity_ViewBinding implements Unbinder {

    private RegisterInviteActivity target;

    /**
     * Holds the close button so that unbind can detach its click listener.
     */
    private View view2131296732;

    @UiThread
    public RegisterInviteActivity_ViewBinding(RegisterInviteActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterInviteActivity_ViewBinding(final RegisterInviteActivity target, View source) {
        this.target = target;

        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
        view2131296732 = view;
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
        RegisterInviteActivity target = this.target;
        // The first unbind sets target to null, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.recyclerView = null;

        view2131296732.setOnClickListener(null);
        view2131296732 = null;
    }
}

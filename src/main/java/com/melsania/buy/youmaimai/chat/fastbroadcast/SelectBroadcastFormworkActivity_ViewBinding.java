/*
 * Connects SelectBroadcastFormworkActivity's annotated fields to views in its layout and routes
 * clicks on four views to onViewClicked, which is what ButterKnife.bind(this) in the activity
 * relies on. The constructor finds each view, casts it to the field's type and keeps the clickable
 * ones in fields. unbind then uses those fields to detach the listeners and clear every bound
 * field, and may run only once.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectBroadcastFormworkActivity_ViewBinding implements Unbinder {
    private SelectBroadcastFormworkActivity target;

    /**
     * The four clickable views, kept only so unbind can remove their click listeners.
     */
    private View view2131300509;
    private View view2131301151;
    private View view2131300518;
    private View view2131297550;

    @UiThread
    public SelectBroadcastFormworkActivity_ViewBinding(SelectBroadcastFormworkActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBroadcastFormworkActivity_ViewBinding(final SelectBroadcastFormworkActivity target,
                                                       View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view2131301151 = view;
        // DebouncingOnClickListener drops a click that arrives in quick succession after another,
        // so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_broadcast_car, "field 'tv_broadcast_car' and method 'onViewClicked'");
        target.tv_broadcast_car = Utils.castView(view, R.id.tv_broadcast_car, "field 'tv_broadcast_car'", TextView.class);
        view2131300509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_broadcast_worker, "field 'tv_broadcast_worker' and method 'onViewClicked'");
        target.tv_broadcast_worker = Utils.castView(view, R.id.tv_broadcast_worker, "field 'tv_broadcast_worker'", TextView.class);
        view2131300518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        // iv_back has a click handler but no field, so it is looked up with findRequiredView alone
        // and never cast.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBroadcastFormworkActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMenu = null;
        target.tv_broadcast_car = null;
        target.tv_broadcast_worker = null;
        target.ll_data = null;
        target.rv_list = null;
        target.ll_empty = null;
        target.tv_empty = null;

        // Removing the listeners drops their references to the activity along with the view
        // references.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131300518.setOnClickListener(null);
        view2131300518 = null;
        view2131300509.setOnClickListener(null);
        view2131300509 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
    }
}

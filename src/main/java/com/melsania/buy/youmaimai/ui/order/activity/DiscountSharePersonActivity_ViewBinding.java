/*
 * Connects DiscountSharePersonActivity to its layout. The constructor looks up eight views by id
 * into activity fields and attaches debounced click listeners to the submit and tv_create views,
 * and both listeners forward to onViewClick(View). Those two clickable views have no activity
 * field, so this object's references are the only way unbind() can later detach their listeners.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountSharePersonActivity_ViewBinding implements Unbinder {
    private DiscountSharePersonActivity target;

    private View submitClickView;
    private View tvCreateClickView;

    @UiThread
    public DiscountSharePersonActivity_ViewBinding(DiscountSharePersonActivity target) {
        // Uses the root of the activity's window, so the content view must be set before this
        // call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountSharePersonActivity_ViewBinding(final DiscountSharePersonActivity target, View source) {
        this.target = target;

        // Views without listeners are bound first. A missing id or a wrong class throws with the
        // quoted field name and stops every binding after it.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The id customerRcycler and the field customerRecycler differ; only the id decides which
        // view is found.
        target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
        View view;
        // The description names only the method because this view is never stored on the activity.
        // findRequiredView still throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call this same method, which must tell submit from tv_create by
                // the View it receives.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClick'");
        tvCreateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountSharePersonActivity target = this.target;
        // Throws on a second call, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.customerRecycler = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.classifyRecycler = null;

        // Listeners are detached through this object's fields because the activity never held
        // these two views.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        tvCreateClickView.setOnClickListener(null);
        tvCreateClickView = null;
    }
}

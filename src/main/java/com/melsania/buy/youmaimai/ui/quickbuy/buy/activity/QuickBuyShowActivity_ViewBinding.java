/*
 * Connects QuickBuyShowActivity's annotated fields and its onViewClick handler to views looked up
 * by id in a source view, and undoes this in unbind. Each required lookup goes through
 * ButterKnife's Utils, which throws with the quoted field description if a view is missing or has
 * the wrong type. The three clickable views are kept in fields so that unbind can detach their
 * listeners after it clears the activity's view references. unbind can run only once for each
 * instance.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickBuyShowActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; once it is null, the binding counts as cleared.
     */
    private QuickBuyShowActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View view2131298399;
    private View view2131300209;
    private View view2131300056;

    @UiThread
    public QuickBuyShowActivity_ViewBinding(QuickBuyShowActivity target) {
        // Binds against the window's decor view, so every id is searched for across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuickBuyShowActivity_ViewBinding(final QuickBuyShowActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
        // ll_notify is both a field and a click target, so it is looked up once, cast for the
        // field, and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClick'");
        target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
        view2131298399 = view;
        // ButterKnife's debouncing listener ignores clicks repeated within the same frame, so a
        // fast double tap runs onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.notify_tv = Utils.findRequiredViewAsType(source, R.id.notify_tv, "field 'notify_tv'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.notifyImg = Utils.findRequiredViewAsType(source, R.id.notify_img, "field 'notifyImg'", ImageView.class);
        target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
        // title_left_img and submit_btn have no field; each gets only a listener that forwards to
        // onViewClick.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        view2131300209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
        view2131300056 = view;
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
        // A second call finds target null and throws instead of doing nothing.
        QuickBuyShowActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields means the activity no longer holds the views after unbinding.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.noDataLayout = null;
        target.llNotify = null;
        target.notify_tv = null;
        target.titleRightImg = null;
        target.notifyImg = null;
        target.titleCenterText = null;

        // Removing the listeners means the views no longer reference the activity through them.
        view2131298399.setOnClickListener(null);
        view2131298399 = null;
        view2131300209.setOnClickListener(null);
        view2131300209 = null;
        view2131300056.setOnClickListener(null);
        view2131300056 = null;
    }
}

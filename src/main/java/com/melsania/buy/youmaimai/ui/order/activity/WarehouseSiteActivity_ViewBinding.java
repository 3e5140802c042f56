/*
 * Connects WarehouseSiteActivity's annotated fields to views in its layout and routes three of
 * those views to its click method. The constructor looks up each id under a root view, casts the
 * view to the field's type and assigns it; a missing or mistyped view fails with the quoted field
 * description. unbind reverses this once by clearing the target's fields and the three listeners;
 * a second call throws.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Provide views for {@link WarehouseSiteActivity}
 */

public class WarehouseSiteActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null means unbind has already run.
     */
    private WarehouseSiteActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these three views.
     */
    private View ivBackView;
    private View btnLeftView;
    private View btnRightView;

    @UiThread
    public WarehouseSiteActivity_ViewBinding(WarehouseSiteActivity target) {
        // Uses the activity window's decor view as the root, so every id is searched in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarehouseSiteActivity_ViewBinding(final WarehouseSiteActivity target, final View source) {
        this.target = target;

        View view;
        // The text names both the field and the method, so a failed lookup reports which binding
        // needed the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener wraps the call to click and filters rapid repeat taps across
        // these views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'tv_cancel' and method 'click'");
        target.tv_cancel = Utils.castView(view, R.id.btn_left, "field 'tv_cancel'", TextView.class);
        btnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'tv_ok' and method 'click'");
        target.tv_ok = Utils.castView(view, R.id.btn_right, "field 'tv_ok'", TextView.class);
        btnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // iv_close is bound without a click listener.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarehouseSiteActivity target = this.target;
        // Clearing target first makes a second call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.tvMenu = null;
        target.rv_list = null;
        target.sr_refresh = null;
        target.tv_station = null;
        target.tv_name = null;
        target.tv_num = null;
        target.tv_cancel = null;
        target.tv_ok = null;
        target.iv_close = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;
    }
}

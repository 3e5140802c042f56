/*
 * Connects SaleMinToMaxActivity's fields to views found in a source view and routes taps on
 * tv_left, tv_right and iv_back to its click method. The one-argument constructor uses the
 * activity window's decor view as the source. The three clickable views are kept in fields so that
 * unbind can detach their listeners after nulling the activity's fields. unbind works once and
 * throws IllegalStateException on a second call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SaleMinToMaxActivity_ViewBinding implements Unbinder {
    private SaleMinToMaxActivity target;

    /**
     * iv_back has no field in the activity, so this reference is the only way unbind can reach its
     * listener.
     */
    private View view7f090570;
    private View view7f0905e5;
    private View view7f091414;

    @UiThread
    public SaleMinToMaxActivity_ViewBinding(SaleMinToMaxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleMinToMaxActivity_ViewBinding(final SaleMinToMaxActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so a
        // layout without tv_left cannot bind at all.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'click'");
        target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
        view7f090570 = view;
        // The debouncing listener lets one click through and drops further clicks until its
        // re-enable runs on the main thread, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view7f0905e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
        target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f091414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleMinToMaxActivity target = this.target;
        // Clearing target first makes a second unbind fail fast rather than touch the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tv_left = null;
        target.tv_right = null;
        target.tv_min = null;
        target.tv_max = null;
        target.tv_name = null;
        target.rv_list = null;

        view7f090570.setOnClickListener(null);
        view7f090570 = null;
        view7f0905e5.setOnClickListener(null);
        view7f0905e5 = null;
        view7f091414.setOnClickListener(null);
        view7f091414 = null;
    }
}

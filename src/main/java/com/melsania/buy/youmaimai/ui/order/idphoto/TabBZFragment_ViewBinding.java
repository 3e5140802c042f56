/*
 * Binds TabBZFragment's widget fields to views found by id under a given root and routes clicks on
 * the submit row to onViewClicked. unbind clears all of these so the fragment no longer holds the
 * views.
 */
package com.melsania.buy.youmaimai.ui.order.idphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TabBZFragment_ViewBinding implements Unbinder {
    private TabBZFragment target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View view7f09065b;

    @UiThread
    public TabBZFragment_ViewBinding(final TabBZFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and type; the quoted text names the field in
        // the error that is thrown when the view is missing.
        target.tv_remark_details = Utils.findRequiredViewAsType(source, R.id.tv_remark_details, "field 'tv_remark_details'", TextView.class);
        target.tv_remark_time = Utils.findRequiredViewAsType(source, R.id.tv_remark_time, "field 'tv_remark_time'", TextView.class);
        target.tv_remark_logistics = Utils.findRequiredViewAsType(source, R.id.tv_remark_logistics, "field 'tv_remark_logistics'", TextView.class);
        target.tv_remark_station = Utils.findRequiredViewAsType(source, R.id.tv_remark_station, "field 'tv_remark_station'", TextView.class);
        target.tv_remark_people = Utils.findRequiredViewAsType(source, R.id.tv_remark_people, "field 'tv_remark_people'", TextView.class);
        target.et_remark_details = Utils.findRequiredViewAsType(source, R.id.et_remark_details, "field 'et_remark_details'", EditText.class);
        view7f09065b = Utils.findRequiredView(source, R.id.rl_submit, "method 'onViewClicked'");
        // The debouncing listener drops clicks that follow an accepted one in quick succession, so
        // a fast double tap calls onViewClicked once.
        view7f09065b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabBZFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_remark_details = null;
        target.tv_remark_time = null;
        target.tv_remark_logistics = null;
        target.tv_remark_station = null;
        target.tv_remark_people = null;
        target.et_remark_details = null;

        view7f09065b.setOnClickListener(null);
        view7f09065b = null;
    }
}

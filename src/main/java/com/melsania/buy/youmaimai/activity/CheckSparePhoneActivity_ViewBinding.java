/*
 * Connects CheckSparePhoneActivity's ButterKnife fields and its back-button click to the layout,
 * and releases them in unbind. The one-argument constructor searches the activity's decor view.
 * Each required lookup fails with the quoted field or method name if its view is missing.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CheckSparePhoneActivity_ViewBinding implements Unbinder {
    private CheckSparePhoneActivity target;

    private View ivBackView;

    @UiThread
    public CheckSparePhoneActivity_ViewBinding(CheckSparePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckSparePhoneActivity_ViewBinding(final CheckSparePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.tv_cmd_error = Utils.findRequiredViewAsType(source, R.id.tv_cmd_error, "field 'tv_cmd_error'", TextView.class);
        target.tv_phone_start = Utils.findRequiredViewAsType(source, R.id.tv_phone_start, "field 'tv_phone_start'", TextView.class);
        target.tv_phone_end = Utils.findRequiredViewAsType(source, R.id.tv_phone_end, "field 'tv_phone_end'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, before
        // reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSparePhoneActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_hint = null;
        target.tv_cmd_error = null;
        target.tv_phone_start = null;
        target.tv_phone_end = null;

        // Removing the listener drops its captured reference to the activity, so the view no
        // longer keeps the activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

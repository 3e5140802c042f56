/*
 * Connects OwnerAddressActivity to its layout. The constructor finds the address TextView and
 * gives the back, edit and preview views a DebouncingOnClickListener that forwards to onViewClick
 * and ignores a second click arriving in quick succession. The three views are kept so unbind can
 * remove their listeners. unbind then clears every reference and throws if it is called a second
 * time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OwnerAddressActivity_ViewBinding implements Unbinder {
    private OwnerAddressActivity target;
    /**
     * Held only so unbind can detach this view's listener.
     */
    private View titleLeftBackView;
    private View tvEditView;
    private View previewTvView;

    @UiThread
    public OwnerAddressActivity_ViewBinding(OwnerAddressActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OwnerAddressActivity_ViewBinding(final OwnerAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView. The string names the field in
        // that error message.
        target.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
        titleLeftBackView = view;
        // All three listeners share onViewClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClick'");
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preview_tv, "method 'onViewClick'");
        previewTvView = view;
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
        OwnerAddressActivity target = this.target;
        // A null target shows that unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address_name_tv = null;

        // Detaching the listeners drops their references to the activity.
        titleLeftBackView.setOnClickListener(null);
        titleLeftBackView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        previewTvView.setOnClickListener(null);
        previewTvView = null;
    }
}

/*
 * Connects StaffStationActivity's annotated view fields to views in its layout and routes clicks
 * on tv_menu to onViewClicked. The constructor looks up each view by id under the given root and
 * throws if a required view is missing or has the wrong type. unbind reverses this: it nulls every
 * field, removes the click listener and may be called only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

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

public class StaffStationActivity_ViewBinding implements Unbinder {
    private StaffStationActivity target;
    /**
     * Kept so that unbind can detach the click listener; the other views need no such reference
     * because they have no listeners.
     */
    private View tvMenuView;

    @UiThread
    public StaffStationActivity_ViewBinding(StaffStationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffStationActivity_ViewBinding(StaffStationActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rv_list_custom = Utils.findRequiredViewAsType(source, R.id.rv_list_custom, "field 'rv_list_custom'", RecyclerView.class);
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        tvMenuView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
        // double tap opens the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffStationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tv_back = null;
        target.rv_list = null;
        target.rv_list_custom = null;
        target.iv_menu = null;
        target.tv_menu = null;
        target.ll_top = null;
        target.ll_bottom = null;

        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
    }
}

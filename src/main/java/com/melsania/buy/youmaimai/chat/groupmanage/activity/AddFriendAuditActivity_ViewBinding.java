/*
 * Connects AddFriendAuditActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id, stores it in the activity's
 * field, and gives three clickable views debouncing listeners that all call onViewClick. Those
 * three views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddFriendAuditActivity_ViewBinding implements Unbinder {
    private AddFriendAuditActivity target;

    /**
     * Held only so unbind can remove the click listeners; tv_reject and tv_agree have no activity
     * field, so these are the only references to them here.
     */
    private View view2131300375;
    private View view2131301610;
    private View view2131301857;

    @UiThread
    public AddFriendAuditActivity_ViewBinding(AddFriendAuditActivity target) {
        // With no root given, the window's decor view is searched, which holds the whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFriendAuditActivity_ViewBinding(final AddFriendAuditActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is absent or the view has a different type, naming
        // the field in the message, so layout and field types must stay in step.
        target.self_name_tv = Utils.findRequiredViewAsType(source, R.id.self_name_tv, "field 'self_name_tv'", TextView.class);
        target.self_station_tv = Utils.findRequiredViewAsType(source, R.id.self_station_tv, "field 'self_station_tv'", TextView.class);
        target.other_name_tv = Utils.findRequiredViewAsType(source, R.id.other_name_tv, "field 'other_name_tv'", TextView.class);
        target.other_station_tv = Utils.findRequiredViewAsType(source, R.id.other_station_tv, "field 'other_station_tv'", TextView.class);
        target.notes_name_tv = Utils.findRequiredViewAsType(source, R.id.notes_name_tv, "field 'notes_name_tv'", TextView.class);
        target.group_name_tv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'group_name_tv'", TextView.class);
        target.add_source_tv = Utils.findRequiredViewAsType(source, R.id.add_source_tv, "field 'add_source_tv'", TextView.class);
        target.apply_status_img = Utils.findRequiredViewAsType(source, R.id.apply_status_img, "field 'apply_status_img'", ImageView.class);
        target.ll_status_normal = Utils.findRequiredViewAsType(source, R.id.ll_status_normal, "field 'll_status_normal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_status_rejective, "field 'tv_status_rejective' and method 'onViewClick'");
        target.tv_status_rejective = Utils.castView(view, R.id.tv_status_rejective, "field 'tv_status_rejective'", TextView.class);
        view2131301857 = view;
        // DebouncingOnClickListener drops further clicks until the main thread posts its reset, so
        // a quick double tap sends only one audit request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onViewClick'");
        view2131301610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClick'");
        view2131300375 = view;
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
        AddFriendAuditActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing; target is cleared first so
        // this check works.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.self_name_tv = null;
        target.self_station_tv = null;
        target.other_name_tv = null;
        target.other_station_tv = null;
        target.notes_name_tv = null;
        target.group_name_tv = null;
        target.add_source_tv = null;
        target.apply_status_img = null;
        target.ll_status_normal = null;
        target.tv_status_rejective = null;

        // Each listener captures the activity passed to the constructor, so removing them drops
        // those references.
        view2131301857.setOnClickListener(null);
        view2131301857 = null;
        view2131301610.setOnClickListener(null);
        view2131301610 = null;
        view2131300375.setOnClickListener(null);
        view2131300375 = null;
    }
}

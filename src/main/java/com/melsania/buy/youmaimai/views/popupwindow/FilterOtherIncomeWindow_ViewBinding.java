/*
 * Connects a FilterOtherIncomeWindow to its layout by looking up fourteen views by id and storing
 * them in the target's fields, and by routing clicks on tv_sure and tv_cancel to the target's
 * onViewClick. The binding keeps the target and the two clickable views so that unbind can later
 * clear those fields and detach both listeners. unbind may run only once; a second call finds the
 * target already null and throws.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.PickerView;

public class FilterOtherIncomeWindow_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FilterOtherIncomeWindow target;
    /**
     * Kept only so unbind can remove the click listener attached to tv_sure.
     */
    private View view2131301898;
    /**
     * Kept only so unbind can remove the click listener attached to tv_cancel.
     */
    private View view2131300552;

    @UiThread
    public FilterOtherIncomeWindow_ViewBinding(FilterOtherIncomeWindow target) {
        // Uses the decor view of the target's window as the root for every id lookup.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public FilterOtherIncomeWindow_ViewBinding(final FilterOtherIncomeWindow target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is missing under source or
        // the view has another type, so a layout change fails here instead of leaving a null
        // field.
        target.rv_sales_left = Utils.findRequiredViewAsType(source, R.id.rv_sales_left, "field 'rv_sales_left'", RecyclerView.class);
        target.ll_time_selector = Utils.findRequiredViewAsType(source, R.id.ll_time_selector, "field 'll_time_selector'", LinearLayout.class);
        target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", PickerView.class);
        target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", PickerView.class);
        target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", PickerView.class);
        target.rv_posting = Utils.findRequiredViewAsType(source, R.id.rv_posting, "field 'rv_posting'", RecyclerView.class);
        target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
        target.rv_make = Utils.findRequiredViewAsType(source, R.id.rv_make, "field 'rv_make'", RecyclerView.class);
        target.rv_apply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rv_apply'", RecyclerView.class);
        target.type_first_recycler = Utils.findRequiredViewAsType(source, R.id.type_first_recycler, "field 'type_first_recycler'", RecyclerView.class);
        target.type_second_recycler = Utils.findRequiredViewAsType(source, R.id.type_second_recycler, "field 'type_second_recycler'", RecyclerView.class);
        target.rv_belong = Utils.findRequiredViewAsType(source, R.id.rv_belong, "field 'rv_belong'", RecyclerView.class);
        // The field top_view is filled from the view with id topView, so renaming either side
        // means updating this line.
        target.top_view = Utils.findRequiredViewAsType(source, R.id.topView, "field 'top_view'", RecyclerView.class);
        target.ll_type_selector = Utils.findRequiredViewAsType(source, R.id.ll_type_selector, "field 'll_type_selector'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
        view2131301898 = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so a
        // fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons share one handler, which receives the clicked view as its argument.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        view2131300552 = view;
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
        FilterOtherIncomeWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding drops its reference to the window
        // even though it then works on the local copy.
        this.target = null;

        target.rv_sales_left = null;
        target.ll_time_selector = null;
        target.year_pv = null;
        target.month_pv = null;
        target.day_pv = null;
        target.rv_posting = null;
        target.rv_pay = null;
        target.rv_make = null;
        target.rv_apply = null;
        target.type_first_recycler = null;
        target.type_second_recycler = null;
        target.rv_belong = null;
        target.top_view = null;
        target.ll_type_selector = null;

        // Removing the listeners drops the anonymous classes' reference to target, which would
        // otherwise stay reachable through these views.
        view2131301898.setOnClickListener(null);
        view2131301898 = null;
        view2131300552.setOnClickListener(null);
        view2131300552 = null;
    }
}

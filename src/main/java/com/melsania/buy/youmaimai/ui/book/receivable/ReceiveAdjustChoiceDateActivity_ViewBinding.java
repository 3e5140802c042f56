/*
 * Binds the views of ReceiveAdjustChoiceDateActivity's layout to the activity's fields. Clicks on
 * the documents row, menu text, previous and next buttons and back icon all go to one handler,
 * target.onViewClicked, which receives the tapped View. The constructor needs the layout to be in
 * place already, because every lookup is required and raises an error when its id is absent.
 * unbind reverses the binding by clearing each field and detaching each listener, and it may run
 * only once.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

public class ReceiveAdjustChoiceDateActivity_ViewBinding implements Unbinder {
    private ReceiveAdjustChoiceDateActivity target;

    /**
     * These click views are kept only so unbind can detach their listeners later.
     */
    private View documentsClickView;
    private View menuClickView;

    private View nextClickView;

    private View lastClickView;


    private View backClickView;

    @UiThread
    public ReceiveAdjustChoiceDateActivity_ViewBinding(ReceiveAdjustChoiceDateActivity target) {
        // This form binds against the window's decor view, so it works only after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveAdjustChoiceDateActivity_ViewBinding(final ReceiveAdjustChoiceDateActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when R.id.rl_documents is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.rl_documents, "field 'rl_documents' and method 'onViewClicked'");
        target.rl_documents = Utils.castView(view, R.id.rl_documents, "field 'rl_documents'", RelativeLayout.class);
        documentsClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast to their type.
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        menuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_list_time = Utils.findRequiredViewAsType(source, R.id.tv_list_time, "field 'tv_list_time'", TextView.class);
        target.tv_xiadan_time = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tv_xiadan_time'", TextView.class);
        target.tv_xiadan_time_title = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time_title, "field 'tv_xiadan_time_title'", TextView.class);
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.tv_truck = Utils.findRequiredViewAsType(source, R.id.tv_truck, "field 'tv_truck'", TextView.class);

        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // tv_last and tv_next go to the same handler as the other click views, so onViewClicked
        // has to tell them apart from the View it is given.
        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onViewClicked'");
        target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
        lastClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The calendar is cast to the app's own CalendarView widget; a different widget under this
        // id would fail the cast.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);


        target.rl_truck = Utils.findRequiredViewAsType(source, R.id.rl_truck, "field 'rl_truck'", RelativeLayout.class);
        target.rl_waybill = Utils.findRequiredViewAsType(source, R.id.rl_waybill, "field 'rl_waybill'", RelativeLayout.class);

        // The back icon has no field on the activity; only its listener is bound, so this view is
        // held solely in backClickView.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReceiveAdjustChoiceDateActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind fails at once instead of running again.
        this.target = null;
        target.rl_documents = null;
        target.ll_select = null;
        target.tvTitle = null;
        target.tvMenu = null;
        target.tv_list_time = null;
        target.tv_xiadan_time = null;
        target.tv_xiadan_time_title = null;
        target.tv_person = null;
        target.tv_truck = null;
        target.tv_date = null;
        target.tv_last = null;
        target.tv_next = null;
        target.mCalendarView = null;
        target.rl_truck = null;
        target.rl_waybill = null;


        // Detaching listeners stops the views from keeping the anonymous classes, and through them
        // the activity, reachable.
        documentsClickView.setOnClickListener(null);
        documentsClickView = null;
        menuClickView.setOnClickListener(null);
        menuClickView = null;

        lastClickView.setOnClickListener(null);
        lastClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;

    }
}

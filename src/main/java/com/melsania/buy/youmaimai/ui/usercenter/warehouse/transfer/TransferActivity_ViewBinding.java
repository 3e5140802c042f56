/*
 * Wires the views of a TransferActivity layout into the activity's fields and sends clicks from
 * twelve of them to the activity's single click(View) method, using ButterKnife's lookup helpers.
 * The constructor does all lookups and listener setup at once, and unbind undoes it by nulling the
 * activity's fields and detaching each listener. The two must run in that order, and unbind only
 * once: the target field doubles as the bound flag, and a second unbind throws. Every lookup is
 * required, so a layout lacking any of these ids fails during construction instead of leaving a
 * null field.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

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

public class TransferActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set non-null by the constructor and cleared by unbind, so null means
     * the bindings are already gone.
     */
    private TransferActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the last five (real-time,
     * day, week, month, time-back) are not assigned to any activity field, so these fields are
     * their only references here.
     */
    private View tvSiteView;
    private View tvMenuView;
    private View tvLeftView;
    private View tvRightView;
    private View tvAddTransferView;
    private View ivCountView;
    private View ivCountScreenView;
    private View llRealTimeView;
    private View llDayView;
    private View llWeekView;
    private View llMonthView;
    private View ivTimeBackView;

    @UiThread
    public TransferActivity_ViewBinding(TransferActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferActivity_ViewBinding(final TransferActivity target, View source) {
        this.target = target;

        // Finds the view by id and casts it to the given class in one step; the quoted string is
        // what the library puts into the exception message if the id is missing or the type does
        // not match.
        target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        // Reused for each clickable view: it holds the lookup result long enough to cast it into
        // the activity field, store it for unbind and attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
        target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
        tvSiteView = view;
        // The debouncing base class shares one enabled flag across all its listeners and
        // re-enables it on the next main-thread pass, so two taps landing in the same frame on any
        // of these views produce one click call. All twelve listeners call the same method, which
        // has to tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'",TextView.class);
        tvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.tv_real_time = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tv_real_time'", TextView.class);
        target.tv_start_end_time = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tv_start_end_time'", TextView.class);
        target.ll_show_time_screen = Utils.findRequiredViewAsType(source, R.id.ll_show_time_screen, "field 'll_show_time_screen'", LinearLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.v_site_line = Utils.findRequiredView(source, R.id.v_site_line, "field 'v_site_line'");
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'click'");
        target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_transfer, "field 'tv_add_transfer' and method 'click'");
        target.tv_add_transfer = Utils.castView(view, R.id.tv_add_transfer, "field 'tv_add_transfer'", TextView.class);
        tvAddTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_count, "field 'iv_count' and method 'click'");
        target.iv_count = Utils.castView(view, R.id.iv_count, "field 'iv_count'", ImageView.class);
        ivCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_count_screen, "field 'iv_count_screen' and method 'click'");
        target.iv_count_screen = Utils.castView(view, R.id.iv_count_screen, "field 'iv_count_screen'", ImageView.class);
        ivCountScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.tv_bottom_left = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tv_bottom_left'", TextView.class);
        target.tv_bottom_right = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tv_bottom_right'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // Bound only for its click, with no activity field, so the description names just the
        // method.
        view = Utils.findRequiredView(source, R.id.ll_real_time, "method 'click'");
        llRealTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_day, "method 'click'");
        llDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_week, "method 'click'");
        llWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_month, "method 'click'");
        llMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_time_back, "method 'click'");
        ivTimeBackView = view;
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
        TransferActivity target = this.target;
        // Guards against a second unbind, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding is marked spent while the local copy is still
        // used below.
        this.target = null;

        target.rv_site = null;
        target.rv_list = null;
        target.sr_refresh = null;
        target.tv_site = null;
        target.tv_menu = null;
        target.tv_real_time = null;
        target.tv_start_end_time = null;
        target.ll_show_time_screen = null;
        target.ll_time = null;
        target.v_site_line = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_title = null;
        target.tv_add_transfer = null;
        target.iv_count = null;
        target.iv_count_screen = null;
        target.tv_bottom_left = null;
        target.tv_bottom_right = null;
        target.ll_bottom = null;

        // Each anonymous listener captured the activity, so leaving it on a view that outlives the
        // activity would keep the activity reachable; removing it and dropping the stored view
        // breaks both links.
        tvSiteView.setOnClickListener(null);
        tvSiteView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvAddTransferView.setOnClickListener(null);
        tvAddTransferView = null;
        ivCountView.setOnClickListener(null);
        ivCountView = null;
        ivCountScreenView.setOnClickListener(null);
        ivCountScreenView = null;
        llRealTimeView.setOnClickListener(null);
        llRealTimeView = null;
        llDayView.setOnClickListener(null);
        llDayView = null;
        llWeekView.setOnClickListener(null);
        llWeekView = null;
        llMonthView.setOnClickListener(null);
        llMonthView = null;
        ivTimeBackView.setOnClickListener(null);
        ivTimeBackView = null;
    }
}

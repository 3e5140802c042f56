/*
 * Wires ReportActivity's layout to its fields and its single click handler. The two-argument
 * constructor looks up each required view under the given root and assigns eighteen fields on the
 * activity. It also attaches a debouncing listener that forwards to the activity's click method on
 * thirteen views. Each of those clickable views is kept in a private field here so unbind can
 * detach its listener later. unbind clears the activity fields and all thirteen listeners, and it
 * may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report;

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

public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ReportActivity target;

    /**
     * Each of the thirteen view fields below holds one clickable view so unbind can remove its
     * listener. Some of them, such as the back button and the time-range rows, have no field in
     * the activity.
     */
    private View view2131300322;

    private View view2131301072;

    private View view2131301636;

    private View view2131301783;

    private View view2131301151;

    private View view2131297627;

    private View view2131297628;

    private View view2131297550;

    private View view2131298477;

    private View view2131298216;

    private View view2131298652;

    private View view2131298375;

    private View view2131297951;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // Uses the activity window's decor view as the lookup root, so every id below must be
        // somewhere in the activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: it is first found as a
        // plain View, then cast to the field's type.
        View view;
        // Views with no click handler are found and cast in one step. A missing id or a wrong type
        // throws here, during binding, rather than later when the field is used.
        target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_report, "field 'tv_add_report' and method 'click'");
        target.tv_add_report = Utils.castView(view, R.id.tv_add_report, "field 'tv_add_report'", TextView.class);
        view2131300322 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks until its shared enabled flag is
        // reset on the main thread. A burst of taps across any of these views therefore reaches
        // click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same click method, so that method must tell the views
                // apart by id.
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'click'");
        target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
        view2131301072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view2131301636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
        target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
        view2131301783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The time-filter text and layout views get fields but no listeners. Their tappable rows,
        // ll_real_time, ll_day, ll_week and ll_month, get listeners further down but no fields.
        target.tv_real_time = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tv_real_time'", TextView.class);
        target.tv_start_end_time = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tv_start_end_time'", TextView.class);
        target.ll_show_time_screen = Utils.findRequiredViewAsType(source, R.id.ll_show_time_screen, "field 'll_show_time_screen'", LinearLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        // v_site_line is kept as a plain View, so no cast is applied.
        target.v_site_line = Utils.findRequiredView(source, R.id.v_site_line, "field 'v_site_line'");
        // iv_count and iv_count_screen are both fields and click targets, so each goes through the
        // two-step find and cast.
        view = Utils.findRequiredView(source, R.id.iv_count, "field 'iv_count' and method 'click'");
        target.iv_count = Utils.castView(view, R.id.iv_count, "field 'iv_count'", ImageView.class);
        view2131297627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_count_screen, "field 'iv_count_screen' and method 'click'");
        target.iv_count_screen = Utils.castView(view, R.id.iv_count_screen, "field 'iv_count_screen'", ImageView.class);
        view2131297628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The bottom-bar text views and their container are bound for the activity to read or
        // hide; none of them gets a listener.
        target.tv_bottom_left = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tv_bottom_left'", TextView.class);
        target.tv_bottom_right = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tv_bottom_right'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // From here on, views are bound only for clicks and stored only in the private fields of
        // this class.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_real_time, "method 'click'");
        view2131298477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_day, "method 'click'");
        view2131298216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_week, "method 'click'");
        view2131298652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_month, "method 'click'");
        view2131298375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This is the last listener set. unbind clears the listeners in the same order they are
        // attached here.
        view = Utils.findRequiredView(source, R.id.iv_time_back, "method 'click'");
        view2131297951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // Throws on a second call, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the bindings count as released even if a later step throws.
        this.target = null;

        // Nulling the activity's fields means any use of them after unbind fails with a
        // NullPointerException instead of touching detached views.
        target.rv_site = null;
        target.rv_list = null;
        target.sr_refresh = null;
        target.tv_add_report = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_site = null;
        target.tv_menu = null;
        target.tv_real_time = null;
        target.tv_start_end_time = null;
        target.ll_show_time_screen = null;
        target.ll_time = null;
        target.v_site_line = null;
        target.iv_count = null;
        target.iv_count_screen = null;
        target.tv_bottom_left = null;
        target.tv_bottom_right = null;
        target.ll_bottom = null;

        // Setting each listener to null breaks the link from the views back to the activity held
        // by the listener closures. The private field is then cleared as well.
        view2131300322.setOnClickListener(null);
        view2131300322 = null;
        view2131301072.setOnClickListener(null);
        view2131301072 = null;
        view2131301636.setOnClickListener(null);
        view2131301636 = null;
        view2131301783.setOnClickListener(null);
        view2131301783 = null;
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131297627.setOnClickListener(null);
        view2131297627 = null;
        view2131297628.setOnClickListener(null);
        view2131297628 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131298477.setOnClickListener(null);
        view2131298477 = null;
        view2131298216.setOnClickListener(null);
        view2131298216 = null;
        view2131298652.setOnClickListener(null);
        view2131298652 = null;
        view2131298375.setOnClickListener(null);
        view2131298375 = null;
        view2131297951.setOnClickListener(null);
        view2131297951 = null;
    }
}

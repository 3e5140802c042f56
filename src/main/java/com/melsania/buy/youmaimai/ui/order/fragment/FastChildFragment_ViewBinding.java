/*
 * Connects a FastChildFragment to its inflated layout. The constructor finds each required child
 * view in source, stores it in a field of the fragment, and gives six views a debouncing click
 * listener that forwards to the fragment's onViewClick. The binding keeps its own references to
 * those six clicked views so unbind can later detach their listeners. Calls must come in order,
 * the constructor once and then unbind once, since unbind clears the target and a second call
 * throws.
 */
package com.melsania.buy.youmaimai.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each View field below holds one of the six views that received a click listener, so unbind can
 * remove that listener. All of them are set in the constructor and cleared together.
 */
public class FastChildFragment_ViewBinding implements Unbinder {
    private FastChildFragment target;
    private View view2131297991;
    private View view2131298375;
    private View view2131297504;
    private View view2131298535;
    private View view2131298478;
    private View view2131298652;

    /**
     * Meant to be called on the UI thread, as the annotation marks. Utils.findRequiredViewAsType
     * throws if a view is missing from source or is not of the expected class, using the quoted
     * field text in its message. Since fields are assigned one by one, a failure partway leaves
     * the earlier fragment fields already set.
     */
    @UiThread
    public FastChildFragment_ViewBinding(final FastChildFragment target, View source) {
        this.target = target;
        target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
        target.weekLayout = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'weekLayout'", RelativeLayout.class);
        target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
        target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
        target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
        target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_1, "field 'llBottom1'", LinearLayout.class);
        target.all_order_num_tv = Utils.findRequiredViewAsType(source, R.id.all_order_num_tv, "field 'all_order_num_tv'", TextView.class);
        target.all_order_price_tv = Utils.findRequiredViewAsType(source, R.id.all_order_price_tv, "field 'all_order_price_tv'", TextView.class);
        target.noposting_num_tv = Utils.findRequiredViewAsType(source, R.id.noposting_num_tv, "field 'noposting_num_tv'", TextView.class);
        target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_2, "field 'llBottom2'", LinearLayout.class);
        target.not_posting_price_tv = Utils.findRequiredViewAsType(source, R.id.not_posting_price_tv, "field 'not_posting_price_tv'", TextView.class);
        target.not_posting_count_tv = Utils.findRequiredViewAsType(source, R.id.not_posting_count_tv, "field 'not_posting_count_tv'", TextView.class);
        // Each click view is looked up without a type check, kept in a field for unbind, and given
        // a DebouncingOnClickListener so rapid repeat clicks are not all forwarded. All six
        // forward to the same onViewClick, which gets the clicked View as its only way to tell the
        // sources apart.
        View view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
        this.view2131298478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
        this.view2131298652 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
        this.view2131298375 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
        this.view2131297991 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_select_no_posting, "method 'onViewClick'");
        this.view2131298535 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.is_posting_img, "method 'onViewClick'");
        this.view2131297504 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FastChildFragment target2 = this.target;
        // A null target means unbind already ran, because the first call sets it to null before
        // clearing anything else. This guard is what turns a repeat call into the exception below.
        if (target2 != null) {
            this.target = null;
            target2.tvRealtime = null;
            target2.refreshLayout = null;
            target2.recyclerView = null;
            target2.searchLayout = null;
            target2.searchEdit = null;
            target2.timeLayout = null;
            target2.weekLayout = null;
            target2.tv_weekmonth_date = null;
            target2.tv_weekmonth = null;
            target2.typeRecycler = null;
            target2.llBottom1 = null;
            target2.all_order_num_tv = null;
            target2.all_order_price_tv = null;
            target2.noposting_num_tv = null;
            target2.llBottom2 = null;
            target2.not_posting_price_tv = null;
            target2.not_posting_count_tv = null;
            // These view fields are only assigned in the constructor, so unbind relies on
            // construction having finished. Each view is cleared of its listener before the field
            // itself is nulled.
            this.view2131298478.setOnClickListener(null);
            this.view2131298478 = null;
            this.view2131298652.setOnClickListener(null);
            this.view2131298652 = null;
            this.view2131298375.setOnClickListener(null);
            this.view2131298375 = null;
            this.view2131297991.setOnClickListener(null);
            this.view2131297991 = null;
            this.view2131298535.setOnClickListener(null);
            this.view2131298535 = null;
            this.view2131297504.setOnClickListener(null);
            this.view2131297504 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

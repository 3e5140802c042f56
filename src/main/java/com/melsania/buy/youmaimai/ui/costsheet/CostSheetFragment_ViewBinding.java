/*
 * Connects a CostSheetFragment to its inflated layout. The constructor finds each required view in
 * source, casts it and stores it in the matching fragment field. It also attaches debounced click
 * listeners that all forward to the fragment's one onViewClick method. Each clickable view is also
 * kept in a field of this class, so unbind can later remove its listener. unbind clears the
 * fragment's fields and those listeners and can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.costsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CostSheetFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind; a null value here is how a second unbind
     * call is detected.
     */
    private CostSheetFragment target;

    /**
     * Each of these fields holds one click target from the constructor, in the same order, so
     * unbind can remove that view's listener and drop the reference.
     */
    private View view2131296503;
    private View view2131297927;
    private View view2131297993;
    private View view2131301854;
    private View view2131297679;
    private View view2131297908;
    private View view2131298256;
    private View view2131298478;
    private View view2131298652;
    private View view2131298375;
    private View view2131297991;
    private View view2131297885;
    private View view2131297928;

    /**
     * Must run on the UI thread with source as the fragment's root view. The Utils lookups throw
     * when an id is missing or the view has another type, so a layout change that drops or retypes
     * a view fails here, at bind time.
     */
    @UiThread
    public CostSheetFragment_ViewBinding(final CostSheetFragment target, View source) {
        this.target = target;

        // The description string names the field in the error message if this lookup fails.
        target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
        target.weekLayout = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'weekLayout'", RelativeLayout.class);
        target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
        target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
        target.rl_recycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rl_recycler'", RelativeLayout.class);
        // bt_new is both a fragment field and a click target, so the view is found once, cast for
        // the field and kept for unbind. The description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'onViewClick'");
        target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", DragFloatImageView.class);
        view2131296503 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view, so onViewClick must tell the thirteen
                // targets apart by the view's id.
                target.onViewClick(v);
            }
        });
        target.allNumTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_num, "field 'allNumTv'", TextView.class);
        target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_price, "field 'allPriceTv'", TextView.class);
        target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
        // ivSortTime works like bt_new: it is stored on the fragment and also wired to
        // onViewClick.
        view = Utils.findRequiredView(source, R.id.iv_sort_time, "field 'ivSortTime' and method 'onViewClick'");
        target.ivSortTime = Utils.castView(view, R.id.iv_sort_time, "field 'ivSortTime'", ImageView.class);
        view2131297927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // From here on the views are click targets only. The description names just the method,
        // and no fragment field receives them, so unbind reaches them only through this class's
        // view fields.
        view = Utils.findRequiredView(source, R.id.iv_weekmonth_statistics, "method 'onViewClick'");
        view2131297993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_statistics, "method 'onViewClick'");
        view2131301854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClick'");
        view2131297679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClick'");
        view2131297908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The four time-mode rows (freestyle, realtime, week, month) each get their own listener,
        // but they all reach the same onViewClick.
        view = Utils.findRequiredView(source, R.id.ll_freestyle, "method 'onViewClick'");
        view2131298256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
        view2131298478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
        view2131298652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
        view2131298375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
        view2131297991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sao, "method 'onViewClick'");
        view2131297885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // This last click target is also the last field unbind clears. A new binding needs both a
        // setup here and a matching cleanup there.
        view = Utils.findRequiredView(source, R.id.iv_sort_time_week, "method 'onViewClick'");
        view2131297928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CostSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so any later unbind call hits the check above.
        this.target = null;

        // Only the fifteen fields the constructor assigned are cleared; views used only as click
        // targets were never stored on the fragment.
        target.tvRealtime = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.timeLayout = null;
        target.weekLayout = null;
        target.tv_weekmonth_date = null;
        target.tv_weekmonth = null;
        target.rl_recycler = null;
        target.bt_new = null;
        target.allNumTv = null;
        target.allPriceTv = null;
        target.typeRecycler = null;
        target.ivSortTime = null;

        // Each listener is removed before its view reference is dropped. Until then the view holds
        // the anonymous listener, which reaches the fragment through the captured target.
        view2131296503.setOnClickListener(null);
        view2131296503 = null;
        view2131297927.setOnClickListener(null);
        view2131297927 = null;
        view2131297993.setOnClickListener(null);
        view2131297993 = null;
        view2131301854.setOnClickListener(null);
        view2131301854 = null;
        view2131297679.setOnClickListener(null);
        view2131297679 = null;
        view2131297908.setOnClickListener(null);
        view2131297908 = null;
        view2131298256.setOnClickListener(null);
        view2131298256 = null;
        view2131298478.setOnClickListener(null);
        view2131298478 = null;
        view2131298652.setOnClickListener(null);
        view2131298652 = null;
        view2131298375.setOnClickListener(null);
        view2131298375 = null;
        view2131297991.setOnClickListener(null);
        view2131297991 = null;
        view2131297885.setOnClickListener(null);
        view2131297885 = null;
        view2131297928.setOnClickListener(null);
        view2131297928 = null;
    }
}

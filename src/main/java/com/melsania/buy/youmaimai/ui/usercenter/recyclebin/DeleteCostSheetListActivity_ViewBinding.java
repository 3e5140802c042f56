/*
 * Binds the cost-sheet recycle-bin activity's view fields and click handlers through ButterKnife,
 * and releases them again. The constructor looks up each required view under a root view and
 * stores it in the activity's fields. It attaches debounced click listeners to four rows, and all
 * four forward to the activity's onViewClick. unbind() reverses this by clearing the fields and
 * detaching those listeners. It may run only once per binding, after the views were bound.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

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
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeleteCostSheetListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
     */
    private DeleteCostSheetListActivity target;

    /**
     * These four fields keep the views that got click listeners so unbind() can detach them. Each
     * listener captures the activity, so a view left attached would keep the activity reachable.
     */
    private View view2131298478;
    private View view2131298652;
    private View view2131298375;
    private View view2131297991;

    @UiThread
    public DeleteCostSheetListActivity_ViewBinding(DeleteCostSheetListActivity target) {
        // Uses the window's decor view as the search root, so every id must already be in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteCostSheetListActivity_ViewBinding(final DeleteCostSheetListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is absent or the view is not the
        // requested type. The layout must therefore contain every id listed below with a matching
        // class.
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
        target.bt_new = Utils.findRequiredViewAsType(source, R.id.bt_new, "field 'bt_new'", DragFloatImageView.class);

        target.allNumTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_num, "field 'allNumTv'", TextView.class);
        target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_price, "field 'allPriceTv'", TextView.class);
        target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
        target.num_ll = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'num_ll'", LinearLayout.class);

        // The realtime, week and month rows and the week/month back button share
        // target.onViewClick. That handler receives the clicked view and has to tell the four
        // apart by its id.
        view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
        view2131298478 = view;
        // ButterKnife's debouncing listener drops quick repeat clicks before calling doClick, so
        // fast double taps do not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
        view2131298652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
        view2131298375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
        view2131297991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteCostSheetListActivity target = this.target;
        // A second unbind() on the same binding ends here with an exception, because target was
        // already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the binding's reference first makes any later unbind() hit the check above.
        this.target = null;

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
        target.num_ll = null;

        // Removing each listener breaks the view-to-activity link that the anonymous listener
        // holds. Nulling the field then lets the view itself be released.
        view2131298478.setOnClickListener(null);
        view2131298478 = null;
        view2131298652.setOnClickListener(null);
        view2131298652 = null;
        view2131298375.setOnClickListener(null);
        view2131298375 = null;
        view2131297991.setOnClickListener(null);
        view2131297991 = null;
    }
}

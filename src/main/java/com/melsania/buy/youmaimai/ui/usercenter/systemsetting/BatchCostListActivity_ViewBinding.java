/*
 * Binds BatchCostListActivity's annotated fields to views in the layout and wires the rl_bottom
 * click to the activity's click method. The constructor looks up each required id in the source
 * view and assigns it to the field. unbind reverses this by nulling those fields and detaching the
 * listener. It may run only once: a second call finds target null and throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class BatchCostListActivity_ViewBinding implements Unbinder {
  private BatchCostListActivity target;

  private View rlBottomView;

  @UiThread
  public BatchCostListActivity_ViewBinding(BatchCostListActivity target) {
    // The one-argument form binds against the activity window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchCostListActivity_ViewBinding(final BatchCostListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or has the wrong type; the quoted text
    // names the field in that error.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    // rl_bottom is looked up once and serves as both the field and the click source; it is kept in
    // rlBottomView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'click'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    rlBottomView = view;
    // The debouncing listener filters rapid repeated taps before forwarding a click to the
    // activity.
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
    BatchCostListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.rv_site = null;
    target.ll_sort = null;
    target.rl_bottom = null;

    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}

/*
 * Binds the views of a BatchCostDetailActivity's layout to its fields and routes taps on three of
 * them to its onViewClicked, then undoes all of it in unbind. The constructor looks up each id
 * under a root view, casts it to the field's type, and keeps the three clickable views so unbind
 * can detach their listeners later. unbind may run only once, and after it the target is released.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchCostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private BatchCostDetailActivity target;

  /**
   * Kept, like the two fields below, only so unbind can remove the click listener attached here.
   */
  private View view2131300427;

  private View view2131301151;

  private View view2131297550;

  @UiThread
  public BatchCostDetailActivity_ViewBinding(BatchCostDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchCostDetailActivity_ViewBinding(final BatchCostDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131300427 = view;
    // All three listeners forward to the same onViewClicked, which must tell the taps apart by the
    // id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_topname_title = Utils.findRequiredViewAsType(source, R.id.tv_topname_title, "field 'tv_topname_title'", TextView.class);
    target.tv_topname = Utils.findRequiredViewAsType(source, R.id.tv_topname, "field 'tv_topname'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_bottomname_title = Utils.findRequiredViewAsType(source, R.id.tv_bottomname_title, "field 'tv_bottomname_title'", TextView.class);
    target.tv_bottomnum = Utils.findRequiredViewAsType(source, R.id.tv_bottomnum, "field 'tv_bottomnum'", TextView.class);
    // Only a listener is wired here; iv_back has no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchCostDetailActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer holds its views after unbind.
    target.tv_back = null;
    target.tv_title = null;
    target.tv_menu = null;
    target.rv_list = null;
    target.rl_refresh = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.tv_topname_title = null;
    target.tv_topname = null;
    target.tv_price = null;
    target.tv_cost = null;
    target.tv_bottomname_title = null;
    target.tv_bottomnum = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the cleared target.
    view2131300427.setOnClickListener(null);
    view2131300427 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}

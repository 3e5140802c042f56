/*
 * Connects views in the layout to fields of BatchCostDetailListActivity and sends taps on five of
 * them to one handler. The two-argument constructor looks up each id under the given root view and
 * stores the view in the matching activity field. For tv_back, the three rl_batchcost rows and
 * iv_back it also installs a debouncing listener that calls onViewClicked. The one-argument form
 * uses the window's decor view as the root. unbind reverses every step and may be called only once
 * per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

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

public class BatchCostDetailListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks a binding that is already cleared.
   */
  private BatchCostDetailListActivity target;

  /**
   * The five *View fields keep the views that got click listeners so unbind can detach them;
   * iv_back has no activity field, so ivBackView is its only reference here.
   */
  private View tvBackView;

  private View rlBatchcost1View;

  private View rlBatchcost2View;

  private View rlBatchcost3View;

  private View ivBackView;

  @UiThread
  public BatchCostDetailListActivity_ViewBinding(BatchCostDetailListActivity target) {
    // Must run after the content view is set, since the lookups below search the decor view and
    // fail on any id not yet in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchCostDetailListActivity_ViewBinding(final BatchCostDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent, so a layout missing any of these ids fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView; the same object is also kept in
    // tvBackView for listener removal.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares this handler, so onViewClicked has to tell them apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Each of the three rows follows this pattern: the row container is clickable, while its batch
    // text, cost text and v_batchcost view are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.rl_batchcost_1, "field 'rl_batchcost_1' and method 'onViewClicked'");
    target.rl_batchcost_1 = Utils.castView(view, R.id.rl_batchcost_1, "field 'rl_batchcost_1'", RelativeLayout.class);
    rlBatchcost1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_batch_1 = Utils.findRequiredViewAsType(source, R.id.tv_batch_1, "field 'tv_batch_1'", TextView.class);
    target.tv_cost_1 = Utils.findRequiredViewAsType(source, R.id.tv_cost_1, "field 'tv_cost_1'", TextView.class);
    // Bound as a plain View, so any view type at this id is accepted.
    target.v_batchcost_1 = Utils.findRequiredView(source, R.id.v_batchcost_1, "field 'v_batchcost_1'");
    view = Utils.findRequiredView(source, R.id.rl_batchcost_2, "field 'rl_batchcost_2' and method 'onViewClicked'");
    target.rl_batchcost_2 = Utils.castView(view, R.id.rl_batchcost_2, "field 'rl_batchcost_2'", RelativeLayout.class);
    rlBatchcost2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_batch_2 = Utils.findRequiredViewAsType(source, R.id.tv_batch_2, "field 'tv_batch_2'", TextView.class);
    target.tv_cost_2 = Utils.findRequiredViewAsType(source, R.id.tv_cost_2, "field 'tv_cost_2'", TextView.class);
    target.v_batchcost_2 = Utils.findRequiredView(source, R.id.v_batchcost_2, "field 'v_batchcost_2'");
    view = Utils.findRequiredView(source, R.id.rl_batchcost_3, "field 'rl_batchcost_3' and method 'onViewClicked'");
    target.rl_batchcost_3 = Utils.castView(view, R.id.rl_batchcost_3, "field 'rl_batchcost_3'", RelativeLayout.class);
    rlBatchcost3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_batch_3 = Utils.findRequiredViewAsType(source, R.id.tv_batch_3, "field 'tv_batch_3'", TextView.class);
    target.tv_cost_3 = Utils.findRequiredViewAsType(source, R.id.tv_cost_3, "field 'tv_cost_3'", TextView.class);
    target.v_batchcost_3 = Utils.findRequiredView(source, R.id.v_batchcost_3, "field 'v_batchcost_3'");
    target.tv_goodname = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tv_goodname'", TextView.class);
    target.tv_goodsum = Utils.findRequiredViewAsType(source, R.id.tv_goodsum, "field 'tv_goodsum'", TextView.class);
    target.tv_goodcost = Utils.findRequiredViewAsType(source, R.id.tv_goodcost, "field 'tv_goodcost'", TextView.class);
    // The description names only the method because iv_back is bound for its click and is not
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // The field is copied to a local and cleared before the fields are nulled, so a second unbind
    // call hits the check and throws instead of repeating the work.
    BatchCostDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the old views be collected and makes any later access
    // fail fast with NullPointerException.
    target.tv_back = null;
    target.tv_title = null;
    target.ll_bottom = null;
    target.rl_batchcost_1 = null;
    target.tv_batch_1 = null;
    target.tv_cost_1 = null;
    target.v_batchcost_1 = null;
    target.rl_batchcost_2 = null;
    target.tv_batch_2 = null;
    target.tv_cost_2 = null;
    target.v_batchcost_2 = null;
    target.rl_batchcost_3 = null;
    target.tv_batch_3 = null;
    target.tv_cost_3 = null;
    target.v_batchcost_3 = null;
    target.tv_goodname = null;
    target.tv_goodsum = null;
    target.tv_goodcost = null;

    // Clearing listeners drops the anonymous classes that captured the activity, so views that
    // outlive it no longer keep it reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlBatchcost1View.setOnClickListener(null);
    rlBatchcost1View = null;
    rlBatchcost2View.setOnClickListener(null);
    rlBatchcost2View = null;
    rlBatchcost3View.setOnClickListener(null);
    rlBatchcost3View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

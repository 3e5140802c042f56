/*
 * Links fields of BatchCostDetailMoreActivity to views in its layout and sends taps on the two
 * back controls to onViewClicked. The constructor binds each field by id from a root view, and
 * unbind undoes this once only.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchCostDetailMoreActivity_ViewBinding implements Unbinder {
  private BatchCostDetailMoreActivity target;

  private View tvBackView;

  private View ivBackView;

  @UiThread
  public BatchCostDetailMoreActivity_ViewBinding(BatchCostDetailMoreActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchCostDetailMoreActivity_ViewBinding(final BatchCostDetailMoreActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_back is missing from the layout; the view is also kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    // rv_list and rl_refresh are cast to RecyclerView and SmartRefreshLayout, so a layout view of
    // another type fails here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.tv_goodname = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tv_goodname'", TextView.class);
    target.tv_goodsum = Utils.findRequiredViewAsType(source, R.id.tv_goodsum, "field 'tv_goodsum'", TextView.class);
    target.tv_goodcost = Utils.findRequiredViewAsType(source, R.id.tv_goodcost, "field 'tv_goodcost'", TextView.class);
    // iv_back gets only a click listener, so ivBackView is its only stored reference.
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
    BatchCostDetailMoreActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.tv_menu = null;
    target.rv_list = null;
    target.rl_refresh = null;
    target.tv_goodname = null;
    target.tv_goodsum = null;
    target.tv_goodcost = null;

    // Removing the listeners releases the activity captured by the anonymous listener classes.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Butter Knife view binding for the activity. The constructor finds views under the window's decor
 * view, or a given root, and fills the four view fields. It attaches debouncing click listeners on
 * rl_bottom, iv_back and tv_back, and each one forwards to onViewClicked. unbind clears those
 * fields and listeners and drops the target.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.detail;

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

public class SelectPurchaseOrderActivity_ViewBinding implements Unbinder {
  private SelectPurchaseOrderActivity target;

  private View rlBottomView;

  private View ivBackView;

  private View tvBackView;

  @UiThread
  public SelectPurchaseOrderActivity_ViewBinding(SelectPurchaseOrderActivity target) {
    // The activity's decor view is used as the root, so every bound id must exist in its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPurchaseOrderActivity_ViewBinding(final SelectPurchaseOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // findRequiredView fails with a message naming the field or method when the id is missing from
    // the layout, instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClicked'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    rlBottomView = view;
    // The debouncing listener ignores repeat taps that arrive before the current click is handled,
    // which keeps the confirm dialog from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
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
    SelectPurchaseOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_site = null;
    target.rv_list = null;
    target.ll_bottom = null;
    target.rl_bottom = null;

    // The stored view references exist only so their listeners can be removed here.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}

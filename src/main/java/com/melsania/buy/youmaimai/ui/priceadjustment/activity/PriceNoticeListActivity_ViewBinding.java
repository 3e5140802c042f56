/*
 * Binds PriceNoticeListActivity's views and click handlers for ButterKnife. The constructor finds
 * the four annotated views under the given root and assigns them to the activity's fields. It also
 * routes clicks on three views to onViewClick through debouncing listeners. unbind clears those
 * fields and listeners and may run once; a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PriceNoticeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to spot a repeated call.
   */
  private PriceNoticeListActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewBtBoard;

  private View viewWlNameLl;

  private View viewCloseImg;

  @UiThread
  public PriceNoticeListActivity_ViewBinding(PriceNoticeListActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceNoticeListActivity_ViewBinding(final PriceNoticeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // wl_name_ll is both a bound field and a click source, so it is found once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.wl_name_ll, "field 'wl_name_ll' and method 'onViewClick'");
    target.wl_name_ll = Utils.castView(view, R.id.wl_name_ll, "field 'wl_name_ll'", LinearLayout.class);
    viewWlNameLl = view;
    // The debouncing listener ignores clicks that follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_board, "method 'onViewClick'");
    viewBtBoard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClick'");
    viewCloseImg = view;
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
    PriceNoticeListActivity target = this.target;
    // The guard stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.wl_name_ll = null;
    target.tabLayout = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    viewWlNameLl.setOnClickListener(null);
    viewWlNameLl = null;
    viewBtBoard.setOnClickListener(null);
    viewBtBoard = null;
    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
  }
}

/*
 * Binds AllianceDetailActivity's annotated view fields and its click handler. Each required view
 * is looked up under the source view, cast to its field type and stored on the activity. Five
 * views get debouncing click listeners that all forward to onViewClick. The clickable views are
 * also kept in fields here so that unbind can detach their listeners. unbind clears the activity's
 * view fields and these listeners, and throws if it is called again.
 */
package com.melsania.buy.youmaimai.ui.cooperators.activity;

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

public class AllianceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses it to detect a second call.
   */
  private AllianceDetailActivity target;

  private View markTvView;
  private View commissionTvView;
  private View monthOrderView;
  private View monthBillOrderView;
  private View friendsView;

  @UiThread
  public AllianceDetailActivity_ViewBinding(AllianceDetailActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllianceDetailActivity_ViewBinding(final AllianceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the id is missing or the view has a different
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLyaout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_mid = Utils.findRequiredViewAsType(source, R.id.rl_mid, "field 'rl_mid'", RecyclerView.class);
    target.tv_month_order_money = Utils.findRequiredViewAsType(source, R.id.tv_month_order_money, "field 'tv_month_order_money'", TextView.class);
    target.tv_month_order_num = Utils.findRequiredViewAsType(source, R.id.tv_month_order_num, "field 'tv_month_order_num'", TextView.class);
    target.tv_hang_money = Utils.findRequiredViewAsType(source, R.id.tv_hang_money, "field 'tv_hang_money'", TextView.class);
    target.tv_hang_num = Utils.findRequiredViewAsType(source, R.id.tv_hang_num, "field 'tv_hang_num'", TextView.class);
    // mark_tv is both a field and a click target. It is looked up once, cast for the field, and
    // kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.mark_tv, "field 'mark_tv' and method 'onViewClick'");
    target.mark_tv = Utils.castView(view, R.id.mark_tv, "field 'mark_tv'", TextView.class);
    markTvView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
    // dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_tv, "field 'commission_tv' and method 'onViewClick'");
    target.commission_tv = Utils.castView(view, R.id.commission_tv, "field 'commission_tv'", TextView.class);
    commissionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // monthOrder, monthBillOrder and ll_customer_friends have no field on the activity. Only their
    // listeners are wired, and the views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.monthOrder, "method 'onViewClick'");
    monthOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthBillOrder, "method 'onViewClick'");
    monthBillOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_friends, "method 'onViewClick'");
    friendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllianceDetailActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl_mid = null;
    target.tv_month_order_money = null;
    target.tv_month_order_num = null;
    target.tv_hang_money = null;
    target.tv_hang_num = null;
    target.mark_tv = null;
    target.commission_tv = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    markTvView.setOnClickListener(null);
    markTvView = null;
    commissionTvView.setOnClickListener(null);
    commissionTvView = null;
    monthOrderView.setOnClickListener(null);
    monthOrderView = null;
    monthBillOrderView.setOnClickListener(null);
    monthBillOrderView = null;
    friendsView.setOnClickListener(null);
    friendsView = null;
  }
}

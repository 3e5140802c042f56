/*
 * Connects LogisticDetailActivity to its layout. The three tab headers and the order row forward
 * taps to the activity's click method, which switches on the view id. The tab headers and the
 * order number and amount views are stored in the activity's fields. unbind clears those fields
 * and removes all four listeners.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticDetailActivity_ViewBinding implements Unbinder {
  private LogisticDetailActivity target;

  /**
   * Views are kept here for unbind. llOrderView exists only here, because the activity has no
   * field for the order row.
   */
  private View tvInfoView;
  private View tvContactView;
  private View tvCarView;
  private View llOrderView;

  @UiThread
  public LogisticDetailActivity_ViewBinding(LogisticDetailActivity target) {
    // Starts the search at the window's decor view, so the full layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticDetailActivity_ViewBinding(final LogisticDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both field and click target. castView checks that the view is a
    // TextView and fails with the quoted field name if not.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'click'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'click'");
    target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tv_car' and method 'click'");
    target.tv_car = Utils.castView(view, R.id.tv_car, "field 'tv_car'", TextView.class);
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These two views only display values, so they get no listener.
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'click'");
    llOrderView = view;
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
    LogisticDetailActivity target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_info = null;
    target.tv_contact = null;
    target.tv_car = null;
    target.tv_order_num = null;
    target.tv_order_money = null;

    // Detaching the listeners here stops the views from holding on to the activity after unbind.
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
  }
}

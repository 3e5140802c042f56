/*
 * Connects ReportHeaderActivity's annotated fields to the views in its layout and routes taps on
 * the document date, order id and menu views to the activity's click method. The one-argument
 * constructor binds against the window's decor view. The two-argument one looks up each id, fails
 * if a required view is absent or of the wrong type, and keeps the three clickable views so unbind
 * can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportheader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReportHeaderActivity_ViewBinding implements Unbinder {
  private ReportHeaderActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvOrderTimeView;

  private View tvOrderIdView;

  private View tvMenuView;

  @UiThread
  public ReportHeaderActivity_ViewBinding(ReportHeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportHeaderActivity_ViewBinding(final ReportHeaderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time' and method 'click'");
    target.tv_order_time = Utils.castView(view, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    tvOrderTimeView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_id, "field 'tv_order_id' and method 'click'");
    target.tv_order_id = Utils.castView(view, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    tvOrderIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_id = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'll_id'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_add_time = Utils.findRequiredViewAsType(source, R.id.ll_add_time, "field 'll_add_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportHeaderActivity target = this.target;
    // Because target is cleared first, a second call throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_order_time = null;
    target.tv_person = null;
    target.tv_order_id = null;
    target.ll_time = null;
    target.ll_id = null;
    target.tv_menu = null;
    target.ll_add_time = null;

    // Detaching the listeners drops the anonymous classes, which reach the activity through
    // target.
    tvOrderTimeView.setOnClickListener(null);
    tvOrderTimeView = null;
    tvOrderIdView.setOnClickListener(null);
    tvOrderIdView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}

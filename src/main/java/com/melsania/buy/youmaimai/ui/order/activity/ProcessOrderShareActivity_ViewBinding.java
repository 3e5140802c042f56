/*
 * Binds ProcessOrderShareActivity's title, scroll view, three text fields and two table layouts to
 * views in its layout. Clicks on tv_share_image go to the activity's onViewClick. Each lookup
 * throws if a required view is missing or has another type. unbind nulls those fields, detaches
 * the single listener and may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class ProcessOrderShareActivity_ViewBinding implements Unbinder {
  private ProcessOrderShareActivity target;

  /**
   * Holds tv_share_image, which has no field on the activity, so unbind can still reach it to
   * clear its listener.
   */
  private View view2131301721;

  @UiThread
  public ProcessOrderShareActivity_ViewBinding(ProcessOrderShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessOrderShareActivity_ViewBinding(final ProcessOrderShareActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.jsrNameTv = Utils.findRequiredViewAsType(source, R.id.jsr_name_tv, "field 'jsrNameTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
    target.tableOutLayout = Utils.findRequiredViewAsType(source, R.id.tableOutLayout, "field 'tableOutLayout'", TableLayout.class);
    target.tableInLayout = Utils.findRequiredViewAsType(source, R.id.tableInLayout, "field 'tableInLayout'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
    view2131301721 = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable step posted by the previous click. A quick double tap therefore reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessOrderShareActivity target = this.target;
    // Fails fast on a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.nestedScrollView = null;
    target.jsrNameTv = null;
    target.orderNoTv = null;
    target.orderDateTv = null;
    target.tableOutLayout = null;
    target.tableInLayout = null;

    view2131301721.setOnClickListener(null);
    view2131301721 = null;
  }
}

/*
 * Connects CommissionManageActivity's five tappable views to its onClick, and releases them again
 * later. The constructor finds each view by id under the given root, which by default is the
 * window's decor view. It stores each view in a field and attaches a DebouncingOnClickListener
 * that passes the tapped view on. unbind clears the activity reference and every listener, and it
 * may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CommissionManageActivity_ViewBinding implements Unbinder {
  private CommissionManageActivity target;

  /**
   * There is one field per bound view, and it is kept only so that unbind can detach that view's
   * listener.
   */
  private View view7f0908b9;

  private View view7f090bbc;

  private View view7f090ba3;

  private View view7f0908fc;

  private View view7f0909fa;

  @UiThread
  public CommissionManageActivity_ViewBinding(CommissionManageActivity target) {
    // Searches the whole window, so the activity's layout must already be set, or findRequiredView
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionManageActivity_ViewBinding(final CommissionManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_loader, "method 'onClick'");
    view7f0908b9 = view;
    // Debouncing ignores a second tap that arrives before the first has finished being handled, so
    // a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saler, "method 'onClick'");
    view7f090bbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver, "method 'onClick'");
    view7f090ba3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    view7f0908fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    view7f0909fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails at once instead of calling methods on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching each listener drops the anonymous listener's reference to the activity.
    view7f0908b9.setOnClickListener(null);
    view7f0908b9 = null;
    view7f090bbc.setOnClickListener(null);
    view7f090bbc = null;
    view7f090ba3.setOnClickListener(null);
    view7f090ba3 = null;
    view7f0908fc.setOnClickListener(null);
    view7f0908fc = null;
    view7f0909fa.setOnClickListener(null);
    view7f0909fa = null;
  }
}

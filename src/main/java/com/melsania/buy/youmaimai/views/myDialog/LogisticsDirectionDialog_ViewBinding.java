/*
 * Connects LogisticsDirectionDialog's title, two row labels and two hint views, and sends taps on
 * its sales and purchase rows to the dialog's onViewClick. The row views are kept so unbind can
 * remove their listeners. unbind also clears the dialog's five text fields and can run only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticsDirectionDialog_ViewBinding implements Unbinder {
  private LogisticsDirectionDialog target;

  /**
   * Held for unbind, which detaches its listener.
   */
  private View view2131298348;

  private View view2131298347;

  @UiThread
  public LogisticsDirectionDialog_ViewBinding(LogisticsDirectionDialog target) {
    // Binds against the dialog's decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDirectionDialog_ViewBinding(final LogisticsDirectionDialog target, View source) {
    this.target = target;

    View view;
    // A missing view, or one that is not a TextView, fails at once with the field named in the
    // message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_1_hint = Utils.findRequiredViewAsType(source, R.id.tv_1_hint, "field 'tv_1_hint'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_2_hint = Utils.findRequiredViewAsType(source, R.id.tv_2_hint, "field 'tv_2_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_logistic_sale, "method 'onViewClick'");
    view2131298348 = view;
    // Debounced, so a fast double tap reaches onViewClick once and the listener is not notified
    // twice before dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logistic_purchase, "method 'onViewClick'");
    view2131298347 = view;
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
    LogisticsDirectionDialog target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_1 = null;
    target.tv_1_hint = null;
    target.tv_2 = null;
    target.tv_2_hint = null;

    view2131298348.setOnClickListener(null);
    view2131298348 = null;
    view2131298347.setOnClickListener(null);
    view2131298347 = null;
  }
}

/*
 * Connects NewMonthOrderActivity's bound fields and its back-button handler to views in the
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view. The lookups of fl_main, tv_title and iv_back throw if a view is missing or has the wrong
 * type. Clicks on iv_back go through a debouncing listener to target.click().
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewMonthOrderActivity_ViewBinding implements Unbinder {
  private NewMonthOrderActivity target;

  /**
   * Back button view, kept so that unbind can detach its listener.
   */
  private View view7f0802c9;

  @UiThread
  public NewMonthOrderActivity_ViewBinding(NewMonthOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMonthOrderActivity_ViewBinding(final NewMonthOrderActivity target, View source) {
    this.target = target;

    View view;
    target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0802c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMonthOrderActivity target = this.target;
    // A second unbind throws because target is cleared on the first; removing the click listener
    // stops the view from referring back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_main = null;
    target.title = null;

    view7f0802c9.setOnClickListener(null);
    view7f0802c9 = null;
  }
}

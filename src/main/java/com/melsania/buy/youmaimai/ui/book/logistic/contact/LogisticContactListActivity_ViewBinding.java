/*
 * Wires LogisticContactListActivity's views through ButterKnife. The constructor finds rv_list and
 * tv_menu under a root view and stores them in the activity's fields, and taps on tv_menu go to
 * the activity's click method. unbind later reverses all of this.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticContactListActivity_ViewBinding implements Unbinder {
  private LogisticContactListActivity target;

  /**
   * Keeps the tv_menu view so unbind can still detach its listener after the activity's field has
   * been cleared.
   */
  private View view2131301151;

  @UiThread
  public LogisticContactListActivity_ViewBinding(LogisticContactListActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticContactListActivity_ViewBinding(final LogisticContactListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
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
    LogisticContactListActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_menu = null;

    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}

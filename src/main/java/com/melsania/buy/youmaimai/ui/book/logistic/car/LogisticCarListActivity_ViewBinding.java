/*
 * Binds the car list screen's recycler view, menu text and search box, and routes menu clicks to
 * the activity's click method; unbind clears the fields and detaches that listener.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticCarListActivity_ViewBinding implements Unbinder {
  private LogisticCarListActivity target;

  private View tvMenuView;

  @UiThread
  public LogisticCarListActivity_ViewBinding(LogisticCarListActivity target) {
    // When only the activity is given, the lookup searches the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticCarListActivity_ViewBinding(final LogisticCarListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The menu view is found once and serves both as the field and as the click target; it is also
    // kept in tvMenuView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticCarListActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_menu = null;
    target.et_search = null;

    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}

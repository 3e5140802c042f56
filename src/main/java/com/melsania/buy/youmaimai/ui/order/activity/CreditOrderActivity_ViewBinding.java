/*
 * Connects CreditOrderActivity's search box, order list, refresh layout, title text and parent
 * layout to their views, and sends taps on the title bar's back button to onViewClick. Each lookup
 * is required, so a missing view or a view of the wrong type fails at construction instead of
 * leaving a null field. unbind clears these fields and the button's listener so nothing keeps the
 * activity alive after teardown.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CreditOrderActivity_ViewBinding implements Unbinder {
  private CreditOrderActivity target;

  /**
   * Keeps the back button so unbind can remove the listener that the constructor sets on it.
   */
  private View view7f090f70;

  @UiThread
  public CreditOrderActivity_ViewBinding(CreditOrderActivity target) {
    // Uses the activity window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditOrderActivity_ViewBinding(final CreditOrderActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.orderRecycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    // Only the back button is wired to a click handler; the other bound views get no listeners
    // here.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    view7f090f70 = view;
    // The debouncing listener forwards rapid repeated taps only once, so onViewClick is not run
    // twice for a double tap.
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
    CreditOrderActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.title_center_text = null;
    target.parent = null;

    view7f090f70.setOnClickListener(null);
    view7f090f70 = null;
  }
}

/*
 * Binds the four annotated views of OtherIncomeStatisticDetailActivity and routes clicks on
 * belong_select_tv to onViewClick. unbind clears the fields and detaches the listener, and it
 * throws if called a second time.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OtherIncomeStatisticDetailActivity_ViewBinding implements Unbinder {
  private OtherIncomeStatisticDetailActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131296408;

  @UiThread
  public OtherIncomeStatisticDetailActivity_ViewBinding(OtherIncomeStatisticDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeStatisticDetailActivity_ViewBinding(
      final OtherIncomeStatisticDetailActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.belong_select_tv, "field 'belong_select_tv' and method 'onViewClick'");
    target.belong_select_tv = Utils.castView(view, R.id.belong_select_tv, "field 'belong_select_tv'", TextView.class);
    view2131296408 = view;
    // The debouncing listener ignores a click while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.all_price_tv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'all_price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIncomeStatisticDetailActivity target = this.target;
    // target is cleared before the fields, so it serves as the guard against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.belong_select_tv = null;
    target.all_price_tv = null;

    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}

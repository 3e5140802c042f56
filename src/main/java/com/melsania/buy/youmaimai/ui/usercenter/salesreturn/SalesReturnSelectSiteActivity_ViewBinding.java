/*
 * Butter Knife binding for the site selection screen: it finds the list, refresh layout, add
 * button and title by id and stores them in the activity's fields. Clicks on the add button reach
 * the activity's onClick through a debouncing listener, which filters out rapid repeat clicks.
 * unbind clears those fields and removes the click listener. It can be called only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesReturnSelectSiteActivity_ViewBinding implements Unbinder {
  private SalesReturnSelectSiteActivity target;

  private View btnAddClickView;

  @UiThread
  public SalesReturnSelectSiteActivity_ViewBinding(SalesReturnSelectSiteActivity target) {
    // Uses the window's decor view as the root that all ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnSelectSiteActivity_ViewBinding(final SalesReturnSelectSiteActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // Required lookups throw if the id is missing from the layout, so a layout change fails at
    // bind time instead of leaving a field null.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    // Kept so unbind can later remove the listener from this exact view.
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnSelectSiteActivity target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.sr_refresh = null;
    target.btn_add = null;
    target.tv_title = null;

    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
  }
}

/*
 * Binds the activity's annotated view fields to views found by id in a source view, and connects
 * the two menu views' clicks to onViewClick(). The constructors fill every field in one pass.
 * unbind() reverses this by nulling the fields and removing the click listeners, and it may run
 * only once.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccreditGoodsActivity_ViewBinding implements Unbinder {
  private AccreditGoodsActivity target;

  private View tvMenuView;
  private View tvMenu2View;

  /**
   * Uses the window's decor view as the source, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public AccreditGoodsActivity_ViewBinding(AccreditGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditGoodsActivity_ViewBinding(final AccreditGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing; the view is kept in
    // tvMenuView so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding the click to
    // onViewClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu2, "field 'tv_menu2' and method 'onViewClick'");
    target.tv_menu2 = Utils.castView(view, R.id.tv_menu2, "field 'tv_menu2'", TextView.class);
    tvMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The remaining fields have no click handler, so they are only looked up and cast to their
    // declared types.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditGoodsActivity target = this.target;
    // target is cleared below, so a second unbind() throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.tv_menu2 = null;
    target.tv_title = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvMenu2View.setOnClickListener(null);
    tvMenu2View = null;
  }
}

/*
 * Links GoodsPriceListActivity to its layout. The constructor looks up each annotated view by id
 * under the given root, assigns it to the matching activity field, and gives the three tab rows
 * click listeners that all call onViewClick. The one-argument constructor uses the activity
 * window's decor view as that root. unbind clears those fields and listeners and can run only
 * once, because target is null after the first call and a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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
import com.melsania.buy.youmaimai.views.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsPriceListActivity_ViewBinding implements Unbinder {
  private GoodsPriceListActivity target;

  /**
   * The tab rows are kept only so that unbind can remove their listeners.
   */
  private View viewLlAll;

  private View viewLlYsz;

  private View viewLlWsz;

  @UiThread
  public GoodsPriceListActivity_ViewBinding(GoodsPriceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPriceListActivity_ViewBinding(final GoodsPriceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, and it names the quoted field in the error message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goods_type_recycler = Utils.findRequiredViewAsType(source, R.id.goods_type_recycler, "field 'goods_type_recycler'", RecyclerView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_wsz = Utils.findRequiredViewAsType(source, R.id.tv_wsz, "field 'tv_wsz'", TextView.class);
    target.tv_ysz = Utils.findRequiredViewAsType(source, R.id.tv_ysz, "field 'tv_ysz'", TextView.class);
    // The indicator fields are plain View, so these lookups make no type check.
    target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
    target.view_wsz = Utils.findRequiredView(source, R.id.view_wsz, "field 'view_wsz'");
    target.view_ysz = Utils.findRequiredView(source, R.id.view_ysz, "field 'view_ysz'");
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClick'");
    viewLlAll = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so rapid taps on a tab lead to a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ysz, "method 'onViewClick'");
    viewLlYsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wsz, "method 'onViewClick'");
    viewLlWsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPriceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.goods_type_recycler = null;
    target.tv_all = null;
    target.tv_wsz = null;
    target.tv_ysz = null;
    target.view_all = null;
    target.view_wsz = null;
    target.view_ysz = null;

    // Each listener is removed before its reference is dropped, so the rows stop holding the
    // activity through the listener.
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewLlYsz.setOnClickListener(null);
    viewLlYsz = null;
    viewLlWsz.setOnClickListener(null);
    viewLlWsz = null;
  }
}

/*
 * Looks up the views of SalesOrderDetailsListActivity by id and stores them in its fields. Taps on
 * the back icon go to onViewClicked through a debouncing listener. The one-argument constructor
 * searches the window's decor view. unbind clears the fields and the click listener, and may run
 * only once.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesOrderDetailsListActivity_ViewBinding implements Unbinder {
  private SalesOrderDetailsListActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View ivBackView;

  @UiThread
  public SalesOrderDetailsListActivity_ViewBinding(SalesOrderDetailsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOrderDetailsListActivity_ViewBinding(final SalesOrderDetailsListActivity target,
      View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, this throws an exception naming the field and method
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesOrderDetailsListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.rv_goods = null;
    target.rl_refresh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

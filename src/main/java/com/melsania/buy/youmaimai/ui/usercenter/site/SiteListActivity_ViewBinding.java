/*
 * Connects SiteListActivity's views to its fields and routes taps on iv_menu and btn_add to its
 * click method. Construction looks up each required view by id and throws if one is missing or has
 * the wrong type. unbind reverses this by clearing the fields and the listeners, and it may be
 * called only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SiteListActivity_ViewBinding implements Unbinder {
  private SiteListActivity target;

  private View ivMenuView;

  private View btnAddView;

  @UiThread
  public SiteListActivity_ViewBinding(SiteListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteListActivity_ViewBinding(final SiteListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // The activity has no field for btn_add, so only its view is kept here, for unbind to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
    btnAddView = view;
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
    SiteListActivity target = this.target;
    // target is cleared just below, so a second call to unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;

    // Removing the listeners drops the views' references back to the activity.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

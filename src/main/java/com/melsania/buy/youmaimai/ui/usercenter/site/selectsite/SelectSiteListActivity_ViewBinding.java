/*
 * Connects SelectSiteListActivity's tv_menu, list, refresh layout and btn_add to its fields, and
 * routes taps on tv_menu and btn_add to its click method. Construction throws an exception naming
 * the field if a required view is missing or has the wrong type. unbind clears every field and
 * listener, and it throws if run twice.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.selectsite;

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

public class SelectSiteListActivity_ViewBinding implements Unbinder {
  private SelectSiteListActivity target;

  private View tvMenuView;

  private View btnAddView;

  @UiThread
  public SelectSiteListActivity_ViewBinding(SelectSiteListActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSiteListActivity_ViewBinding(final SelectSiteListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap on 新建 opens the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // btn_add is stored in a field here as well as wired, because the activity hides it in
    // initListener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'click'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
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
    SelectSiteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check above and throw.
    this.target = null;

    target.tv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.btn_add = null;

    // Detaching the listeners drops the views' references back to the activity.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

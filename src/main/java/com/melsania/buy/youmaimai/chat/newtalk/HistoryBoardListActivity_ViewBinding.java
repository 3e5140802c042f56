/*
 * Binds HistoryBoardListActivity's fields to views found under a root view and forwards clicks on
 * the back view to onViewClicked. Only the back view gets a listener, so it alone is kept for
 * unbind. The other five fields are plain lookups that unbind sets back to null.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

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

public class HistoryBoardListActivity_ViewBinding implements Unbinder {
  private HistoryBoardListActivity target;

  private View ivBackClickView;

  @UiThread
  public HistoryBoardListActivity_ViewBinding(HistoryBoardListActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryBoardListActivity_ViewBinding(final HistoryBoardListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception naming the field and method instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackClickView = view;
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
    // The cast checks that the view is a SmartRefreshLayout and throws an exception naming
    // rl_refresh if it is not.
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBoardListActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.rv_goods = null;
    target.rl_refresh = null;

    // Removing the listener drops its reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}

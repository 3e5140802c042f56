/*
 * Connects an ExpiredGoodsListActivity to the views inside a given root view. The constructor
 * looks up each required id, casts the view and stores it in the activity's fields. Back-button
 * clicks go through a debouncing listener to onViewClicked. unbind reverses all of this and may
 * run only once per binding.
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

public class ExpiredGoodsListActivity_ViewBinding implements Unbinder {
  private ExpiredGoodsListActivity target;

  /**
   * Holds the same view as iv_Back so that unbind can still detach its listener after the
   * activity's fields have been nulled.
   */
  private View view2131297550;

  @UiThread
  public ExpiredGoodsListActivity_ViewBinding(ExpiredGoodsListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise findRequiredView throws and the quoted field description appears in the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpiredGoodsListActivity_ViewBinding(final ExpiredGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener ignores extra clicks that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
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
    ExpiredGoodsListActivity target = this.target;
    // target is read before it is cleared, so a second unbind finds null here and fails at once
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.rv_goods = null;
    target.rl_refresh = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the back
    // view no longer keeps the activity reachable.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}

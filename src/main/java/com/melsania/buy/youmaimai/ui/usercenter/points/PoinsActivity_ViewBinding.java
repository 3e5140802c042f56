/*
 * Connects PoinsActivity's annotated fields and its onViewClicked handler to views found under a
 * root view, and undoes that in unbind. Every lookup is a required one, so the layout must already
 * be set when this is constructed. unbind clears the eight fields and the three click listeners,
 * and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.points;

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

public class PoinsActivity_ViewBinding implements Unbinder {
  private PoinsActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners, each of which
   * captures target.
   */
  private View view2131297550;

  private View view2131297764;

  private View view2131301479;

  @UiThread
  public PoinsActivity_ViewBinding(PoinsActivity target) {
    // With no root given, the window's decor view is searched, which covers the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoinsActivity_ViewBinding(final PoinsActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both stored in a field and routed to onViewClicked. The debouncing listener
    // filters rapid repeat taps before they reach the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    // tv_Menu gets a field but no click listener, unlike iv_menu below.
    target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poins_rule, "field 'tv_poins_rule' and method 'onViewClicked'");
    target.tv_poins_rule = Utils.castView(view, R.id.tv_poins_rule, "field 'tv_poins_rule'", TextView.class);
    view2131301479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_poins_num = Utils.findRequiredViewAsType(source, R.id.tv_poins_num, "field 'tv_poins_num'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoinsActivity target = this.target;
    // A second unbind call stops here with an exception rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.tv_poins_rule = null;
    target.tv_poins_num = null;
    target.rl_refresh = null;
    target.rv_list = null;

    // Detaching the listeners drops their captured reference to target, so these views no longer
    // keep the activity reachable.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131301479.setOnClickListener(null);
    view2131301479 = null;
  }
}

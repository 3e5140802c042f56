/*
 * Connects SetGoodsCostPriceActivity's tv_menu and rv_list fields to the views with those ids and
 * sends taps on tv_menu to click(). A required view that is missing makes binding fail
 * immediately. unbind nulls the fields, detaches the click handler, and throws if called a second
 * time.
 */
package com.melsania.buy.youmaimai.ui.order.salecount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SetGoodsCostPriceActivity_ViewBinding implements Unbinder {
  private SetGoodsCostPriceActivity target;

  /**
   * Keeps the menu view so that unbind can remove its click listener.
   */
  private View view2131301151;

  @UiThread
  public SetGoodsCostPriceActivity_ViewBinding(SetGoodsCostPriceActivity target) {
    // Binds against the window's decor view, so this needs the activity's content to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGoodsCostPriceActivity_ViewBinding(final SetGoodsCostPriceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGoodsCostPriceActivity target = this.target;
    // target doubles as the bound flag, and clearing it makes a second unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.rv_list = null;

    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}

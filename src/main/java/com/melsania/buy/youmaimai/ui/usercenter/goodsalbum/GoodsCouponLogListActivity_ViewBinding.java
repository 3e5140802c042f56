/*
 * Binds the activity's annotated view fields to views in its layout and routes two click targets
 * to onViewClick, then releases them in unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one looks each id up as required, so a missing or wrongly typed
 * view fails during binding. Debouncing listeners are used for clicks, and the clicked views are
 * kept so that unbind can detach their listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCouponLogListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private GoodsCouponLogListActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View tvMenuView;
  private View ivBackView;

  @UiThread
  public GoodsCouponLogListActivity_ViewBinding(GoodsCouponLogListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCouponLogListActivity_ViewBinding(final GoodsCouponLogListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_menu is both a field and a click source, so it is found once, cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.head_bg = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'head_bg'", LinearLayout.class);
    target.head_text = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'head_text'", TextView.class);
    target.friend_name = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friend_name'", TextView.class);
    target.iv_customertype = Utils.findRequiredViewAsType(source, R.id.iv_customertype, "field 'iv_customertype'", ImageView.class);
    // iv_back has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCouponLogListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_menu = null;
    target.refreshLayout = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.head_bg = null;
    target.head_text = null;
    target.friend_name = null;
    target.iv_customertype = null;

    // Removing the listeners drops their references to the activity.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

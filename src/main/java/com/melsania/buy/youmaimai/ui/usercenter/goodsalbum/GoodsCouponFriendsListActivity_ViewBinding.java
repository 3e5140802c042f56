/*
 * Finds the views of a GoodsCouponFriendsListActivity inside a root view, stores them in the
 * activity's fields, and sends clicks on tv_menu and iv_back to its onViewClick method. Each
 * lookup is required, so a missing id throws an exception during construction. unbind undoes this:
 * it clears those fields, detaches both click listeners, and may be called only once.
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

public class GoodsCouponFriendsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GoodsCouponFriendsListActivity target;

  /**
   * Kept only so unbind can remove the listener attached to tv_menu.
   */
  private View view2131301151;

  /**
   * Kept only so unbind can remove the listener of iv_back, which the activity does not store in a
   * field.
   */
  private View view2131297550;

  @UiThread
  public GoodsCouponFriendsListActivity_ViewBinding(GoodsCouponFriendsListActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCouponFriendsListActivity_ViewBinding(final GoodsCouponFriendsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    // While the re-enable posted by an earlier click is still pending, a new click on any
    // debounced view is dropped, so fast double taps reach onViewClick once.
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
    target.iv_good_mzq = Utils.findRequiredViewAsType(source, R.id.iv_good_mzq, "field 'iv_good_mzq'", ImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_good_mzgz = Utils.findRequiredViewAsType(source, R.id.tv_good_mzgz, "field 'tv_good_mzgz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131297550 = view;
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
    GoodsCouponFriendsListActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_menu = null;
    target.refreshLayout = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.iv_good_mzq = null;
    target.tv_good_name = null;
    target.tv_good_mzgz = null;

    // Removing the listeners drops their captured reference to the activity, so a view that
    // outlives the activity does not keep it alive.
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}

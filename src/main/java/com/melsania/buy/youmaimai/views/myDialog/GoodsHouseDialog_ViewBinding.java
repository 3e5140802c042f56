/*
 * Binds a GoodsHouseDialog's title, list and goods-name views from a root view, and sends clicks
 * on the left and right text views to the dialog's onViewClick. It keeps those two views in fields
 * so that unbind can detach their listeners. Binding happens in the constructor, and unbind may
 * run only once after it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsHouseDialog_ViewBinding implements Unbinder {
  private GoodsHouseDialog target;

  private View view7f0902bb;

  private View view7f09034b;

  @UiThread
  public GoodsHouseDialog_ViewBinding(GoodsHouseDialog target) {
    // The search root is the dialog window's decor view, so the dialog's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsHouseDialog_ViewBinding(final GoodsHouseDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field if the id is missing, so the
    // field is never left null.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view7f0902bb = view;
    // The debouncing listener drops rapid repeat clicks. Both buttons share one handler, which
    // tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view7f09034b = view;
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
    GoodsHouseDialog target = this.target;
    // Because target is cleared first, a second call throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;
    target.goodsNameTv = null;

    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
  }
}

/*
 * Binds GoodsReserveShowDialog's views for ButterKnife. The constructor finds recyclerView and
 * goods_tv under the given root and routes debounced right_tv clicks to onViewClick, and unbind
 * clears those fields and the listener.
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

public class GoodsReserveShowDialog_ViewBinding implements Unbinder {
  private GoodsReserveShowDialog target;

  private View view2131299268;

  @UiThread
  public GoodsReserveShowDialog_ViewBinding(GoodsReserveShowDialog target) {
    // Uses the window's decor view as the search root, so it works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReserveShowDialog_ViewBinding(final GoodsReserveShowDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goods_tv = Utils.findRequiredViewAsType(source, R.id.goods_tv, "field 'goods_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    // Kept so unbind can detach the click listener from the same view.
    view2131299268 = view;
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
    GoodsReserveShowDialog target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.goods_tv = null;

    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}

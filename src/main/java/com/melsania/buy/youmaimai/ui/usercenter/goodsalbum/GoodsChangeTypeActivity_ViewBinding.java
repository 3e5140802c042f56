/*
 * Connects GoodsChangeTypeActivity to its layout. It finds the list and the two text views by id,
 * stores them in the activity's fields, and routes clicks on the submit view to onViewClick.
 * unbind reverses this and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsChangeTypeActivity_ViewBinding implements Unbinder {
  private GoodsChangeTypeActivity target;

  private View view2131300053;

  @UiThread
  public GoodsChangeTypeActivity_ViewBinding(GoodsChangeTypeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsChangeTypeActivity_ViewBinding(final GoodsChangeTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and names the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.goods_count_tv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goods_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131300053 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so a double tap does not open two picker dialogs.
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
    GoodsChangeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw the IllegalStateException above.
    this.target = null;

    target.recyclerView = null;
    target.type_name_tv = null;
    target.goods_count_tv = null;

    // Removes the listener so the view no longer holds the activity through the anonymous class.
    view2131300053.setOnClickListener(null);
    view2131300053 = null;
  }
}

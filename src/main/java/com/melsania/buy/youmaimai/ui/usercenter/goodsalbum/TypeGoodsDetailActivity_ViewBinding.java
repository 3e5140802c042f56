/*
 * Assigns the four views the detail activity declares with @BindView, finding each one by id under
 * a root view, and clears them again in unbind. The one-argument constructor uses the window's
 * decor view, so the content view must already be set. A missing or mistyped view throws while the
 * binding is being built, and no click listeners are attached.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class TypeGoodsDetailActivity_ViewBinding implements Unbinder {
  private TypeGoodsDetailActivity target;

  @UiThread
  public TypeGoodsDetailActivity_ViewBinding(TypeGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeGoodsDetailActivity_ViewBinding(TypeGoodsDetailActivity target, View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.goods_count_tv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goods_count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any second unbind call into the exception above.
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.type_name_tv = null;
    target.goods_count_tv = null;
  }
}

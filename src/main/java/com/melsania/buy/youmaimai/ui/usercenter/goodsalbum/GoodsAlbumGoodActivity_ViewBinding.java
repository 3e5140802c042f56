/*
 * Binds the two TextViews of GoodsAlbumGoodActivity by id and type, throwing if either is missing
 * or of the wrong type, and unbind nulls them. The one-argument constructor searches the
 * activity's decor view, so the content view must be set first.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsAlbumGoodActivity_ViewBinding implements Unbinder {
  private GoodsAlbumGoodActivity target;

  @UiThread
  public GoodsAlbumGoodActivity_ViewBinding(GoodsAlbumGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAlbumGoodActivity_ViewBinding(GoodsAlbumGoodActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_text4_1 = Utils.findRequiredViewAsType(source, R.id.tv_text4_1, "field 'tv_text4_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAlbumGoodActivity target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_text4_1 = null;
  }
}

/*
 * Connects the recyclerView and appTitle fields of GoodsAlbumTypeActivity to views found by id
 * under the given root. It routes submit button clicks through a debouncing listener to
 * onViewClick. unbind clears the fields and the listener, and throws IllegalStateException if it
 * is called again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class GoodsAlbumTypeActivity_ViewBinding implements Unbinder {
  private GoodsAlbumTypeActivity target;

  private View submitBtnView;

  @UiThread
  public GoodsAlbumTypeActivity_ViewBinding(GoodsAlbumTypeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAlbumTypeActivity_ViewBinding(final GoodsAlbumTypeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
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
    GoodsAlbumTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.appTitle = null;

    // The listener captures the activity, so it is removed before the button reference is dropped.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

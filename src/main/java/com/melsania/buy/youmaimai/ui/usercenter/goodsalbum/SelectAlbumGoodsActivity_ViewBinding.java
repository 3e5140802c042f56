/*
 * Connects SelectAlbumGoodsActivity's recyclerView and textView fields to views under the given
 * root, by default the window's decor view. Clicks on submit_btn go through a debouncing listener
 * to onViewClick. unbind clears both fields and the click listener.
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

public class SelectAlbumGoodsActivity_ViewBinding implements Unbinder {
  private SelectAlbumGoodsActivity target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view2131300056;

  @UiThread
  public SelectAlbumGoodsActivity_ViewBinding(SelectAlbumGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAlbumGoodsActivity_ViewBinding(final SelectAlbumGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'textView' and method 'onViewClick'");
    target.textView = Utils.castView(view, R.id.submit_btn, "field 'textView'", TextView.class);
    view2131300056 = view;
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
    SelectAlbumGoodsActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textView = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}

/*
 * Connects a ShareWxGoodsImgDialog to its layout. The constructor stores the content container,
 * caption and image view in the dialog's fields and routes clicks on the left and right buttons to
 * onViewClick, which tells them apart by id. unbind nulls those fields, removes both listeners and
 * throws on a second call.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShareWxGoodsImgDialog_ViewBinding implements Unbinder {
  private ShareWxGoodsImgDialog target;

  /**
   * The buttons have no fields in the dialog, so they are kept here only for removing their
   * listeners in unbind.
   */
  private View leftTv;

  private View rightTv;

  @UiThread
  public ShareWxGoodsImgDialog_ViewBinding(ShareWxGoodsImgDialog target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWxGoodsImgDialog_ViewBinding(final ShareWxGoodsImgDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the quoted field.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    leftTv = view;
    // Debouncing keeps a fast double tap from producing two bitmaps or two dismiss calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    rightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWxGoodsImgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.goodsalbumImg = null;

    leftTv.setOnClickListener(null);
    leftTv = null;
    rightTv.setOnClickListener(null);
    rightTv = null;
  }
}

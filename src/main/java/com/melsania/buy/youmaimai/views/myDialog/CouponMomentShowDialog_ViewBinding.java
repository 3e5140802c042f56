/*
 * Connects the views in a CouponMomentShowDialog's window to that dialog's fields, and sends taps
 * on its two buttons to its onViewClick method. The constructor looks up each view by id under a
 * root view, casts it and stores it on the target. It also keeps the two clickable views so their
 * listeners can be removed later. unbind clears the target reference, every bound field and both
 * listeners, and it can succeed only once.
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

public class CouponMomentShowDialog_ViewBinding implements Unbinder {
  private CouponMomentShowDialog target;

  private View leftTvView;
  private View rightTvView;

  @UiThread
  public CouponMomentShowDialog_ViewBinding(CouponMomentShowDialog target) {
    // The one-argument form binds against the window's decor view. The dialog's window must
    // therefore already hold a layout that contains every id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponMomentShowDialog_ViewBinding(final CouponMomentShowDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description in the message, if left_tv is not under
    // source.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    leftTvView = view;
    // The anonymous listener captures target, so the view keeps the dialog reachable until unbind
    // removes the listener. The debouncing base class ignores a click that arrives before it has
    // re-enabled after handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These four views are bound only as fields, with no click handling, so no reference to them
    // is kept for unbind.
    target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
    target.short_name_tv = Utils.findRequiredViewAsType(source, R.id.short_name_tv, "field 'short_name_tv'", TextView.class);
    target.expired_time_tv = Utils.findRequiredViewAsType(source, R.id.expired_time_tv, "field 'expired_time_tv'", TextView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.discount_info_tv = Utils.findRequiredViewAsType(source, R.id.discount_info_tv, "field 'discount_info_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponMomentShowDialog target = this.target;
    // The first call nulls target, so any second call fails here instead of clearing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_tv = null;
    target.right_tv = null;
    target.content_ll = null;
    target.code_img = null;
    target.short_name_tv = null;
    target.expired_time_tv = null;
    target.goods_name_tv = null;
    target.discount_info_tv = null;

    // Removing the listeners breaks the view-to-dialog link that the anonymous listeners created.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}

/*
 * Connects ShareCouponTypeDialog's click handler to three views in its layout. The cancel, picture
 * and camera views are looked up as required, and each gets a debouncing listener that forwards to
 * onViewClick. No fields of the dialog are set; the views are kept here only so that unbind can
 * detach their listeners, which it does once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShareCouponTypeDialog_ViewBinding implements Unbinder {
  private ShareCouponTypeDialog target;

  private View cancelBtn;

  private View picTv;

  private View cameraTv;

  @UiThread
  public ShareCouponTypeDialog_ViewBinding(ShareCouponTypeDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCouponTypeDialog_ViewBinding(final ShareCouponTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed view fails when binding
    // instead of when clicked.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_tv, "method 'onViewClick'");
    picTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_tv, "method 'onViewClick'");
    cameraTv = view;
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
    ShareCouponTypeDialog target = this.target;
    // A second unbind throws instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    picTv.setOnClickListener(null);
    picTv = null;
    cameraTv.setOnClickListener(null);
    cameraTv = null;
  }
}

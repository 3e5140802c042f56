/*
 * Binds ReportImgShowActivity's CropImageView field and sends clicks on rl_del to its onViewClick
 * method, then undoes both in unbind. The one-argument constructor binds against the window's
 * decor view, and a second unbind throws.
 */
package com.melsania.buy.youmaimai.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

public class ReportImgShowActivity_ViewBinding implements Unbinder {
  private ReportImgShowActivity target;

  /**
   * rl_del has no activity field and is kept only so unbind can detach its listener.
   */
  private View rlDelClick;

  @UiThread
  public ReportImgShowActivity_ViewBinding(ReportImgShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportImgShowActivity_ViewBinding(final ReportImgShowActivity target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_del, "method 'onViewClick'");
    rlDelClick = view;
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
    ReportImgShowActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    rlDelClick.setOnClickListener(null);
    rlDelClick = null;
  }
}

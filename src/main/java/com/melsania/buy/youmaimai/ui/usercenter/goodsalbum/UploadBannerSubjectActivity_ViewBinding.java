/*
 * Binds UploadBannerSubjectActivity's image, placeholder, description and progress views under a
 * root view, and forwards iv_img clicks to its onViewClicked through a debouncing listener. Only
 * iv_img is kept in a field here, so that unbind can detach its listener. unbind clears the
 * activity's four view fields and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class UploadBannerSubjectActivity_ViewBinding implements Unbinder {
  private UploadBannerSubjectActivity target;

  /**
   * Kept only so unbind can remove iv_img's click listener.
   */
  private View view2131297726;

  @UiThread
  public UploadBannerSubjectActivity_ViewBinding(UploadBannerSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadBannerSubjectActivity_ViewBinding(final UploadBannerSubjectActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks iv_img, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onViewClicked'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadBannerSubjectActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_select = null;
    target.tv_describe = null;
    target.progressBar = null;

    // Detaching the listener drops its reference to the activity.
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
  }
}

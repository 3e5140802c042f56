/*
 * Assigns BannerSubjectGalleryActivity's four view fields from its layout. The constructor looks
 * up each one by id in the given root and requires it to exist with the expected type. unbind sets
 * the same fields to null and may run only once; a second call throws IllegalStateException. No
 * click listeners are attached here.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class BannerSubjectGalleryActivity_ViewBinding implements Unbinder {
  private BannerSubjectGalleryActivity target;

  @UiThread
  public BannerSubjectGalleryActivity_ViewBinding(BannerSubjectGalleryActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerSubjectGalleryActivity_ViewBinding(BannerSubjectGalleryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.empty_title_tv = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'empty_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerSubjectGalleryActivity target = this.target;
    // target is cleared before the fields, so a repeated call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.ll_empty = null;
    target.empty_title_tv = null;
  }
}

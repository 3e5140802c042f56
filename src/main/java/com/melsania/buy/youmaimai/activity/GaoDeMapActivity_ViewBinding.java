/*
 * Connects GaoDeMapActivity's fields and click handling to the views of its layout, and later
 * undoes that connection. The constructor finds each required view by id under the source view,
 * fills five fields, and sends clicks on four views to the single onViewClick method. It keeps
 * each clicked view so unbind can remove that view's listener. unbind may run once; it clears the
 * target's fields and all four listeners.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melsania.buy.youmaimai.R;

public class GaoDeMapActivity_ViewBinding implements Unbinder {
  private GaoDeMapActivity target;

  private View view7fa;

  private View view7fb;

  private View view7fc;

  private View view7f9;

  @UiThread
  public GaoDeMapActivity_ViewBinding(GaoDeMapActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaoDeMapActivity_ViewBinding(final GaoDeMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.addressDetailTv = Utils.findRequiredViewAsType(source, R.id.address_detail_tv, "field 'addressDetailTv'", TextView.class);
    target.addressTitleTv = Utils.findRequiredViewAsType(source, R.id.address_title_tv, "field 'addressTitleTv'", TextView.class);
    // reset_img is both a field and a click target, so it is found untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.reset_img, "field 'resetImg' and method 'onViewClick'");
    target.resetImg = Utils.castView(view, R.id.reset_img, "field 'resetImg'", ImageView.class);
    view7fa = view;
    // The debouncing listener ignores a click that arrives right after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
    view7fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "method 'onViewClick'");
    view7fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_ll, "method 'onViewClick'");
    view7f9 = view;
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
    GaoDeMapActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.addressDetailTv = null;
    target.addressTitleTv = null;
    target.resetImg = null;
    target.linearLayout = null;

    // Removing each listener drops that view's reference to the target.
    view7fa.setOnClickListener(null);
    view7fa = null;
    view7fb.setOnClickListener(null);
    view7fb = null;
    view7fc.setOnClickListener(null);
    view7fc = null;
    view7f9.setOnClickListener(null);
    view7f9 = null;
  }
}

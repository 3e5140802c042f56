/*
 * Connects MyBrandLogoActivity's view fields and click handling by looking each view up by id in a
 * root view, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as that root. Clicks on tv_menu and iv_my_brand_uploadlogo both go through debouncing listeners
 * to target.onViewClicked, which switches on the view id. unbind nulls the fields, removes the
 * listeners and can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MyBrandLogoActivity_ViewBinding implements Unbinder {
  private MyBrandLogoActivity target;

  /**
   * Kept so unbind can still remove the click listeners after the target's own fields have been
   * nulled.
   */
  private View tvMenuView;
  private View uploadLogoView;

  @UiThread
  public MyBrandLogoActivity_ViewBinding(MyBrandLogoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrandLogoActivity_ViewBinding(final MyBrandLogoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout, so the layout must
    // contain all five ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once, which keeps a
    // second picker or confirmation dialog from opening.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_brand_uploadlogo, "field 'iv_my_brand_uploadlogo' and method 'onViewClicked'");
    target.iv_my_brand_uploadlogo = Utils.castView(view, R.id.iv_my_brand_uploadlogo, "field 'iv_my_brand_uploadlogo'", ImageView.class);
    uploadLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; it only displays the current or newly uploaded logo.
    target.iv_shipper_bill_show = Utils.findRequiredViewAsType(source, R.id.iv_shipper_bill_show, "field 'iv_shipper_bill_show'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrandLogoActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.iv_my_brand_uploadlogo = null;
    target.iv_shipper_bill_show = null;

    // Removing the listeners drops their references to the old target so the activity is not kept
    // alive by its views.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    uploadLogoView.setOnClickListener(null);
    uploadLogoView = null;
  }
}

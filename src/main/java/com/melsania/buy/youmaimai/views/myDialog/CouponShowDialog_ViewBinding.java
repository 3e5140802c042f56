/*
 * Binds CouponShowDialog's bound views by id from a root view, and sends clicks on left_tv and
 * right_tv to its onViewClick. The order matches its @BindView fields and @OnClick ids. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind then nulls the
 * target's view fields and can be called only once per binding.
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

public class CouponShowDialog_ViewBinding implements Unbinder {
  private CouponShowDialog target;

  private View leftTvView;
  private View rightTvView;

  @UiThread
  public CouponShowDialog_ViewBinding(CouponShowDialog target) {
    // Used when binding the dialog itself. The root is the window's decor view, so setContentView
    // must already have run, as it does before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponShowDialog_ViewBinding(final CouponShowDialog target, View source) {
    this.target = target;

    View view;
    // Both clickable views are looked up as plain Views first, then cast, so one lookup serves
    // both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    leftTvView = view;
    // Each tap goes through the debouncing base class, which drops a click that arrives before it
    // has re-enabled, and then to onViewClick. onViewClick uses the view's id to decide which
    // branch runs.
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
    // content_ll is the view that onViewClick later draws into the shared bitmap, so it must be
    // present in the layout.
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
    CouponShowDialog target = this.target;
    // target is cleared before anything else, so a repeated unbind fails fast with this exception.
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

    // Detaching the listeners drops their captured reference to the dialog, and nulling the stored
    // views releases them from this binding.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}

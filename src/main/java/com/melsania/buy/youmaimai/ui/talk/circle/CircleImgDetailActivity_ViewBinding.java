/*
 * Looks up the ViewPager and BottomLineLayout by id and assigns them to the activity's annotated
 * fields. unbind nulls those fields and clears the stored target. A second unbind throws, because
 * the target is already null.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CircleImgDetailActivity_ViewBinding implements Unbinder {
  private CircleImgDetailActivity target;

  @UiThread
  public CircleImgDetailActivity_ViewBinding(CircleImgDetailActivity target) {
    // With no source view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleImgDetailActivity_ViewBinding(CircleImgDetailActivity target, View source) {
    this.target = target;

    // Each lookup names the field in its description so a missing or mistyped view can be
    // identified.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.bottomLineLayout = Utils.findRequiredViewAsType(source, R.id.bottomLineLayout, "field 'bottomLineLayout'", BottomLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleImgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.viewPager = null;
    target.bottomLineLayout = null;
  }
}

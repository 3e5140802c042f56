/*
 * Binds the activity's pager field from the layout and clears it on unbind. The one-argument
 * constructor searches the window's decor view. A missing ViewPagerLayout id throws, and calling
 * unbind a second time throws an IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myViewPager.NoScrollViewPager;

public class YsYfListActivity_ViewBinding implements Unbinder {
  private YsYfListActivity target;

  @UiThread
  public YsYfListActivity_ViewBinding(YsYfListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YsYfListActivity_ViewBinding(YsYfListActivity target, View source) {
    this.target = target;

    // The view must be a NoScrollViewPager, or the typed lookup fails.
    target.ViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.ViewPagerLayout, "field 'ViewPagerLayout'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YsYfListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ViewPagerLayout = null;
  }
}

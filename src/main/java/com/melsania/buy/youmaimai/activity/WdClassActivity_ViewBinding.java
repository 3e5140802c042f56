/*
 * Connects WdClassActivity's title TextView, ListView and back icon through ButterKnife, and
 * removes those links on unbind. The constructor finds each required view under the given root and
 * keeps the back icon so its listener can be cleared later. It also routes that icon's clicks to
 * onViewClicked.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WdClassActivity_ViewBinding implements Unbinder {
  private WdClassActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View view7f080c7a;

  @UiThread
  public WdClassActivity_ViewBinding(WdClassActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WdClassActivity_ViewBinding(final WdClassActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f080c7a = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WdClassActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listView = null;

    view7f080c7a.setOnClickListener(null);
    view7f080c7a = null;
  }
}

/*
 * ButterKnife binding for the logistics-partner screen. It looks up three views inside `source`
 * and stores them into the activity's fields. It then routes clicks on the submit button to
 * `onViewClick` through a debouncing listener. `unbind` reverses all of this once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class MoreLogisticsFriendActivity_ViewBinding implements Unbinder {
  private MoreLogisticsFriendActivity target;

  /**
   * Holds the submit button so `unbind` can remove its listener.
   */
  private View view2131300056;

  @UiThread
  public MoreLogisticsFriendActivity_ViewBinding(MoreLogisticsFriendActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreLogisticsFriendActivity_ViewBinding(final MoreLogisticsFriendActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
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
    MoreLogisticsFriendActivity target = this.target;
    // A second `unbind` call fails here, because `target` was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.indexBar = null;
    target.tvSideBarHint = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}

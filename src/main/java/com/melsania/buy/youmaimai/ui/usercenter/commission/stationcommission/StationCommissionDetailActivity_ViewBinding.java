/*
 * Connects the four view fields of StationCommissionDetailActivity to views in its layout and
 * clears them again on unbind. These are the same ids as the monthly screen because both screens
 * use one layout.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StationCommissionDetailActivity_ViewBinding implements Unbinder {
  private StationCommissionDetailActivity target;

  @UiThread
  public StationCommissionDetailActivity_ViewBinding(StationCommissionDetailActivity target) {
    // Searches from the window's decor view, which covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationCommissionDetailActivity_ViewBinding(StationCommissionDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and it names the
    // quoted field in the error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationCommissionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check.
    this.target = null;

    // After this, the activity holds no references to its views.
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_name = null;
    target.tv_state = null;
  }
}

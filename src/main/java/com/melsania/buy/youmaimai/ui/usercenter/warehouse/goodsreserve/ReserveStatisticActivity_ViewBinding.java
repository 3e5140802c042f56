/*
 * Looks up the activity's four view fields by id in a source view and assigns them; the
 * one-argument constructor uses the window's decor view as that source. unbind clears the fields
 * and the stored target, and a second call to unbind throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReserveStatisticActivity_ViewBinding implements Unbinder {
  private ReserveStatisticActivity target;

  @UiThread
  public ReserveStatisticActivity_ViewBinding(ReserveStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveStatisticActivity_ViewBinding(ReserveStatisticActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if an id is missing or is of
    // the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.all_count_tv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'all_count_tv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveStatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.goods_name_tv = null;
    target.all_count_tv = null;
    target.refreshLayout = null;
  }
}

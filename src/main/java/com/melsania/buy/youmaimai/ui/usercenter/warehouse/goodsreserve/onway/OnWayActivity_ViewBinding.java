/*
 * Binds OnWayActivity's @BindView fields to views found under a root view and routes taps on the
 * unit-change icon to the activity's click method. unbind clears the fields and the listener, and
 * may run only once per instance.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.onway;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnWayActivity_ViewBinding implements Unbinder {
  private OnWayActivity target;

  private View ivChangeUnitView;

  @UiThread
  public OnWayActivity_ViewBinding(OnWayActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnWayActivity_ViewBinding(final OnWayActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required and throws if the id is missing, so the layout must contain all
    // seven ids.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    // Only iv_change_unit gets a listener, matching the activity's single @OnClick; a tap runs
    // click, which calls computeNumber to toggle the unit.
    view = Utils.findRequiredView(source, R.id.iv_change_unit, "field 'iv_change_unit' and method 'click'");
    target.iv_change_unit = Utils.castView(view, R.id.iv_change_unit, "field 'iv_change_unit'", ImageView.class);
    ivChangeUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnWayActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_line = null;
    target.rv_site = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_goods_name = null;
    target.tv_goods_number = null;
    target.iv_change_unit = null;

    // Detaching the listener removes the view's reference to the activity held by the anonymous
    // class.
    ivChangeUnitView.setOnClickListener(null);
    ivChangeUnitView = null;
  }
}

/*
 * Wires the goods reserve detail screen's views to fields of the activity and routes taps on five
 * views to its single click(View) method, then undoes all of it on unbind. The constructor looks
 * up each view by id in a source view, checks its type and stores it. For clickable views it also
 * keeps a private reference so unbind can later detach the listener. unbind must run at most once
 * after construction: it nulls every field it set, clears the listeners, and throws if called
 * again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsReserveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which marks the binding as cleared.
   */
  private GoodsReserveDetailActivity target;

  /**
   * Views that got listeners, held only so unbind can remove them.
   */
  private View changeUnitClickView;
  private View menuClickView;
  private View outClickView;
  private View inClickView;
  /**
   * tv_site has no activity field, so this is the only reference kept to it.
   */
  private View siteClickView;

  @UiThread
  public GoodsReserveDetailActivity_ViewBinding(GoodsReserveDetailActivity target) {
    // Without an explicit source, the whole window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReserveDetailActivity_ViewBinding(final GoodsReserveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source, and the quoted description
    // names the field in the message. The AsType form also fails when the view is not of the given
    // class.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    // For views that also get a listener, the view is found once and cast separately. The same
    // instance is then stored in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_change_unit, "field 'iv_change_unit' and method 'click'");
    target.iv_change_unit = Utils.castView(view, R.id.iv_change_unit, "field 'iv_change_unit'", ImageView.class);
    changeUnitClickView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession. It hands the
    // tapped view to click, so the activity can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.tv_start_number = Utils.findRequiredViewAsType(source, R.id.tv_start_number, "field 'tv_start_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    menuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tv_out' and method 'click'");
    target.tv_out = Utils.castView(view, R.id.tv_out, "field 'tv_out'", TextView.class);
    outClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tv_in' and method 'click'");
    target.tv_in = Utils.castView(view, R.id.tv_in, "field 'tv_in'", TextView.class);
    inClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_left_1 = Utils.findRequiredViewAsType(source, R.id.tv_left_1, "field 'tv_left_1'", TextView.class);
    target.tv_right_1 = Utils.findRequiredViewAsType(source, R.id.tv_right_1, "field 'tv_right_1'", TextView.class);
    target.tv_weight_in = Utils.findRequiredViewAsType(source, R.id.tv_weight_in, "field 'tv_weight_in'", TextView.class);
    target.tv_weight_out = Utils.findRequiredViewAsType(source, R.id.tv_weight_out, "field 'tv_weight_out'", TextView.class);
    target.ll_time_select = Utils.findRequiredViewAsType(source, R.id.ll_time_select, "field 'll_time_select'", RelativeLayout.class);
    target.tv_time_select = Utils.findRequiredViewAsType(source, R.id.tv_time_select, "field 'tv_time_select'", TextView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.tv_sale_type = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tv_sale_type'", TextView.class);
    target.tv_purchase_type = Utils.findRequiredViewAsType(source, R.id.tv_purchase_type, "field 'tv_purchase_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_code = Utils.findRequiredViewAsType(source, R.id.tv_name_code, "field 'tv_name_code'", TextView.class);
    target.tv_name_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_name_warehouse, "field 'tv_name_warehouse'", TextView.class);
    // Only a listener is bound here; the description names the method alone because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_site, "method 'click'");
    siteClickView = view;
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
    // Copies and clears the target first, so a second unbind hits the null check and throws
    // instead of clearing twice.
    GoodsReserveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_line = null;
    target.rv_site = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_warehouse_name = null;
    target.tv_goods_number = null;
    target.tv_goods_name = null;
    target.iv_change_unit = null;
    target.ll_start = null;
    target.tv_start_number = null;
    target.iv_menu = null;
    target.tv_out = null;
    target.tv_in = null;
    target.tv_left_1 = null;
    target.tv_right_1 = null;
    target.tv_weight_in = null;
    target.tv_weight_out = null;
    target.ll_time_select = null;
    target.tv_time_select = null;
    target.rl_type = null;
    target.tv_sale_type = null;
    target.tv_purchase_type = null;
    target.tv_name = null;
    target.tv_name_code = null;
    target.tv_name_warehouse = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which the
    // views would otherwise keep after unbind.
    changeUnitClickView.setOnClickListener(null);
    changeUnitClickView = null;
    menuClickView.setOnClickListener(null);
    menuClickView = null;
    outClickView.setOnClickListener(null);
    outClickView = null;
    inClickView.setOnClickListener(null);
    inClickView = null;
    siteClickView.setOnClickListener(null);
    siteClickView = null;
  }
}

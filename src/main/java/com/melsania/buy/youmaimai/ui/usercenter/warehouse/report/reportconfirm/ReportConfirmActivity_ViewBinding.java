/*
 * Looks up the report-confirm activity's views by resource id and stores them in the activity's
 * fields. Five clickable views are wired to the activity's single click(View) handler through
 * debouncing listeners. The two-argument constructor does all the binding, and the one-argument
 * form searches the whole window. unbind() reverses it once: it nulls the activity's view fields,
 * detaches the listeners and drops its own references, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReportConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null here marks bindings as already cleared.
   */
  private ReportConfirmActivity target;

  /**
   * Views that received click listeners are kept here so unbind() can detach them; iv_add has no
   * field on the activity, so ivAddView is its only reference.
   */
  private View tvPersonView;
  private View tvConfirmView;
  private View tvWarehouseNameView;
  private View tvTimeView;
  private View ivAddView;

  @UiThread
  public ReportConfirmActivity_ViewBinding(ReportConfirmActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set or the
    // required lookups below throw for missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportConfirmActivity_ViewBinding(final ReportConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tv_warehouse_name_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_type, "field 'tv_warehouse_name_type'", TextView.class);
    target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // The view is found once, cast into the field, kept for unbind, then given a listener; the
    // description string only feeds the error message when the id is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'click'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    tvPersonView = view;
    // Every clickable view forwards to the same target.click, so that method must tell them apart
    // by the view it receives; the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name' and method 'click'");
    target.tv_warehouse_name = Utils.castView(view, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    tvWarehouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.ll_id = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'll_id'", LinearLayout.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.ll_float2 = Utils.findRequiredViewAsType(source, R.id.ll_float2, "field 'll_float2'", LinearLayout.class);
    // iv_add is bound only for its click handler, with no field assignment on the activity.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'click'");
    ivAddView = view;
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
    ReportConfirmActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    target.tv_warehouse_name_type = null;
    target.tv_time_type = null;
    target.et_remark = null;
    target.tv_person = null;
    target.tv_confirm = null;
    target.rv_list = null;
    target.tv_warehouse_name = null;
    target.tv_time = null;
    target.tv_count = null;
    target.tv_order_id = null;
    target.ll_id = null;
    target.tv_all_price = null;
    target.sb_normal = null;
    target.ll_float2 = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvWarehouseNameView.setOnClickListener(null);
    tvWarehouseNameView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}

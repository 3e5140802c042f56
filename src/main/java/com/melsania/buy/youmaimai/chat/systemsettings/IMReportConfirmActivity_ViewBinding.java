/*
 * Connects an IMReportConfirmActivity to the views under a root view. The constructor fills the
 * activity's view fields. It sends clicks on tv_person, tv_confirm, tv_warehouse_name, tv_time and
 * iv_add through debouncing listeners to the single click method, which must tell them apart by
 * view. The five view fields keep those clickable views so unbind can detach every listener after
 * clearing the activity's fields. unbind works once per binding.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class IMReportConfirmActivity_ViewBinding implements Unbinder {
  private IMReportConfirmActivity target;

  /**
   * Each of these five fields holds one clickable view. They are kept apart from the activity's
   * fields because unbind nulls those first and still needs these views to remove the listeners.
   */
  private View view2131301455;

  private View view2131300633;

  private View view2131302065;

  private View view2131301987;

  private View view2131297529;

  @UiThread
  public IMReportConfirmActivity_ViewBinding(IMReportConfirmActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    // Any missing id makes findRequiredView throw, naming the field quoted in the description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMReportConfirmActivity_ViewBinding(final IMReportConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tv_warehouse_name_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_type, "field 'tv_warehouse_name_type'", TextView.class);
    target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // findRequiredView and castView are used instead of findRequiredViewAsType because this view
    // is also needed untyped to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'click'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    view2131301455 = view;
    // The debouncing listener drops extra clicks made before the first is handled, so a double tap
    // calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131300633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // rv_list, tv_count, tv_order_id, ll_id and tv_all_price are only stored, with no listener, so
    // unbind just nulls them.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name' and method 'click'");
    target.tv_warehouse_name = Utils.castView(view, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    view2131302065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131301987 = view;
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
    // iv_add has a click handler but no activity field. The view is kept only in view2131297529
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'click'");
    view2131297529 = view;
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
    IMReportConfirmActivity target = this.target;
    // A second unbind fails here because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Clearing each listener frees the anonymous class's reference to the activity. The views
    // themselves may outlive the activity.
    view2131301455.setOnClickListener(null);
    view2131301455 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
    view2131302065.setOnClickListener(null);
    view2131302065 = null;
    view2131301987.setOnClickListener(null);
    view2131301987 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
  }
}

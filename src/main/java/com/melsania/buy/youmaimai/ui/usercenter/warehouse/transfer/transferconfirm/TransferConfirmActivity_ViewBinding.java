/*
 * Wires the transfer-confirm screen's views into the TransferConfirmActivity fields and sends
 * clicks from seven of those views to the activity's single click(View) method. The constructor
 * looks up each view by id under a root view, stores it on the activity, and keeps the clickable
 * ones in private fields. unbind() uses those private fields to remove the listeners and clears
 * every activity field. Construction must come first and unbind() may run only once, because a
 * second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferconfirm;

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

public class TransferConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() uses null here to detect a second
   * call and reject it.
   */
  private TransferConfirmActivity target;

  /**
   * The seven View fields keep each clickable view so unbind() can remove its listener; iv_add can
   * only be reached through one of these fields, since the activity has no field for it.
   */
  private View view2131301455;

  private View view2131300633;

  private View view2131302069;

  private View view2131302064;

  private View view2131298349;

  private View view2131301987;

  private View view2131297529;

  /**
   * Looks up views under the window's decor view, so the activity's content view must already be
   * set; otherwise each required lookup fails with an exception.
   */
  @UiThread
  public TransferConfirmActivity_ViewBinding(TransferConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferConfirmActivity_ViewBinding(final TransferConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing under source or the view has the wrong
    // type; the quoted description names the field in that message.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // Finds the view first and casts it in a separate step, so one View instance serves as the
    // typed field, the stored reference and the listener host.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'click'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    view2131301455 = view;
    // All seven listeners call the same target.click, so click must tell the sources apart by the
    // id of p0; DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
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
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse_out, "field 'tv_warehouse_out' and method 'click'");
    target.tv_warehouse_out = Utils.castView(view, R.id.tv_warehouse_out, "field 'tv_warehouse_out'", TextView.class);
    view2131302069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse_in, "field 'tv_warehouse_in' and method 'click'");
    target.tv_warehouse_in = Utils.castView(view, R.id.tv_warehouse_in, "field 'tv_warehouse_in'", TextView.class);
    view2131302064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_logistics_name = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tv_logistics_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics' and method 'click'");
    target.ll_logistics = Utils.castView(view, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.ll_id = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'll_id'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131301987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.ll_float2 = Utils.findRequiredViewAsType(source, R.id.ll_float2, "field 'll_float2'", LinearLayout.class);
    // Binds only a click handler here; no activity field receives iv_add.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'click'");
    view2131297529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears this.target before doing anything else, so a repeated unbind() hits the null check and
   * throws instead of working on a released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferConfirmActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_remark = null;
    target.tv_person = null;
    target.tv_confirm = null;
    target.rv_list = null;
    target.tv_warehouse_out = null;
    target.tv_warehouse_in = null;
    target.tv_logistics_name = null;
    target.tv_count = null;
    target.ll_logistics = null;
    target.tv_order_id = null;
    target.ll_id = null;
    target.tv_time = null;
    target.tv_all_price = null;
    target.sb_normal = null;
    target.ll_float2 = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable after unbinding.
    view2131301455.setOnClickListener(null);
    view2131301455 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
    view2131302069.setOnClickListener(null);
    view2131302069 = null;
    view2131302064.setOnClickListener(null);
    view2131302064 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131301987.setOnClickListener(null);
    view2131301987 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
  }
}

/*
 * ButterKnife binding for the disassembly detail screen. It looks up twenty views under `source`
 * and assigns them to the activity's fields. It wires six clickable views to the activity's single
 * `click(View)` method through debouncing listeners. Five of the clickable views are also stored
 * as fields, but the print button is kept only for its listener. `unbind` clears every field and
 * listener and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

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
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class DisassemBlyDetailActivity_ViewBinding implements Unbinder {
  private DisassemBlyDetailActivity target;

  /**
   * Each of these six fields keeps one clickable view so `unbind` can detach its listener; they
   * are the only references to the listeners this class creates.
   */
  private View view2131301455;

  private View view2131300633;

  private View view2131301151;

  private View view2131301987;

  private View view2131300308;

  private View view2131301510;

  @UiThread
  public DisassemBlyDetailActivity_ViewBinding(DisassemBlyDetailActivity target) {
    // Uses the window's decor view as the root, so each id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisassemBlyDetailActivity_ViewBinding(final DisassemBlyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent or the view has the wrong class; the
    // quoted text names the field in that message.
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    // `findRequiredView` then `castView` is used because this view serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'click'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    view2131301455 = view;
    // `DebouncingOnClickListener` suppresses rapid repeat clicks, so a double tap does not call
    // `click` twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same `click`, which must tell the views apart by their id.
        target.click(p0);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131300633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tv_activity' and method 'click'");
    target.tv_activity = Utils.castView(view, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    view2131300308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The rest are display-only fields with no listener.
    target.tv_warehouse_name_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_type, "field 'tv_warehouse_name_type'", TextView.class);
    target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    target.tv_out_price = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tv_out_price'", TextView.class);
    target.tv_out_count = Utils.findRequiredViewAsType(source, R.id.tv_out_count, "field 'tv_out_count'", TextView.class);
    target.tv_in_price = Utils.findRequiredViewAsType(source, R.id.tv_in_price, "field 'tv_in_price'", TextView.class);
    target.tv_in_count = Utils.findRequiredViewAsType(source, R.id.tv_in_count, "field 'tv_in_count'", TextView.class);
    target.rv_out_list = Utils.findRequiredViewAsType(source, R.id.rv_out_list, "field 'rv_out_list'", RecyclerView.class);
    target.hor_out_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_out_scrollview, "field 'hor_out_scrollview'", CustomHorizontalScrollView.class);
    target.rv_in_list = Utils.findRequiredViewAsType(source, R.id.rv_in_list, "field 'rv_in_list'", RecyclerView.class);
    target.hor_in_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_in_scrollview, "field 'hor_in_scrollview'", CustomHorizontalScrollView.class);
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", LinearLayout.class);
    // `tv_print` is bound only for its click; the activity has no field for it, so `unbind` only
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'click'");
    view2131301510 = view;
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
    DisassemBlyDetailActivity target = this.target;
    // Guards against a second `unbind`; `target` is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code running after unbind must not touch
    // them.
    target.tv_order_id = null;
    target.tv_warehouse_name = null;
    target.tv_person = null;
    target.et_remark = null;
    target.tv_confirm = null;
    target.tv_menu = null;
    target.tv_time = null;
    target.tv_activity = null;
    target.tv_warehouse_name_type = null;
    target.tv_time_type = null;
    target.tv_out_price = null;
    target.tv_out_count = null;
    target.tv_in_price = null;
    target.tv_in_count = null;
    target.rv_out_list = null;
    target.hor_out_scrollview = null;
    target.rv_in_list = null;
    target.hor_in_scrollview = null;
    target.sb_normal = null;
    target.rl_parent = null;

    // Listeners capture `target`, so removing them keeps the views from holding the activity after
    // unbind.
    view2131301455.setOnClickListener(null);
    view2131301455 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131301987.setOnClickListener(null);
    view2131301987 = null;
    view2131300308.setOnClickListener(null);
    view2131300308 = null;
    view2131301510.setOnClickListener(null);
    view2131301510 = null;
  }
}

package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link TransferDetailDoActivity} (written by tools/genbindings.py). */
public class TransferDetailDoActivity_ViewBinding implements Unbinder {
  private TransferDetailDoActivity target;

  private View view_tv_menu;

  private View view_iv_paint;

  private View view_tv_confirm;

  private View view_ll_with_out_in;

  @UiThread
  public TransferDetailDoActivity_ViewBinding(final TransferDetailDoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_logistics_car = Utils.findRequiredViewAsType(source, R.id.tv_logistics_car, "field 'tv_logistics_car'", TextView.class);
    target.tv_logistics_type = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tv_logistics_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_sale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_warehouse_in = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_in, "field 'tv_warehouse_in'", TextView.class);
    target.tv_warehouse_out = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_out, "field 'tv_warehouse_out'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_with_out_in, "field 'll_with_out_in' and method 'click'");
    target.ll_with_out_in = Utils.castView(view, R.id.ll_with_out_in, "field 'll_with_out_in'", LinearLayout.class);
    view_ll_with_out_in = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_paint, "method 'click'");
    view_iv_paint = view;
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
    TransferDetailDoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.tv_person = null;
    target.tv_order_id = null;
    target.tv_remark = null;
    target.tv_logistics_car = null;
    target.tv_logistics_type = null;
    target.tv_time = null;
    target.iv_sale = null;
    target.tv_confirm = null;
    target.tv_warehouse_in = null;
    target.tv_warehouse_out = null;
    target.tv_count = null;
    target.rl_sign = null;
    target.ll_with_out_in = null;
    target.rv_list = null;
    target.ll_person = null;
    target.ll_button = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_iv_paint.setOnClickListener(null);
    view_iv_paint = null;

    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;

    view_ll_with_out_in.setOnClickListener(null);
    view_ll_with_out_in = null;
  }
}

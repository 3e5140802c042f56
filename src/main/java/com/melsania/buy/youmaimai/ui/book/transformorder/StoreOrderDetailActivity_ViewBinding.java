/*
 * Binds StoreOrderDetailActivity to its layout. It fills the activity's text, edit, list and image
 * fields from the given root view. Six of those views are clickable, and all of them are routed to
 * one click(View) method, so that method has to tell them apart by view id. Each clickable view is
 * also kept in a field here, so unbind() can remove its listener. unbind() then releases the
 * target, nulls every bound field and detaches those listeners.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class StoreOrderDetailActivity_ViewBinding implements Unbinder {
  private StoreOrderDetailActivity target;

  /**
   * Each of the six view fields keeps one clickable view alive only until unbind(), where its
   * listener is removed.
   */
  private View view2131300601;

  private View view2131301425;

  private View view2131301109;

  private View view2131301429;

  private View view2131298969;

  private View view2131297764;

  @UiThread
  public StoreOrderDetailActivity_ViewBinding(StoreOrderDetailActivity target) {
    // Binding from the activity alone uses the window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOrderDetailActivity_ViewBinding(final StoreOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the layout lacks the id,
    // so every id bound here must exist in the activity's layout.
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_sup_name = Utils.findRequiredViewAsType(source, R.id.tv_sup_name, "field 'tv_sup_name'", TextView.class);
    target.tv_receipt_person = Utils.findRequiredViewAsType(source, R.id.tv_receipt_person, "field 'tv_receipt_person'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // Each clickable view follows the same steps: find it once, cast it into the activity's field,
    // store it for unbind, then attach a debouncing listener that calls click(View).
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tv_click' and method 'click'");
    target.tv_click = Utils.castView(view, R.id.tv_click, "field 'tv_click'", TextView.class);
    view2131300601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The id tv_pair is bound to the field pairTv, and pay_tv further down is bound to payTv, so
    // the field names do not mirror the ids here.
    view = Utils.findRequiredView(source, R.id.tv_pair, "field 'pairTv' and method 'click'");
    target.pairTv = Utils.castView(view, R.id.tv_pair, "field 'pairTv'", TextView.class);
    view2131301425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These two are display-only fields, so they are not kept in a field of their own and get no
    // listener.
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'payStatusTv'", TextView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tv_logistics' and method 'click'");
    target.tv_logistics = Utils.castView(view, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    view2131301109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'click'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2131301429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'click'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    view2131298969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The menu is an ImageView, unlike the other clickable views, yet it shares the same
    // click(View) handler.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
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
    StoreOrderDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind() throw rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_id = null;
    target.tv_sup_name = null;
    target.tv_receipt_person = null;
    target.tv_address = null;
    target.tv_order_time = null;
    target.et_mark = null;
    target.rv_list = null;
    target.tv_number = null;
    target.tv_money = null;
    target.tv_click = null;
    target.pairTv = null;
    target.payStatusTv = null;
    target.tv_warehouse_name = null;
    target.tv_logistics = null;
    target.tv_pay = null;
    target.payTv = null;
    target.iv_menu = null;

    // Listeners are removed so the detached views no longer hold references to the activity
    // through the anonymous listeners.
    view2131300601.setOnClickListener(null);
    view2131300601 = null;
    view2131301425.setOnClickListener(null);
    view2131301425 = null;
    view2131301109.setOnClickListener(null);
    view2131301109 = null;
    view2131301429.setOnClickListener(null);
    view2131301429 = null;
    view2131298969.setOnClickListener(null);
    view2131298969 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
  }
}

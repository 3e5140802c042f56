/*
 * Connects TransformOrderDetailActivity's view fields to views found by id under a root view, and
 * sends taps on four of them to the activity's click method. Construction looks up every view at
 * once and fails if any is missing or of the wrong type. unbind later nulls the same fields and
 * detaches the listeners, and it may run only once per instance.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TransformOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value is what marks the bindings as already cleared.
   */
  private TransformOrderDetailActivity target;

  /**
   * Holds the tv_click view so unbind can remove its listener; the next three fields do the same
   * for tv_logistics, tv_pay and tv_print.
   */
  private View view2131300601;

  private View view2131301109;

  private View view2131301429;

  private View view2131301510;

  @UiThread
  public TransformOrderDetailActivity_ViewBinding(TransformOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window. It must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransformOrderDetailActivity_ViewBinding(final TransformOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the requested class,
    // and the quoted text names the field in that error.
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_sup_name = Utils.findRequiredViewAsType(source, R.id.tv_sup_name, "field 'tv_sup_name'", TextView.class);
    target.tv_receipt_person = Utils.findRequiredViewAsType(source, R.id.tv_receipt_person, "field 'tv_receipt_person'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // Clickable views are found and cast in two steps, because the same View object is also stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tv_click' and method 'click'");
    target.tv_click = Utils.castView(view, R.id.tv_click, "field 'tv_click'", TextView.class);
    view2131300601 = view;
    // Butter Knife's debouncing listener drops clicks that arrive before a re-enable it posts to
    // the main thread has run. A fast double tap on any bound view therefore reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same click method, so it must tell them apart by the view it
        // receives.
        target.click(p0);
      }
    });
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
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'click'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2131301429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'click'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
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
    TransformOrderDetailActivity target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means activity code that runs after unbind sees null rather than detached
    // views.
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
    target.tv_warehouse_name = null;
    target.tv_logistics = null;
    target.tv_gift = null;
    target.tv_pay = null;
    target.tv_print = null;

    // Listeners are cleared so the views stop referencing the anonymous listeners, which hold the
    // activity.
    view2131300601.setOnClickListener(null);
    view2131300601 = null;
    view2131301109.setOnClickListener(null);
    view2131301109 = null;
    view2131301429.setOnClickListener(null);
    view2131301429 = null;
    view2131301510.setOnClickListener(null);
    view2131301510 = null;
  }
}

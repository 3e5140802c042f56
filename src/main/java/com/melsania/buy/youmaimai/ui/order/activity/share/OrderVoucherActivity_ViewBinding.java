/*
 * Binds the view fields of OrderVoucherActivity to views found by id in its layout, and routes
 * clicks on the submit row to the activity's onViewClick. The constructor fills every field and
 * attaches the click listener. unbind() nulls those fields and detaches the listener. The layout
 * must already be set when the binding is built, and unbind() may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OrderVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind() sets it to null, and that null marks the binding as
   * cleared.
   */
  private OrderVoucherActivity target;

  /**
   * Kept only so that unbind() can remove the click listener from this view.
   */
  private View rlSubmitView;

  @UiThread
  public OrderVoucherActivity_ViewBinding(OrderVoucherActivity target) {
    // Searches the window's decor view, which is the whole view tree of the activity, so the
    // activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderVoucherActivity_ViewBinding(final OrderVoucherActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the tree or the view is not of the given class; the
    // quoted text names the field in that error.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.orderTypeName = Utils.findRequiredViewAsType(source, R.id.order_type_name, "field 'orderTypeName'", TextView.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
    target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
    target.customerPhoneTv = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'customerPhoneTv'", TextView.class);
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'personNameTv'", TextView.class);
    target.orderAddressTv = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'orderAddressTv'", TextView.class);
    target.orderNoteTv = Utils.findRequiredViewAsType(source, R.id.order_note_tv, "field 'orderNoteTv'", TextView.class);
    target.storeIntroduceTv = Utils.findRequiredViewAsType(source, R.id.store_introduce_tv, "field 'storeIntroduceTv'", TextView.class);
    target.printDateTv = Utils.findRequiredViewAsType(source, R.id.print_date_tv, "field 'printDateTv'", TextView.class);
    target.receiverCodeImg = Utils.findRequiredViewAsType(source, R.id.receiver_code_img, "field 'receiverCodeImg'", ImageView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.receiverCodeTv = Utils.findRequiredViewAsType(source, R.id.receiver_code_tv, "field 'receiverCodeTv'", TextView.class);
    View view;
    // The submit row has no field on the activity, so it is looked up here only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_submit, "method 'onViewClick'");
    rlSubmitView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one tap
    // reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVoucherActivity target = this.target;
    // A second call to unbind() fails here instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.nestedScrollView = null;
    target.tableLayout = null;
    target.storeNameTv = null;
    target.orderNoTv = null;
    target.orderTypeName = null;
    target.customerNameTv = null;
    target.orderDateTv = null;
    target.customerPhoneTv = null;
    target.personNameTv = null;
    target.orderAddressTv = null;
    target.orderNoteTv = null;
    target.storeIntroduceTv = null;
    target.printDateTv = null;
    target.receiverCodeImg = null;
    target.countTv = null;
    target.priceTv = null;
    target.receiverCodeTv = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    rlSubmitView.setOnClickListener(null);
    rlSubmitView = null;
  }
}

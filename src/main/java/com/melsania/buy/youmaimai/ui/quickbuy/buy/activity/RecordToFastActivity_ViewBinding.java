/*
 * Binds the views of RecordToFastActivity's layout into that activity's fields and routes clicks
 * on rl_next to its onViewClick. The constructor looks up every view and sets the listener. unbind
 * later nulls those fields and detaches the listener. The two must run in that order, and unbind
 * may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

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

public class RecordToFastActivity_ViewBinding implements Unbinder {
  private RecordToFastActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131299506;

  @UiThread
  public RecordToFastActivity_ViewBinding(RecordToFastActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordToFastActivity_ViewBinding(final RecordToFastActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different class. The
    // quoted text names the field in that error, so a layout change that drops a view fails here
    // rather than later with a null.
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
    // Only the view is kept, not cast to a type, because it is used just for its click listener;
    // the quoted text names the handler in the error raised if rl_next is missing.
    view2131299506 = Utils.findRequiredView(source, R.id.rl_next, "method 'onViewClick'");
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself on
    // the main thread. A fast double tap therefore reaches onViewClick once.
    view2131299506.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordToFastActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind on the same binding is
    // caught here and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listener captures the activity, so removing it keeps the view from holding the
    // activity after unbind.
    view2131299506.setOnClickListener(null);
    view2131299506 = null;
  }
}

/*
 * Binds the order-sharing screen's views from a root view into fields of the target activity and
 * sends taps on the rl_next view to its onViewClick(View) method. The constructor fills the fields
 * and attaches the single listener; unbind then nulls the fields, detaches that listener and
 * forgets the target, throwing if it is called again.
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

public class ChatSaleToFastActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private ChatSaleToFastActivity target;

  /**
   * The only reference to rl_next, since that view is bound for its click method alone and has no
   * field in the activity.
   */
  private View rlNextView;

  @UiThread
  public ChatSaleToFastActivity_ViewBinding(ChatSaleToFastActivity target) {
    // Uses the window's decor view as the root, which holds the content only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSaleToFastActivity_ViewBinding(final ChatSaleToFastActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is missing or
    // the view has another class.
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
    // The description mentions only the method because no field is assigned from this view.
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'onViewClick'");
    rlNextView = view;
    // The debouncing listener ignores rapid repeated taps and passes the tapped view to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSaleToFastActivity target = this.target;
    // A second unbind fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields read as null from here on, so later callbacks must not use them.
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

    // Removes the listener that holds the activity, using the kept reference because no field of
    // the activity points at this view.
    rlNextView.setOnClickListener(null);
    rlNextView = null;
  }
}

/*
 * Wires a ChatPurchaseToFastActivity's views into its fields and routes taps on the rl_next view
 * to its onViewClick method. The constructor looks up eighteen views by id under a source view and
 * assigns each typed reference to the activity, then installs one debounced listener. Unbind nulls
 * those eighteen fields and detaches that listener. Construction belongs on the UI thread once the
 * layout exists, and unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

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

public class ChatPurchaseToFastActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind, which makes a repeated unbind fail.
   */
  private ChatPurchaseToFastActivity target;

  /**
   * The rl_next view, kept only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View view2131298194;

  @UiThread
  public ChatPurchaseToFastActivity_ViewBinding(ChatPurchaseToFastActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatPurchaseToFastActivity_ViewBinding(final ChatPurchaseToFastActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is absent or the view is not of
    // the stated type, including the AppTitle and NestedScrollView types.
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
    // Click-only binding: the view is not assigned to any activity field, so the untyped lookup is
    // enough.
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'onViewClick'");
    view2131298194 = view;
    // Debounced so rapid repeat taps are dropped before onViewClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPurchaseToFastActivity target = this.target;
    // Reached on a second unbind, since the first call nulls target.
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

    // Detaching the listener drops the anonymous class that captures the activity.
    view2131298194.setOnClickListener(null);
    view2131298194 = null;
  }
}

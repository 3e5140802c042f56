/*
 * Binds ReceiveOrderShareActivity's scroll view, seven header text views and table layout by
 * resource id. It also routes clicks on the save and share buttons to the activity's onViewClick.
 * The two button views are kept in this binding's own fields so unbind can remove their listeners
 * and drop the references. unbind also nulls every bound field on the activity. A second call
 * throws.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceiveOrderShareActivity_ViewBinding implements Unbinder {
  private ReceiveOrderShareActivity target;

  /**
   * Held only so unbind can clear this button's listener. The share-button field below serves the
   * same purpose.
   */
  private View tvSaveView;

  private View tvShareImageView;

  /**
   * Looks views up under the window's decor view, so the activity's layout must be set before this
   * binding is created.
   */
  @UiThread
  public ReceiveOrderShareActivity_ViewBinding(ReceiveOrderShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveOrderShareActivity_ViewBinding(final ReceiveOrderShareActivity target,
      View source) {
    this.target = target;

    View view;
    // Any id missing from source, or bound to a view of another class, makes construction fail.
    // Nothing is left half-bound silently.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.order_customer_tv, "field 'customerNameTv'", TextView.class);
    target.order_phone_tv = Utils.findRequiredViewAsType(source, R.id.order_phone_tv, "field 'order_phone_tv'", TextView.class);
    target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.order_addr_tv, "field 'addressTv'", TextView.class);
    target.logisticsTv = Utils.findRequiredViewAsType(source, R.id.order_logistics_tv, "field 'logisticsTv'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
    // Both buttons go through a debouncing listener, so a quick double tap triggers at most one
    // save or share.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Shares onViewClick with the save button; the activity switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
    tvShareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Overrides must call super so the listeners are still removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrderShareActivity target = this.target;
    // target becomes null after the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.customerNameTv = null;
    target.order_phone_tv = null;
    target.orderDateTv = null;
    target.orderCountTv = null;
    target.orderPriceTv = null;
    target.addressTv = null;
    target.logisticsTv = null;
    target.tableLayout = null;

    // Clearing the listeners breaks the link from the buttons to the activity held by the
    // anonymous listeners.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvShareImageView.setOnClickListener(null);
    tvShareImageView = null;
  }
}

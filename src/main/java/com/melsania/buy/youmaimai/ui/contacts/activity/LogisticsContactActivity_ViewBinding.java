/*
 * Looks up the views of LogisticsContactActivity's layout, stores them in its fields, and forwards
 * taps on the add-sale-contact and add-purchase-contact buttons to its onViewClick. unbind
 * reverses all of this. The one-argument constructor delegates to the two-argument one, which does
 * every lookup and fails through Utils if any required id is missing. unbind works only once: it
 * clears target first, so a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticsContactActivity_ViewBinding implements Unbinder {
  private LogisticsContactActivity target;

  /**
   * This field and the next hold the two clickable buttons (sale, then purchase) so unbind can
   * remove their listeners.
   */
  private View view2131296338;

  private View view2131296337;

  @UiThread
  public LogisticsContactActivity_ViewBinding(LogisticsContactActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsContactActivity_ViewBinding(final LogisticsContactActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated class; the quoted
    // text names the field in that error.
    target.saleDepRecycler = Utils.findRequiredViewAsType(source, R.id.sale_dep_recycler, "field 'saleDepRecycler'", RecyclerView.class);
    target.purchaseDepRecycler = Utils.findRequiredViewAsType(source, R.id.purchase_dep_recycler, "field 'purchaseDepRecycler'", RecyclerView.class);
    target.salePersonRecycler = Utils.findRequiredViewAsType(source, R.id.has_sale_recycler, "field 'salePersonRecycler'", RecyclerView.class);
    target.purchasePersonRecycler = Utils.findRequiredViewAsType(source, R.id.has_purchase_recycler, "field 'purchasePersonRecycler'", RecyclerView.class);
    target.emptySaleContactLayout = Utils.findRequiredViewAsType(source, R.id.empty_sale_ll, "field 'emptySaleContactLayout'", LinearLayout.class);
    target.emptyPurchaseContactLayout = Utils.findRequiredViewAsType(source, R.id.empty_purchase_ll, "field 'emptyPurchaseContactLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_sale_contact, "method 'onViewClick'");
    view2131296338 = view;
    // Both buttons call the same onViewClick, so the activity must tell them apart by the id of
    // the view passed in; the debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_purchase_contact, "method 'onViewClick'");
    view2131296337 = view;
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
    LogisticsContactActivity target = this.target;
    // Reading and nulling target before anything else makes a repeated unbind fail fast instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleDepRecycler = null;
    target.purchaseDepRecycler = null;
    target.salePersonRecycler = null;
    target.purchasePersonRecycler = null;
    target.emptySaleContactLayout = null;
    target.emptyPurchaseContactLayout = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, since each
    // captured target.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}

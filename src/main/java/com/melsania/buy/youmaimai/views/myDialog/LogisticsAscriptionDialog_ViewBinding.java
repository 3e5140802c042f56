/*
 * Looks up the four views LogisticsAscriptionDialog uses and routes clicks on its OK, cancel,
 * sales-row and purchase-row controls to the dialog's onViewClick. The constructor fills the
 * dialog's fields, installs the listeners and keeps each clicked view in a field. unbind later
 * clears the dialog's fields, removes the listeners and forgets the views, and it may run only
 * once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticsAscriptionDialog_ViewBinding implements Unbinder {
  private LogisticsAscriptionDialog target;

  /**
   * Kept only so unbind can detach the click listener from this same view.
   */
  private View view2131296580;

  private View view2131298864;

  private View view2131298507;

  private View view2131298473;

  @UiThread
  public LogisticsAscriptionDialog_ViewBinding(LogisticsAscriptionDialog target) {
    // Searches the dialog window's decor view, so the content layout must already be set or the
    // required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsAscriptionDialog_ViewBinding(final LogisticsAscriptionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails at once, with a
    // message naming the field.
    target.saleRecycler = Utils.findRequiredViewAsType(source, R.id.sale_recycler, "field 'saleRecycler'", RecyclerView.class);
    target.purchaseRecycler = Utils.findRequiredViewAsType(source, R.id.purchase_recycler, "field 'purchaseRecycler'", RecyclerView.class);
    target.imgSale = Utils.findRequiredViewAsType(source, R.id.img_sale, "field 'imgSale'", ImageView.class);
    target.imgPurchase = Utils.findRequiredViewAsType(source, R.id.img_purchase, "field 'imgPurchase'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClick'");
    view2131298864 = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a quick double tap on OK runs checkSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale, "method 'onViewClick'");
    view2131298507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onViewClick'");
    view2131298473 = view;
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
    LogisticsAscriptionDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleRecycler = null;
    target.purchaseRecycler = null;
    target.imgSale = null;
    target.imgPurchase = null;

    // Removing the listeners drops their references to the dialog.
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131298507.setOnClickListener(null);
    view2131298507 = null;
    view2131298473.setOnClickListener(null);
    view2131298473 = null;
  }
}

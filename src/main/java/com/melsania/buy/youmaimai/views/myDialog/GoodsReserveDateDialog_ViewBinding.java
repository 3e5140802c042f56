/*
 * Connects the dialog's @BindView fields and click handlers to views found in a source view, and
 * releases them on unbind. The one-argument constructor searches the dialog window's decor view.
 * Every lookup is required, so a missing id or a view of the wrong type throws, with the quoted
 * field or method text in the message. Both ok_btn and cancel_btn go to onViewClick through
 * ButterKnife's DebouncingOnClickListener, which drops repeated clicks in quick succession. unbind
 * nulls every field and detaches both listeners; a second call throws.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.PickerView;

public class GoodsReserveDateDialog_ViewBinding implements Unbinder {
  private GoodsReserveDateDialog target;

  /**
   * Kept so unbind can remove the ok button's listener.
   */
  private View view2131298864;

  /**
   * Kept so unbind can remove the cancel button's listener.
   */
  private View view2131296580;

  @UiThread
  public GoodsReserveDateDialog_ViewBinding(GoodsReserveDateDialog target) {
    // getWindow must return a window whose content is already set, so binding must follow
    // setContentView, as the dialog's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReserveDateDialog_ViewBinding(final GoodsReserveDateDialog target, View source) {
    this.target = target;

    View view;
    target.reserveLeftRecycler = Utils.findRequiredViewAsType(source, R.id.reserve_left, "field 'reserveLeftRecycler'", RecyclerView.class);
    target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", PickerView.class);
    target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", PickerView.class);
    target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", PickerView.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.sale_pv = Utils.findRequiredViewAsType(source, R.id.sale_pv, "field 'sale_pv'", PickerView.class);
    target.purchase_pv = Utils.findRequiredViewAsType(source, R.id.purchase_pv, "field 'purchase_pv'", PickerView.class);
    target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_selector, "field 'llTimeLayout'", LinearLayout.class);
    target.llSaleLayout = Utils.findRequiredViewAsType(source, R.id.ll_sale_selecter, "field 'llSaleLayout'", LinearLayout.class);
    target.llPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_purchase_selecter, "field 'llPurchaseLayout'", LinearLayout.class);
    // The "method 'onViewClick'" text only labels the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClick'");
    view2131298864 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsReserveDateDialog target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveLeftRecycler = null;
    target.year_pv = null;
    target.month_pv = null;
    target.day_pv = null;
    target.day_tv = null;
    target.sale_pv = null;
    target.purchase_pv = null;
    target.llTimeLayout = null;
    target.llSaleLayout = null;
    target.llPurchaseLayout = null;

    // Detaching the listeners stops the buttons from holding a reference to the dialog through the
    // handlers.
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}

/*
 * Binds the activity's annotated view fields and share buttons to views from a root view, in the
 * form Butter Knife uses. The constructor looks up each field's view by id, requires it to exist
 * with the expected type, and attaches debounced click listeners that send both share buttons to
 * onViewClick. unbind undoes all of this once, clearing the fields and listeners so the activity
 * no longer holds the views.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OrderReceiptShowSActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind detect that the bindings are already
   * cleared.
   */
  private OrderReceiptShowSActivity target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View tvShareImageView;
  private View tvShareView;

  @UiThread
  public OrderReceiptShowSActivity_ViewBinding(OrderReceiptShowSActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReceiptShowSActivity_ViewBinding(final OrderReceiptShowSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.storeIntroduceTv = Utils.findRequiredViewAsType(source, R.id.store_introduce_tv, "field 'storeIntroduceTv'", TextView.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
    target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.orderCodeNoTv = Utils.findRequiredViewAsType(source, R.id.order_code_no_tv, "field 'orderCodeNoTv'", TextView.class);
    target.orderBuyDateTv = Utils.findRequiredViewAsType(source, R.id.order_buy_date_tv, "field 'orderBuyDateTv'", TextView.class);
    target.buyerNameTv = Utils.findRequiredViewAsType(source, R.id.buyer_name_tv, "field 'buyerNameTv'", TextView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
    target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'orderMoneyTv'", TextView.class);
    target.orderNoteTv = Utils.findRequiredViewAsType(source, R.id.order_note_tv, "field 'orderNoteTv'", TextView.class);
    target.orderCodeImg = Utils.findRequiredViewAsType(source, R.id.order_code_img, "field 'orderCodeImg'", ImageView.class);
    target.receiverCodeImg = Utils.findRequiredViewAsType(source, R.id.receiver_code_img, "field 'receiverCodeImg'", ImageView.class);
    target.receiverCodeLl = Utils.findRequiredViewAsType(source, R.id.receiver_code_ll, "field 'receiverCodeLl'", LinearLayout.class);
    target.goodsalbumCodeImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_code_img, "field 'goodsalbumCodeImg'", ImageView.class);
    target.goodsalbumCodeLl = Utils.findRequiredViewAsType(source, R.id.goodsalbum_code_ll, "field 'goodsalbumCodeLl'", LinearLayout.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goodsRecycler, "field 'goodsRecycler'", RecyclerView.class);
    target.giftTv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'giftTv'", TextView.class);
    target.now_surplus_tv = Utils.findRequiredViewAsType(source, R.id.now_surplus_tv, "field 'now_surplus_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
    tvShareImageView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both buttons call the same method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    tvShareView = view;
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
    OrderReceiptShowSActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views after unbind.
    target.appTitle = null;
    target.nestedScrollView = null;
    target.storeNameTv = null;
    target.storeIntroduceTv = null;
    target.customerNameTv = null;
    target.orderDateTv = null;
    target.orderNoTv = null;
    target.orderCodeNoTv = null;
    target.orderBuyDateTv = null;
    target.buyerNameTv = null;
    target.orderCountTv = null;
    target.orderMoneyTv = null;
    target.orderNoteTv = null;
    target.orderCodeImg = null;
    target.receiverCodeImg = null;
    target.receiverCodeLl = null;
    target.goodsalbumCodeImg = null;
    target.goodsalbumCodeLl = null;
    target.goodsRecycler = null;
    target.giftTv = null;
    target.now_surplus_tv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvShareImageView.setOnClickListener(null);
    tvShareImageView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}

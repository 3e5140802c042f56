/*
 * Binds the views of the order sale-detail screen onto fields of the target activity and routes
 * clicks on two buttons to its onViewClick. The constructor looks up each view by id inside the
 * source view, casting it to the field's type, and ButterKnife's Utils throws if a required view
 * is missing or of the wrong type. The two clickable views are also kept in fields here, so unbind
 * can detach their listeners after it nulls every bound field. unbind can succeed only once; a
 * second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class OrderRecordSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private OrderRecordSaleDetailActivity target;

  /**
   * Holds the transfer_order_btn view so that unbind can remove its click listener.
   */
  private View view7f0805cb;

  /**
   * Holds the share_wechat_btn view, which gets a click handler but has no field on the target, so
   * this is its only reference here.
   */
  private View view7f0803e7;

  @UiThread
  public OrderRecordSaleDetailActivity_ViewBinding(OrderRecordSaleDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRecordSaleDetailActivity_ViewBinding(final OrderRecordSaleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
    target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.orderRealCountTv = Utils.findRequiredViewAsType(source, R.id.order_realcount_tv, "field 'orderRealCountTv'", TextView.class);
    target.orderRealPriceTv = Utils.findRequiredViewAsType(source, R.id.order_realprice_tv, "field 'orderRealPriceTv'", TextView.class);
    target.orderAddrTv = Utils.findRequiredViewAsType(source, R.id.order_addr_tv, "field 'orderAddrTv'", TextView.class);
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goodsRecycler, "field 'goodsRecycler'", RecyclerView.class);
    // The view is looked up and cast in separate steps because the same view both fills the
    // transferOrderBtn field and gets a click listener.
    view = Utils.findRequiredView(source, R.id.transfer_order_btn, "field 'transferOrderBtn' and method 'onViewClick'");
    target.transferOrderBtn = Utils.castView(view, R.id.transfer_order_btn, "field 'transferOrderBtn'", TextView.class);
    view7f0805cb = view;
    // The debouncing listener keeps rapid repeat taps from calling onViewClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.judanImg = Utils.findRequiredViewAsType(source, R.id.judan_img, "field 'judanImg'", ImageView.class);
    target.zeng_tv = Utils.findRequiredViewAsType(source, R.id.zeng_tv, "field 'zeng_tv'", TextView.class);
    // Only a click handler is bound here; no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.share_wechat_btn, "method 'onViewClick'");
    view7f0803e7 = view;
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
    OrderRecordSaleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work below makes any later unbind call fail at the null check.
    this.target = null;

    target.orderNoTv = null;
    target.customerNameTv = null;
    target.orderDateTv = null;
    target.orderCountTv = null;
    target.orderPriceTv = null;
    target.orderRealCountTv = null;
    target.orderRealPriceTv = null;
    target.orderAddrTv = null;
    target.goodsTitleLayout = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.goodsRecycler = null;
    target.transferOrderBtn = null;
    target.judanImg = null;
    target.zeng_tv = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f0805cb.setOnClickListener(null);
    view7f0805cb = null;
    view7f0803e7.setOnClickListener(null);
    view7f0803e7 = null;
  }
}

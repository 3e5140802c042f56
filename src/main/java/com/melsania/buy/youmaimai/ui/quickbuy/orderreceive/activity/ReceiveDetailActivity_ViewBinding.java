/*
 * Assigns ReceiveDetailActivity's view fields from its layout and sends clicks from five views to
 * the activity's onViewClick. Those five are the reject layout, the transfer, share, rejection and
 * take-order buttons. Each clickable view is also kept in a field here, so unbind can detach its
 * listener even when the activity has no field for it. unbind nulls every activity field it set
 * and every kept view, and refuses to run twice.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class ReceiveDetailActivity_ViewBinding implements Unbinder {
  private ReceiveDetailActivity target;

  private View view2131298908;

  private View view2131300257;

  private View view2131299873;

  private View view2131299154;

  private View view2131300164;

  @UiThread
  public ReceiveDetailActivity_ViewBinding(ReceiveDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveDetailActivity_ViewBinding(final ReceiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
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
    target.receivedLayout = Utils.findRequiredViewAsType(source, R.id.order_received_ll, "field 'receivedLayout'", LinearLayout.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_ll, "field 'confirmLayout'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.order_rejective_ll, "field 'rejectiveLayout' and method 'onViewClick'");
    target.rejectiveLayout = Utils.castView(view, R.id.order_rejective_ll, "field 'rejectiveLayout'", LinearLayout.class);
    view2131298908 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // current click has been handled, so a quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same pattern as the reject layout, but the view is cast to TextView.
    view = Utils.findRequiredView(source, R.id.transfer_order_btn, "field 'transferOrderBtn' and method 'onViewClick'");
    target.transferOrderBtn = Utils.castView(view, R.id.transfer_order_btn, "field 'transferOrderBtn'", TextView.class);
    view2131300257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.judanImg = Utils.findRequiredViewAsType(source, R.id.judan_img, "field 'judanImg'", ImageView.class);
    target.llChangeHint = Utils.findRequiredViewAsType(source, R.id.ll_change_hint, "field 'llChangeHint'", LinearLayout.class);
    target.rl_sf = Utils.findRequiredViewAsType(source, R.id.rl_sf, "field 'rl_sf'", RelativeLayout.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", TextView.class);
    target.coupon_rl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'coupon_rl'", RelativeLayout.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.coupon_info_tv = Utils.findRequiredViewAsType(source, R.id.coupon_info_tv, "field 'coupon_info_tv'", TextView.class);
    target.zeng_tv = Utils.findRequiredViewAsType(source, R.id.zeng_tv, "field 'zeng_tv'", TextView.class);
    // The next three views have no field in the activity. They are kept only here so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.share_wechat_btn, "method 'onViewClick'");
    view2131299873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rejection_order_btn, "method 'onViewClick'");
    view2131299154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_order_btn, "method 'onViewClick'");
    view2131300164 = view;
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
    ReceiveDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so a later call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views it bound.
    target.appTitle = null;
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
    target.receivedLayout = null;
    target.confirmLayout = null;
    target.rejectiveLayout = null;
    target.transferOrderBtn = null;
    target.judanImg = null;
    target.llChangeHint = null;
    target.rl_sf = null;
    target.et_remark = null;
    target.coupon_rl = null;
    target.goods_name_tv = null;
    target.coupon_info_tv = null;
    target.zeng_tv = null;

    // Each listener captures the activity, so removing it keeps these views from holding onto the
    // activity.
    view2131298908.setOnClickListener(null);
    view2131298908 = null;
    view2131300257.setOnClickListener(null);
    view2131300257 = null;
    view2131299873.setOnClickListener(null);
    view2131299873 = null;
    view2131299154.setOnClickListener(null);
    view2131299154 = null;
    view2131300164.setOnClickListener(null);
    view2131300164 = null;
  }
}

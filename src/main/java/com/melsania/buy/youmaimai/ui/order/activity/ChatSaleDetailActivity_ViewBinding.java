/*
 * Binds ChatSaleDetailActivity's views and click handlers in the ButterKnife binding pattern. The
 * constructor looks up each required id under the given root and stores the view in the activity's
 * package-visible field. Five views, the back arrow and four text views, also get debounced click
 * listeners that all route to the one onViewClick, which tells them apart by id. unbind sets each
 * field to null, detaches these five listeners and clears the stored references, and it can run
 * only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class ChatSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding was already
   * released.
   */
  private ChatSaleDetailActivity target;

  /**
   * The four view fields below and titleLeftBackView keep the clicked views themselves, so unbind
   * can remove their listeners even after the activity's fields are nulled.
   */
  private View orderMorePairView;

  private View transferQuickOrderView;

  private View transferOrderView;

  private View lookOrderView;

  private View titleLeftBackView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be inflated when
   * this constructor runs.
   */
  @UiThread
  public ChatSaleDetailActivity_ViewBinding(ChatSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent or the view has the wrong class.
   * The quoted text names the field for that error.
   */
  @UiThread
  public ChatSaleDetailActivity_ViewBinding(ChatSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goodsRecycler, "field 'goodsRecycler'", RecyclerView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNoTv'", TextView.class);
    target.orderWlNameTv = Utils.findRequiredViewAsType(source, R.id.order_wl_name, "field 'orderWlNameTv'", TextView.class);
    target.orderPayStatusTv = Utils.findRequiredViewAsType(source, R.id.order_pay_status, "field 'orderPayStatusTv'", TextView.class);
    target.orderCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'orderCreateTimeTv'", TextView.class);
    target.orderLogisticsTv = Utils.findRequiredViewAsType(source, R.id.order_logistics, "field 'orderLogisticsTv'", TextView.class);
    target.orderCarInfoTv = Utils.findRequiredViewAsType(source, R.id.order_car_info, "field 'orderCarInfoTv'", TextView.class);
    target.orderTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'orderTotalPrice'", TextView.class);
    target.orderTotalCount = Utils.findRequiredViewAsType(source, R.id.order_total_count, "field 'orderTotalCount'", TextView.class);
    // One lookup serves both the field and the click handler. The description names both, so the
    // error is clear whichever one the id was needed for.
    view = Utils.findRequiredView(source, R.id.order_more_pair, "field 'orderMorePairTv' and method 'onViewClick'");
    // castView checks the type of the view already found instead of searching the tree a second
    // time.
    target.orderMorePairTv = Utils.castView(view, R.id.order_more_pair, "field 'orderMorePairTv'", TextView.class);
    orderMorePairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_quick_order_tv, "field 'transferQuickOrderTv' and method 'onViewClick'");
    target.transferQuickOrderTv = Utils.castView(view, R.id.transfer_quick_order_tv, "field 'transferQuickOrderTv'", TextView.class);
    transferQuickOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_order_tv, "field 'transferOrderTv' and method 'onViewClick'");
    target.transferOrderTv = Utils.castView(view, R.id.transfer_order_tv, "field 'transferOrderTv'", TextView.class);
    transferOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These fields are bound without click handlers, so their taps are not routed to onViewClick.
    target.orderSiteTv = Utils.findRequiredViewAsType(source, R.id.order_site_name, "field 'orderSiteTv'", TextView.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", TextView.class);
    target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_gift_title = Utils.findRequiredViewAsType(source, R.id.tv_gift_title, "field 'tv_gift_title'", TextView.class);
    // The order view link is both a field and a click target, and its listener is stored in
    // lookOrderView for removal in unbind.
    view = Utils.findRequiredView(source, R.id.look_order_tv, "field 'look_order_tv' and method 'onViewClick'");
    target.look_order_tv = Utils.castView(view, R.id.look_order_tv, "field 'look_order_tv'", TextView.class);
    lookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back arrow is looked up for its click only, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Nulls every bound field in the same order as binding, then detaches the five listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatSaleDetailActivity target = this.target;
    // Guards against a second unbind. Target is set to null before any field is cleared, so a
    // repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenterText = null;
    target.goodsTitleLayout = null;
    target.scrollView = null;
    target.goodsRecycler = null;
    target.mSeekBar = null;
    target.orderNoTv = null;
    target.orderWlNameTv = null;
    target.orderPayStatusTv = null;
    target.orderCreateTimeTv = null;
    target.orderLogisticsTv = null;
    target.orderCarInfoTv = null;
    target.orderTotalPrice = null;
    target.orderTotalCount = null;
    target.orderMorePairTv = null;
    target.transferQuickOrderTv = null;
    target.transferOrderTv = null;
    target.orderSiteTv = null;
    target.etCarNo = null;
    target.bt_del_state = null;
    target.ll_bottom = null;
    target.tv_gift_title = null;
    target.look_order_tv = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // keeps a reference to the activity through target.
    orderMorePairView.setOnClickListener(null);
    orderMorePairView = null;
    transferQuickOrderView.setOnClickListener(null);
    transferQuickOrderView = null;
    transferOrderView.setOnClickListener(null);
    transferOrderView = null;
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}

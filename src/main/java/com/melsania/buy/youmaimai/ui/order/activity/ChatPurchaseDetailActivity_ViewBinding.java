/*
 * Wires a ChatPurchaseDetailActivity's views into its fields and sends taps on eight of them to
 * its single onViewClick method. The constructor looks each view up by id under a source view and
 * assigns the typed reference to the activity. For each clickable view it also keeps a private
 * reference and installs a debounced listener. Unbind nulls all twenty-six activity fields and
 * detaches those eight listeners. Construction belongs on the UI thread once the layout exists,
 * and unbind may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class ChatPurchaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so a repeated call can be detected.
   */
  private ChatPurchaseDetailActivity target;

  /**
   * These eight fields are the clickable views, held only so unbind can remove their listeners;
   * seven are also activity fields, while the view at title_left_back is held nowhere else.
   */
  private View view2131298513;

  private View view2131298675;

  private View view2131298422;

  private View view2131298357;

  private View view2131296593;

  private View view2131296642;

  private View view2131298447;

  private View view2131298586;

  @UiThread
  public ChatPurchaseDetailActivity_ViewBinding(ChatPurchaseDetailActivity target) {
    // Uses the window's decor view as search root, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatPurchaseDetailActivity_ViewBinding(final ChatPurchaseDetailActivity target,
      View source) {
    this.target = target;

    // Reused for every view that is both a field and a click target: it is cast for the field,
    // then stored for unbind.
    View view;
    // Every required lookup fails with a message naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time rather than at first use.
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
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", TextView.class);
    target.orderTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'orderTotalPrice'", TextView.class);
    target.orderTotalCount = Utils.findRequiredViewAsType(source, R.id.order_total_count, "field 'orderTotalCount'", TextView.class);
    // Bound twice, as the orderMorePairTv field and as a click target, which is why the untyped
    // view is fetched first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.order_more_pair, "field 'orderMorePairTv' and method 'onViewClick'");
    target.orderMorePairTv = Utils.castView(view, R.id.order_more_pair, "field 'orderMorePairTv'", TextView.class);
    view2131298513 = view;
    // Debounced so rapid repeat taps are dropped; all eight listeners call the same onViewClick,
    // leaving the view argument as the only way to tell which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_quick_order_tv, "field 'transferQuickOrderTv' and method 'onViewClick'");
    target.transferQuickOrderTv = Utils.castView(view, R.id.transfer_quick_order_tv, "field 'transferQuickOrderTv'", TextView.class);
    view2131298675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_order_tv, "field 'transferOrderTv' and method 'onViewClick'");
    target.transferOrderTv = Utils.castView(view, R.id.transfer_order_tv, "field 'transferOrderTv'", TextView.class);
    view2131298422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.orderSiteTv = Utils.findRequiredViewAsType(source, R.id.order_site_name, "field 'orderSiteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_pingzheng, "field 'iv_order_pingzheng' and method 'onViewClick'");
    target.iv_order_pingzheng = Utils.castView(view, R.id.iv_order_pingzheng, "field 'iv_order_pingzheng'", ImageView.class);
    view2131298357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_preview, "field 'tv_print_preview' and method 'onViewClick'");
    target.tv_print_preview = Utils.castView(view, R.id.tv_print_preview, "field 'tv_print_preview'", TextView.class);
    view2131298586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This container, like bt_del_state, ll_bottom and tv_gift_title below, is bound as a field
    // only and gets no listener from this binding.
    target.rv_dragfloat_print = Utils.findRequiredViewAsType(source, R.id.rv_dragfloat_print, "field 'rv_dragfloat_print'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_dragfloat_print, "field 'bt_dragfloat_print' and method 'onViewClick'");
    target.bt_dragfloat_print = Utils.castView(view, R.id.bt_dragfloat_print, "field 'bt_dragfloat_print'", Button.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_gift_title = Utils.findRequiredViewAsType(source, R.id.tv_gift_title, "field 'tv_gift_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_order_tv, "field 'look_order_tv' and method 'onViewClick'");
    target.look_order_tv = Utils.castView(view, R.id.look_order_tv, "field 'look_order_tv'", TextView.class);
    view2131298447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Click-only binding: no activity field receives this view, so the private field set next is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through, per CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatPurchaseDetailActivity target = this.target;
    // Reached when unbind runs twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after the binding is released.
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
    target.etCarNo = null;
    target.orderTotalPrice = null;
    target.orderTotalCount = null;
    target.orderMorePairTv = null;
    target.transferQuickOrderTv = null;
    target.transferOrderTv = null;
    target.orderSiteTv = null;
    target.iv_order_pingzheng = null;
    target.tv_print_preview = null;
    target.rv_dragfloat_print = null;
    target.bt_dragfloat_print = null;
    target.bt_del_state = null;
    target.ll_bottom = null;
    target.tv_gift_title = null;
    target.look_order_tv = null;

    // Listeners are removed in binding order; each removal drops an anonymous class that captures
    // the activity.
    view2131298513.setOnClickListener(null);
    view2131298513 = null;
    view2131298675.setOnClickListener(null);
    view2131298675 = null;
    view2131298422.setOnClickListener(null);
    view2131298422 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
    view2131298586.setOnClickListener(null);
    view2131298586 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131298447.setOnClickListener(null);
    view2131298447 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}

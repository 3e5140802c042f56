/*
 * Binds a ProduceDetail3Activity to its views, either across the activity's whole window or under
 * any root view passed in. Each required id is looked up, cast to its field's type and stored on
 * the activity. Six views get debounced listeners that all call onViewClick(View). iv_back and
 * submit_btn are not stored in any activity field; this class holds them only so their listeners
 * can be removed later. unbind nulls the view fields, detaches all six listeners, and throws if
 * the binding was already cleared.
 */
package com.melsania.buy.youmaimai.ui.book.productdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.melsania.buy.youmaimai.R;

/**
 * Holds the activity and, separately, each view that got a click listener, since unbind needs
 * those views after the activity's fields are cleared.
 */
public class ProduceDetail3Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ProduceDetail3Activity target;

  /**
   * The only references to the iv_back and submit_btn views, because the activity has no fields
   * for them.
   */
  private View tvBackClickView;
  private View ivMenuClickView;
  private View goodsBuyClickView;
  private View checkClickView;
  private View ivBackClickView;
  private View submitBtnClickView;

  @UiThread
  public ProduceDetail3Activity_ViewBinding(ProduceDetail3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProduceDetail3Activity_ViewBinding(final ProduceDetail3Activity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the typed field and the listener; castView throws if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackClickView = view;
    // Debounced, so a click arriving while an earlier debounced click is still being handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners share this handler, which must branch on the View it receives.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // castView check here requires the view at bg_banner to be a BGABanner, or binding throws.
    target.bg_banner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bg_banner'", BGABanner.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.iv_head_sign = Utils.findRequiredViewAsType(source, R.id.iv_head_sign, "field 'iv_head_sign'", ImageView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    // goods_buy_tv is both stored on the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.goods_buy_tv, "field 'goods_buy_tv' and method 'onViewClick'");
    target.goods_buy_tv = Utils.castView(view, R.id.goods_buy_tv, "field 'goods_buy_tv'", TextView.class);
    goodsBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.goods_spec_tv = Utils.findRequiredViewAsType(source, R.id.goods_spec_tv, "field 'goods_spec_tv'", TextView.class);
    target.goods_id_tv = Utils.findRequiredViewAsType(source, R.id.goods_id_tv, "field 'goods_id_tv'", TextView.class);
    target.goods_temperature_tv = Utils.findRequiredViewAsType(source, R.id.goods_temperature_tv, "field 'goods_temperature_tv'", TextView.class);
    target.goods_count_tv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goods_count_tv'", TextView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    target.ll_bottom_shop = Utils.findRequiredViewAsType(source, R.id.ll_bottom_shop, "field 'll_bottom_shop'", RelativeLayout.class);
    target.rv_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rv_list_uploadimg, "field 'rv_list_uploadimg'", RecyclerView.class);
    target.tv_empty_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_empty_uploadimg, "field 'tv_empty_uploadimg'", TextView.class);
    target.rl_goods_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rl_goods_price'", RelativeLayout.class);
    target.ll_goods_hint = Utils.findRequiredViewAsType(source, R.id.ll_goods_hint, "field 'll_goods_hint'", LinearLayout.class);
    target.goods_hint_tv = Utils.findRequiredViewAsType(source, R.id.goods_hint_tv, "field 'goods_hint_tv'", TextView.class);
    target.goods_attr_tv = Utils.findRequiredViewAsType(source, R.id.goods_attr_tv, "field 'goods_attr_tv'", TextView.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.role_name_tv = Utils.findRequiredViewAsType(source, R.id.role_name_tv, "field 'role_name_tv'", TextView.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_zsj_title = Utils.findRequiredViewAsType(source, R.id.tv_zsj_title, "field 'tv_zsj_title'", TextView.class);
    target.tv_zsj_price = Utils.findRequiredViewAsType(source, R.id.tv_zsj_price, "field 'tv_zsj_price'", TextView.class);
    target.tv_yj_title = Utils.findRequiredViewAsType(source, R.id.tv_yj_title, "field 'tv_yj_title'", TextView.class);
    target.tv_yj_price = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tv_yj_price'", TextView.class);
    // check_tv is stored and clickable, like goods_buy_tv.
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'check_tv' and method 'onViewClick'");
    target.check_tv = Utils.castView(view, R.id.check_tv, "field 'check_tv'", TextView.class);
    checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_activity_gift = Utils.findRequiredViewAsType(source, R.id.tv_activity_gift, "field 'tv_activity_gift'", TextView.class);
    // iv_back is still required and throws if missing, but the message names only the method since
    // no field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // submit_btn, like iv_back, is only wired for clicks.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnClickView = view;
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
    ProduceDetail3Activity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.iv_menu = null;
    target.tv_title = null;
    target.bg_banner = null;
    target.empty_img = null;
    target.iv_head_sign = null;
    target.goods_name_tv = null;
    target.goods_buy_tv = null;
    target.goods_spec_tv = null;
    target.goods_id_tv = null;
    target.goods_temperature_tv = null;
    target.goods_count_tv = null;
    target.total_price_tv = null;
    target.ll_bottom_shop = null;
    target.rv_list_uploadimg = null;
    target.tv_empty_uploadimg = null;
    target.rl_goods_price = null;
    target.ll_goods_hint = null;
    target.goods_hint_tv = null;
    target.goods_attr_tv = null;
    target.type_name_tv = null;
    target.role_name_tv = null;
    target.ll_activity = null;
    target.tv_zsj_title = null;
    target.tv_zsj_price = null;
    target.tv_yj_title = null;
    target.tv_yj_price = null;
    target.check_tv = null;
    target.tv_activity_gift = null;

    // Each listener captures the activity through the final target parameter, so detaching them
    // stops the views from keeping the activity reachable.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    ivMenuClickView.setOnClickListener(null);
    ivMenuClickView = null;
    goodsBuyClickView.setOnClickListener(null);
    goodsBuyClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}

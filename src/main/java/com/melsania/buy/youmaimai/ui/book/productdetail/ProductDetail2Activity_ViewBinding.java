/*
 * Binds the views of a product detail screen to fields on ProductDetail2Activity and routes clicks
 * on six views to its onViewClick method. The constructor looks up each view by resource id under
 * a root view, checks its class, assigns it to the activity, and for clickable views stores the
 * view here and attaches a debouncing listener. unbind reverses this: it nulls every activity
 * field it assigned, removes the six listeners and drops the stored views. Binding must happen
 * after the layout is in the root view, and unbind may be called only once per binding.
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

public class ProductDetail2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null here is the marker that the bindings
   * were already cleared.
   */
  private ProductDetail2Activity target;

  /**
   * This and the next five View fields are kept only so unbind can detach their click listeners;
   * iv_back and submit_btn have no activity field, so these are the only references to them.
   */
  private View tvBackView;

  private View ivMenuView;

  private View goodsPriceTvView;

  private View goodsBuyTvView;

  private View ivBackView;

  private View submitBtnView;

  @UiThread
  public ProductDetail2Activity_ViewBinding(ProductDetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetail2Activity_ViewBinding(final ProductDetail2Activity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing tv_back produces an error
    // that mentions both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClick'");
    // castView checks the found view against TextView and throws with the field description if the
    // layout holds another class.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches onViewClick once; the captured target keeps the
    // activity reachable from the view until unbind removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views with no click handler use the combined find-and-cast call, so they need no stored View
    // reference here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bg_banner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bg_banner'", BGABanner.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.iv_head_sign = Utils.findRequiredViewAsType(source, R.id.iv_head_sign, "field 'iv_head_sign'", ImageView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.goods_attr_tv = Utils.findRequiredViewAsType(source, R.id.goods_attr_tv, "field 'goods_attr_tv'", TextView.class);
    target.goods_heavy_tv = Utils.findRequiredViewAsType(source, R.id.goods_heavy_tv, "field 'goods_heavy_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_price_tv, "field 'goods_price_tv' and method 'onViewClick'");
    target.goods_price_tv = Utils.castView(view, R.id.goods_price_tv, "field 'goods_price_tv'", TextView.class);
    goodsPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_buy_tv, "field 'goods_buy_tv' and method 'onViewClick'");
    target.goods_buy_tv = Utils.castView(view, R.id.goods_buy_tv, "field 'goods_buy_tv'", TextView.class);
    goodsBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.goods_unit_tv = Utils.findRequiredViewAsType(source, R.id.goods_unit_tv, "field 'goods_unit_tv'", TextView.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.goods_spec_tv = Utils.findRequiredViewAsType(source, R.id.goods_spec_tv, "field 'goods_spec_tv'", TextView.class);
    target.goods_id_tv = Utils.findRequiredViewAsType(source, R.id.goods_id_tv, "field 'goods_id_tv'", TextView.class);
    target.goods_temperature_tv = Utils.findRequiredViewAsType(source, R.id.goods_temperature_tv, "field 'goods_temperature_tv'", TextView.class);
    target.goods_total_tv = Utils.findRequiredViewAsType(source, R.id.goods_total_tv, "field 'goods_total_tv'", TextView.class);
    target.goods_count_tv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goods_count_tv'", TextView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_bottom_shop = Utils.findRequiredViewAsType(source, R.id.ll_bottom_shop, "field 'll_bottom_shop'", LinearLayout.class);
    target.tv_bottom_kehu_name = Utils.findRequiredViewAsType(source, R.id.tv_bottom_kehu_name, "field 'tv_bottom_kehu_name'", TextView.class);
    // The layout must contain the support library RecyclerView class, or the cast check fails.
    target.rv_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rv_list_uploadimg, "field 'rv_list_uploadimg'", RecyclerView.class);
    target.tv_empty_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_empty_uploadimg, "field 'tv_empty_uploadimg'", TextView.class);
    target.rl_goods_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rl_goods_price'", RelativeLayout.class);
    target.ll_goods_hint = Utils.findRequiredViewAsType(source, R.id.ll_goods_hint, "field 'll_goods_hint'", LinearLayout.class);
    target.goods_hint_tv = Utils.findRequiredViewAsType(source, R.id.goods_hint_tv, "field 'goods_hint_tv'", TextView.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
    // Bound for its click only: it is looked up and given a listener but never assigned to a field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method use it
    // while a second call sees null.
    ProductDetail2Activity target = this.target;
    // A second unbind, or unbind after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 28 fields the constructor assigned, so the activity no longer holds views
    // after unbind.
    target.tv_back = null;
    target.iv_menu = null;
    target.tv_title = null;
    target.bg_banner = null;
    target.empty_img = null;
    target.iv_head_sign = null;
    target.goods_name_tv = null;
    target.goods_attr_tv = null;
    target.goods_heavy_tv = null;
    target.goods_price_tv = null;
    target.goods_buy_tv = null;
    target.goods_unit_tv = null;
    target.tv_gift = null;
    target.goods_spec_tv = null;
    target.goods_id_tv = null;
    target.goods_temperature_tv = null;
    target.goods_total_tv = null;
    target.goods_count_tv = null;
    target.total_price_tv = null;
    target.ll_bottom = null;
    target.ll_bottom_shop = null;
    target.tv_bottom_kehu_name = null;
    target.rv_list_uploadimg = null;
    target.tv_empty_uploadimg = null;
    target.rl_goods_price = null;
    target.ll_goods_hint = null;
    target.goods_hint_tv = null;
    target.tv_price_hint = null;

    // Each listener is removed before its view reference is dropped, since the listener captures
    // the activity and would otherwise keep it reachable from the view tree.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    goodsPriceTvView.setOnClickListener(null);
    goodsPriceTvView = null;
    goodsBuyTvView.setOnClickListener(null);
    goodsBuyTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

/*
 * Binds the product-list fragment's fields to views in its inflated layout: a search box, a list
 * with pull-to-refresh, an empty-state panel, album images and a cart summary. Nine views also get
 * debounced click listeners, and all of them call the fragment's single onViewClicked(View)
 * method. The constructor does the lookups in one pass and keeps each clickable view in a private
 * field. unbind() then nulls the fragment's fields, detaches those listeners and may be called
 * only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallChangGouFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bound views; set to null by unbind(), which uses that null to
   * reject a second call.
   */
  private MallChangGouFragment target;

  /**
   * This field and the eight below keep each view given a click listener, so unbind() can remove
   * the listener later.
   */
  private View tvBackView;

  private View tvEmptyHintView;

  private View ivBackView;

  private View ivMallCompanyView;

  private View ivMallCouponView;

  private View ivMallShareView;

  private View ivMallCollectView;

  private View btCartOkView;

  private View ivCartView;

  /**
   * Must run on the main thread with an already-inflated layout; a missing id or a wrong view type
   * throws, and the message names the field.
   */
  @UiThread
  public MallChangGouFragment_ViewBinding(final MallChangGouFragment target, View source) {
    this.target = target;

    View view;
    // tv_back is both stored in the fragment and wired to the click handler through this one
    // lookup.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The list must be the project's XCRecyclerView subclass, not a plain RecyclerView, or the
    // typed lookup throws.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XCRecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The empty-state hint text is clickable, unlike the empty panel and label bound just above.
    view = Utils.findRequiredView(source, R.id.tv_empty_hint, "field 'tv_empty_hint' and method 'onViewClicked'");
    target.tv_empty_hint = Utils.castView(view, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    tvEmptyHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // The layout id and the field name differ here; the quoted description uses the field name, so
    // a lookup error points at ll_content.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_1, "field 'goodsalbumImg1'", ImageView.class);
    target.goodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_2, "field 'goodsalbumImg2'", ImageView.class);
    target.goodsalbumImg3 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_3, "field 'goodsalbumImg3'", ImageView.class);
    target.goodsalbumImg4 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_4, "field 'goodsalbumImg4'", ImageView.class);
    target.goodsalbumImg5 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_5, "field 'goodsalbumImg5'", ImageView.class);
    target.goodsalbumImg6 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_6, "field 'goodsalbumImg6'", ImageView.class);
    // These two containers are bound separately from the six album ImageViews above; they get no
    // click listener.
    target.llgoodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_1, "field 'llgoodsalbumImg1'", LinearLayout.class);
    target.llgoodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_2, "field 'llgoodsalbumImg2'", LinearLayout.class);
    target.tv_cart_sum = Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tv_cart_sum'", TextView.class);
    target.tv_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
    target.ll_goodsalbum_shopChange = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_shopChange, "field 'll_goodsalbum_shopChange'", LinearLayout.class);
    // The remaining seven bindings are click-only: the fragment has no fields for these views, and
    // the private references here are their only handles.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mall_company, "method 'onViewClicked'");
    ivMallCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mall_coupon, "method 'onViewClicked'");
    ivMallCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mall_share, "method 'onViewClicked'");
    ivMallShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mall_collect, "method 'onViewClicked'");
    ivMallCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cart_ok, "method 'onViewClicked'");
    btCartOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cart icon, like the confirm button above, goes to the same shared handler, so the
    // fragment must dispatch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor's work; overriding subclasses must call this, as the CallSuper
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallChangGouFragment target = this.target;
    // Rejects a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field set in the constructor, so the fragment keeps no views after its
    // layout is torn down.
    target.tv_back = null;
    target.tv_title = null;
    target.et_search = null;
    target.rv_list = null;
    target.rl_refresh = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.tv_empty_hint = null;
    target.rl_bottom = null;
    target.ll_content = null;
    target.goodsalbumImg = null;
    target.goodsalbumImg1 = null;
    target.goodsalbumImg2 = null;
    target.goodsalbumImg3 = null;
    target.goodsalbumImg4 = null;
    target.goodsalbumImg5 = null;
    target.goodsalbumImg6 = null;
    target.llgoodsalbumImg1 = null;
    target.llgoodsalbumImg2 = null;
    target.tv_cart_sum = null;
    target.tv_cart_price = null;
    target.ll_goodsalbum_shopChange = null;

    // Every listener captures the fragment, so each is removed before the reference to its view is
    // dropped, keeping surviving views from holding the fragment.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvEmptyHintView.setOnClickListener(null);
    tvEmptyHintView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMallCompanyView.setOnClickListener(null);
    ivMallCompanyView = null;
    ivMallCouponView.setOnClickListener(null);
    ivMallCouponView = null;
    ivMallShareView.setOnClickListener(null);
    ivMallShareView = null;
    ivMallCollectView.setOnClickListener(null);
    ivMallCollectView = null;
    btCartOkView.setOnClickListener(null);
    btCartOkView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}

/*
 * Binds the views of a product detail screen to fields on ProductDetailActivity and sends clicks
 * on six views to its single click method, which receives the clicked view. The constructor finds
 * each view by id under a root, checks its class and assigns it to the activity; for clickable
 * views it also keeps the view here and installs a debouncing listener. unbind nulls all thirty
 * assigned activity fields, removes the six listeners and clears the stored views. The layout must
 * already be in the root when binding starts, and unbind works only once.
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

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and treats null on entry as
   * already cleared.
   */
  private ProductDetailActivity target;

  /**
   * This and the next five View fields exist so unbind can remove listeners; iv_share is held only
   * here because the activity has no field for it.
   */
  private View tvPriceView;

  private View tvUnitView;

  private View rlNumView;

  private View tvToShopView;

  private View ivMenuView;

  private View ivShareView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searches the window's decor view, so setContentView must have run first or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.bg_banner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bg_banner'", BGABanner.class);
    target.iv_head_sign = Utils.findRequiredViewAsType(source, R.id.iv_head_sign, "field 'iv_head_sign'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_promotion_type = Utils.findRequiredViewAsType(source, R.id.tv_promotion_type, "field 'tv_promotion_type'", TextView.class);
    target.tv_promotion_price = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tv_promotion_price'", TextView.class);
    target.tv_promotion_time = Utils.findRequiredViewAsType(source, R.id.tv_promotion_time, "field 'tv_promotion_time'", TextView.class);
    target.tv_promotion_end_time = Utils.findRequiredViewAsType(source, R.id.tv_promotion_end_time, "field 'tv_promotion_end_time'", TextView.class);
    // The description names the field and the click method together, so the error for a missing
    // tv_price points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'click'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    tvPriceView = view;
    // All six handlers call the same click method, which therefore has to tell views apart by the
    // view it receives; the debouncing listener drops repeat clicks until its re-enable step runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'click'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The clickable area is the rl_num layout; tv_num, bound next, has no listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_num, "field 'rl_num' and method 'click'");
    target.rl_num = Utils.castView(view, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    rlNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Plain fields use the combined find-and-cast call and get no stored View reference here.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_shop, "field 'tv_to_shop' and method 'click'");
    target.tv_to_shop = Utils.castView(view, R.id.tv_to_shop, "field 'tv_to_shop'", TextView.class);
    tvToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_promotion2 = Utils.findRequiredViewAsType(source, R.id.ll_promotion2, "field 'll_promotion2'", LinearLayout.class);
    target.ll_promotion3 = Utils.findRequiredViewAsType(source, R.id.ll_promotion3, "field 'll_promotion3'", LinearLayout.class);
    target.tv_pro_price = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tv_pro_price'", TextView.class);
    target.tv_pro1 = Utils.findRequiredViewAsType(source, R.id.tv_pro1, "field 'tv_pro1'", TextView.class);
    target.tv_pro2 = Utils.findRequiredViewAsType(source, R.id.tv_pro2, "field 'tv_pro2'", TextView.class);
    target.tv_pro3 = Utils.findRequiredViewAsType(source, R.id.tv_pro3, "field 'tv_pro3'", TextView.class);
    target.tv_heavy = Utils.findRequiredViewAsType(source, R.id.tv_heavy, "field 'tv_heavy'", TextView.class);
    target.tv_spec_bottom = Utils.findRequiredViewAsType(source, R.id.tv_spec_bottom, "field 'tv_spec_bottom'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    // The layout must hold the support library RecyclerView class for this cast check to pass.
    target.rv_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rv_list_uploadimg, "field 'rv_list_uploadimg'", RecyclerView.class);
    target.tv_empty_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_empty_uploadimg, "field 'tv_empty_uploadimg'", TextView.class);
    target.ll_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.ll_list_uploadimg, "field 'll_list_uploadimg'", LinearLayout.class);
    // Looked up only for its click: the view gets a listener but is never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'click'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local first lets the method keep working with it after the field is
    // cleared.
    ProductDetailActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same thirty fields the constructor set, in the same order, so the activity keeps
    // no view references after unbind.
    target.bg_banner = null;
    target.iv_head_sign = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_promotion_type = null;
    target.tv_promotion_price = null;
    target.tv_promotion_time = null;
    target.tv_promotion_end_time = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.rl_num = null;
    target.tv_num = null;
    target.tv_to_shop = null;
    target.ll_promotion2 = null;
    target.ll_promotion3 = null;
    target.tv_pro_price = null;
    target.tv_pro1 = null;
    target.tv_pro2 = null;
    target.tv_pro3 = null;
    target.tv_heavy = null;
    target.tv_spec_bottom = null;
    target.tv_id = null;
    target.tv_store = null;
    target.tv_spec = null;
    target.iv_menu = null;
    target.tv_code = null;
    target.tv_gift = null;
    target.rv_list_uploadimg = null;
    target.tv_empty_uploadimg = null;
    target.ll_list_uploadimg = null;

    // Listeners are removed before the stored views are nulled; each listener captures the
    // activity, so leaving it on a view would keep the activity reachable.
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    rlNumView.setOnClickListener(null);
    rlNumView = null;
    tvToShopView.setOnClickListener(null);
    tvToShopView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}

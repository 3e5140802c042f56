/*
 * Binds a goods detail activity's view fields to views found by resource id under a root view, and
 * sends clicks on ten views to the activity's onViewClick. Each lookup is required, so a missing
 * id or a view of the wrong type fails at bind time with a message built from the quoted
 * description. Five click targets are also assigned to activity fields, and five only get
 * listeners. All ten are held in View fields so unbind can detach them. unbind nulls every bound
 * field and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.melsania.buy.youmaimai.R;

public class GoodsMallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats null as already cleared.
   */
  private GoodsMallDetailActivity target;

  /**
   * These ten View fields keep each click target reachable after binding, including targets with
   * no activity field, so unbind can remove their listeners.
   */
  private View ivMenuView;

  private View goodsCountView;

  private View btCartOkView;

  private View tvYjTitleView;

  private View ivCollectView;

  private View ivSendImView;

  private View rlWarehouseView;

  private View btBoardView;

  private View llAddActivityView;

  private View ivCartView;

  @UiThread
  public GoodsMallDetailActivity_ViewBinding(GoodsMallDetailActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsMallDetailActivity_ViewBinding(final GoodsMallDetailActivity target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs a listener, so it holds a different view after
    // each lookup.
    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // iv_menu is looked up untyped first because the same view is both cast into a field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // Each debouncing listener skips a click that arrives before the last accepted click's posted
    // re-enable has run, so rapid taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Typed as the banner library's BGABanner, so the layout element must be that class or a
    // subclass.
    target.bg_banner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bg_banner'", BGABanner.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.iv_head_sign = Utils.findRequiredViewAsType(source, R.id.iv_head_sign, "field 'iv_head_sign'", ImageView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.goods_hint_tv = Utils.findRequiredViewAsType(source, R.id.goods_hint_tv, "field 'goods_hint_tv'", TextView.class);
    target.goods_heavy_tv = Utils.findRequiredViewAsType(source, R.id.goods_heavy_tv, "field 'goods_heavy_tv'", TextView.class);
    target.goods_spec_tv = Utils.findRequiredViewAsType(source, R.id.goods_spec_tv, "field 'goods_spec_tv'", TextView.class);
    target.goods_id_tv = Utils.findRequiredViewAsType(source, R.id.goods_id_tv, "field 'goods_id_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_count, "field 'goods_count' and method 'onViewClick'");
    // goods_count is a TextView that also takes clicks; its click reaches the same onViewClick as
    // every other target.
    target.goods_count = Utils.castView(view, R.id.goods_count, "field 'goods_count'", TextView.class);
    goodsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.goods_temperature_tv = Utils.findRequiredViewAsType(source, R.id.goods_temperature_tv, "field 'goods_temperature_tv'", TextView.class);
    // Typed as the support library RecyclerView, unlike the XCRecyclerView bound by the collect
    // screen.
    target.rv_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rv_list_uploadimg, "field 'rv_list_uploadimg'", RecyclerView.class);
    target.tv_empty_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_empty_uploadimg, "field 'tv_empty_uploadimg'", TextView.class);
    target.rl_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rl_list_uploadimg, "field 'rl_list_uploadimg'", RelativeLayout.class);
    target.ll_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.ll_list_uploadimg, "field 'll_list_uploadimg'", LinearLayout.class);
    target.iv_warehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'iv_warehouse'", ImageView.class);
    // The field name ll_content does not match the id ll_goodsalbum_content it is bound to.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
    target.tv_cart_sum = Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tv_cart_sum'", TextView.class);
    target.tv_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cart_ok, "field 'bt_cart_ok' and method 'onViewClick'");
    // Cast to Button, so the bt_cart_ok element must be a Button or a subclass.
    target.bt_cart_ok = Utils.castView(view, R.id.bt_cart_ok, "field 'bt_cart_ok'", Button.class);
    btCartOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_activity_price = Utils.findRequiredViewAsType(source, R.id.rl_activity_price, "field 'rl_activity_price'", RelativeLayout.class);
    // Bound as a TextView, so the element behind this id must be a TextView or a subclass,
    // regardless of the field's prefix.
    target.iv_activity_price = Utils.findRequiredViewAsType(source, R.id.iv_activity_price, "field 'iv_activity_price'", TextView.class);
    target.tv_activity_price = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tv_activity_price'", TextView.class);
    target.rl_add_activity = Utils.findRequiredViewAsType(source, R.id.rl_add_activity, "field 'rl_add_activity'", RelativeLayout.class);
    target.iv_add_activity = Utils.findRequiredViewAsType(source, R.id.iv_add_activity, "field 'iv_add_activity'", ImageView.class);
    target.tv_add_activity = Utils.findRequiredViewAsType(source, R.id.tv_add_activity, "field 'tv_add_activity'", TextView.class);
    target.tv_period_time = Utils.findRequiredViewAsType(source, R.id.tv_period_time, "field 'tv_period_time'", TextView.class);
    target.rl_goods_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rl_goods_price'", RelativeLayout.class);
    target.tv_zsj_title = Utils.findRequiredViewAsType(source, R.id.tv_zsj_title, "field 'tv_zsj_title'", TextView.class);
    target.tv_zsj_price = Utils.findRequiredViewAsType(source, R.id.tv_zsj_price, "field 'tv_zsj_price'", TextView.class);
    target.tv_zsj_unit = Utils.findRequiredViewAsType(source, R.id.tv_zsj_unit, "field 'tv_zsj_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yj_title, "field 'tv_yj_title' and method 'onViewClick'");
    // tv_yj_title is a text label that is also a click target.
    target.tv_yj_title = Utils.castView(view, R.id.tv_yj_title, "field 'tv_yj_title'", TextView.class);
    tvYjTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_yj_price = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tv_yj_price'", TextView.class);
    target.tv_yj_unit = Utils.findRequiredViewAsType(source, R.id.tv_yj_unit, "field 'tv_yj_unit'", TextView.class);
    target.rl_price_hint = Utils.findRequiredViewAsType(source, R.id.rl_price_hint, "field 'rl_price_hint'", RelativeLayout.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onViewClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_collect_my = Utils.findRequiredViewAsType(source, R.id.ll_collect_my, "field 'll_collect_my'", LinearLayout.class);
    target.rl_goods_count = Utils.findRequiredViewAsType(source, R.id.rl_goods_count, "field 'rl_goods_count'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // From here on, the click targets have no activity field; they are reachable only through the
    // View fields kept in this binding.
    view = Utils.findRequiredView(source, R.id.iv_send_im, "method 'onViewClick'");
    ivSendImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Listener-only targets are never cast, so any view type satisfies them, including the layout
    // used for rl_warehouse.
    view = Utils.findRequiredView(source, R.id.rl_warehouse, "method 'onViewClick'");
    rlWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_board, "method 'onViewClick'");
    btBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_activity, "method 'onViewClick'");
    llAddActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // iv_cart is the last of the ten click targets. All of them share onViewClick, which must tell
    // them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClick'");
    ivCartView = view;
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
    GoodsMallDetailActivity target = this.target;
    // Calling unbind twice throws rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above trips on any later call.
    this.target = null;

    // After this, all of the activity's bound fields are null, so any code that uses them must run
    // before unbind.
    target.tv_back = null;
    target.iv_menu = null;
    target.tv_title = null;
    target.bg_banner = null;
    target.empty_img = null;
    target.iv_head_sign = null;
    target.goods_name_tv = null;
    target.goods_hint_tv = null;
    target.goods_heavy_tv = null;
    target.goods_spec_tv = null;
    target.goods_id_tv = null;
    target.goods_count = null;
    target.tv_gift = null;
    target.goods_temperature_tv = null;
    target.rv_list_uploadimg = null;
    target.tv_empty_uploadimg = null;
    target.rl_list_uploadimg = null;
    target.ll_list_uploadimg = null;
    target.iv_warehouse = null;
    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.tv_collect = null;
    target.goodsalbumImg = null;
    target.goodsalbumImgSign = null;
    target.tv_cart_sum = null;
    target.tv_cart_price = null;
    target.bt_cart_ok = null;
    target.rl_activity_price = null;
    target.iv_activity_price = null;
    target.tv_activity_price = null;
    target.rl_add_activity = null;
    target.iv_add_activity = null;
    target.tv_add_activity = null;
    target.tv_period_time = null;
    target.rl_goods_price = null;
    target.tv_zsj_title = null;
    target.tv_zsj_price = null;
    target.tv_zsj_unit = null;
    target.tv_yj_title = null;
    target.tv_yj_price = null;
    target.tv_yj_unit = null;
    target.rl_price_hint = null;
    target.tv_price_hint = null;
    target.iv_collect = null;
    target.ll_collect_my = null;
    target.rl_goods_count = null;
    target.rl_bottom = null;

    // Removing each listener drops that listener's reference to the activity, which the view would
    // otherwise keep holding.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    goodsCountView.setOnClickListener(null);
    goodsCountView = null;
    btCartOkView.setOnClickListener(null);
    btCartOkView = null;
    tvYjTitleView.setOnClickListener(null);
    tvYjTitleView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivSendImView.setOnClickListener(null);
    ivSendImView = null;
    rlWarehouseView.setOnClickListener(null);
    rlWarehouseView = null;
    btBoardView.setOnClickListener(null);
    btBoardView = null;
    llAddActivityView.setOnClickListener(null);
    llAddActivityView = null;
    // Detached last; once the View fields are nulled, this binding holds no views.
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}

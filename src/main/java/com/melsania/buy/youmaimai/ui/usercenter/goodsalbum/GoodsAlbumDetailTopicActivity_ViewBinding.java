/*
 * Wires the views of GoodsAlbumDetailTopicActivity's layout into that activity's fields and sends
 * clicks on a set of them to its onViewClick method, then undoes both in unbind. The constructor
 * finds each view by id under a root view and checks its type. It stores the view on the activity
 * and, for clickable views, attaches a debouncing listener and keeps the view in a private field
 * here. unbind must follow construction and runs only once: it nulls every activity field,
 * detaches each stored listener and drops the stored views, so the activity is no longer reachable
 * through them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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

public class GoodsAlbumDetailTopicActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the start of unbind,
   * which is how a repeated unbind is detected.
   */
  private GoodsAlbumDetailTopicActivity target;

  /**
   * Click-bound views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after nulling the activity's references. There is one such field for each view
   * that gets a listener.
   */
  private View tvBackView;

  private View ivMenuView;

  private View goodsPriceTvView;

  private View goodsBuyTvView;

  private View goodsUnitTvView;

  private View llSendWxView;

  private View llSendImView;

  private View llSendImHorizontalView;

  private View llSendMomentView;

  private View ivCollectView;

  private View shareNameTvView;

  /**
   * Views from here down get a click listener but no activity field, so these private fields are
   * the only references unbind has for detaching them.
   */
  private View ivBackView;

  private View tvSendImView;

  private View tvSendImHorizontalView;

  private View ivSendImHorizontalView;

  private View tvSendWxView;

  private View llCollectView;

  private View rlWarehouseView;

  private View priceHistoryView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window. Call this only after the content view is set, or the first lookup throws.
   */
  @UiThread
  public GoodsAlbumDetailTopicActivity_ViewBinding(GoodsAlbumDetailTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, for example a separately inflated layout. target is final because
   * each anonymous listener captures it and calls the activity directly.
   */
  @UiThread
  public GoodsAlbumDetailTopicActivity_ViewBinding(final GoodsAlbumDetailTopicActivity target,
      View source) {
    // Stored only so unbind can reach the activity later; the listeners below use the captured
    // parameter instead.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source, and the
    // quoted text names the field and method in that message. Views are bound in sequence, so a
    // failure partway leaves earlier fields set and earlier listeners attached.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClick'");
    // castView checks that the found view is a TextView and throws with the field name if not, so
    // a change of widget type in the layout fails here rather than at first use.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its shared flag is re-enabled on
    // the main thread, so a fast double tap reaches onViewClick once. Every click-bound view in
    // this class calls the same onViewClick, which must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines the lookup and the type check
    // and attaches no listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The layout must declare a BGABanner or a subclass here, or the type check throws.
    target.bg_banner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bg_banner'", BGABanner.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.iv_head_sign = Utils.findRequiredViewAsType(source, R.id.iv_head_sign, "field 'iv_head_sign'", ImageView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.goods_hint_tv = Utils.findRequiredViewAsType(source, R.id.goods_hint_tv, "field 'goods_hint_tv'", TextView.class);
    target.goods_heavy_tv = Utils.findRequiredViewAsType(source, R.id.goods_heavy_tv, "field 'goods_heavy_tv'", TextView.class);
    target.goods_spec_tv = Utils.findRequiredViewAsType(source, R.id.goods_spec_tv, "field 'goods_spec_tv'", TextView.class);
    target.goods_id_tv = Utils.findRequiredViewAsType(source, R.id.goods_id_tv, "field 'goods_id_tv'", TextView.class);
    target.rl_goods_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rl_goods_price'", RelativeLayout.class);
    target.ll_goods_price = Utils.findRequiredViewAsType(source, R.id.ll_goods_price, "field 'll_goods_price'", LinearLayout.class);
    // goods_price_tv is both a display field and a click source, so it gets castView, a listener
    // and a stored reference.
    view = Utils.findRequiredView(source, R.id.goods_price_tv, "field 'goods_price_tv' and method 'onViewClick'");
    target.goods_price_tv = Utils.castView(view, R.id.goods_price_tv, "field 'goods_price_tv'", TextView.class);
    goodsPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_buy_tv, "field 'goods_buy_tv' and method 'onViewClick'");
    target.goods_buy_tv = Utils.castView(view, R.id.goods_buy_tv, "field 'goods_buy_tv'", TextView.class);
    goodsBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_goods_share = Utils.findRequiredViewAsType(source, R.id.rl_goods_share, "field 'rl_goods_share'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_unit_tv, "field 'goods_unit_tv' and method 'onViewClick'");
    target.goods_unit_tv = Utils.castView(view, R.id.goods_unit_tv, "field 'goods_unit_tv'", TextView.class);
    goodsUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.goods_temperature_tv = Utils.findRequiredViewAsType(source, R.id.goods_temperature_tv, "field 'goods_temperature_tv'", TextView.class);
    target.rv_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rv_list_uploadimg, "field 'rv_list_uploadimg'", RecyclerView.class);
    target.tv_empty_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_empty_uploadimg, "field 'tv_empty_uploadimg'", TextView.class);
    target.rl_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rl_list_uploadimg, "field 'rl_list_uploadimg'", RelativeLayout.class);
    target.ll_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.ll_list_uploadimg, "field 'll_list_uploadimg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_send_wx, "field 'll_send_wx' and method 'onViewClick'");
    target.ll_send_wx = Utils.castView(view, R.id.ll_send_wx, "field 'll_send_wx'", LinearLayout.class);
    llSendWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_send_im and ll_send_im_horizontal are both required, so the layout must contain both
    // variants even when one of them is not shown.
    view = Utils.findRequiredView(source, R.id.ll_send_im, "field 'll_send_im' and method 'onViewClick'");
    target.ll_send_im = Utils.castView(view, R.id.ll_send_im, "field 'll_send_im'", LinearLayout.class);
    llSendImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_im_horizontal, "field 'll_send_im_horizontal' and method 'onViewClick'");
    target.ll_send_im_horizontal = Utils.castView(view, R.id.ll_send_im_horizontal, "field 'll_send_im_horizontal'", LinearLayout.class);
    llSendImHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_moment, "field 'll_send_moment' and method 'onViewClick'");
    target.ll_send_moment = Utils.castView(view, R.id.ll_send_moment, "field 'll_send_moment'", LinearLayout.class);
    llSendMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onViewClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.iv_warehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'iv_warehouse'", ImageView.class);
    // The field name ll_content does not match its id ll_goodsalbum_content. Renaming either side
    // must keep this pairing.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.role_name_tv = Utils.findRequiredViewAsType(source, R.id.role_name_tv, "field 'role_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_name_tv, "field 'share_name_tv' and method 'onViewClick'");
    target.share_name_tv = Utils.castView(view, R.id.share_name_tv, "field 'share_name_tv'", TextView.class);
    shareNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.goods_spec1_tv = Utils.findRequiredViewAsType(source, R.id.goods_spec1_tv, "field 'goods_spec1_tv'", TextView.class);
    target.rl_out = Utils.findRequiredViewAsType(source, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
    target.rl_period_time = Utils.findRequiredViewAsType(source, R.id.rl_period_time, "field 'rl_period_time'", RelativeLayout.class);
    target.tv_period_time = Utils.findRequiredViewAsType(source, R.id.tv_period_time, "field 'tv_period_time'", TextView.class);
    // The description names only the method because iv_back has no activity field, so a missing-id
    // error mentions only onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_im, "method 'onViewClick'");
    tvSendImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_im_horizontal, "method 'onViewClick'");
    tvSendImHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_im_horizontal, "method 'onViewClick'");
    ivSendImHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_wx, "method 'onViewClick'");
    tvSendWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClick'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_warehouse, "method 'onViewClick'");
    rlWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // price_history is the last binding. Any click view added later needs its own stored field and
    // detach step in unbind, or its listener keeps the activity reachable.
    view = Utils.findRequiredView(source, R.id.price_history, "method 'onViewClick'");
    priceHistoryView = view;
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
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity while this.target already marks the binding as released.
    GoodsAlbumDetailTopicActivity target = this.target;
    // A second call finds target already null and throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the views be collected even if the activity
    // object outlives its layout.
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
    target.rl_goods_price = null;
    target.ll_goods_price = null;
    target.goods_price_tv = null;
    target.goods_buy_tv = null;
    target.rl_goods_share = null;
    target.goods_unit_tv = null;
    target.tv_gift = null;
    target.goods_temperature_tv = null;
    target.rv_list_uploadimg = null;
    target.tv_empty_uploadimg = null;
    target.rl_list_uploadimg = null;
    target.ll_list_uploadimg = null;
    target.ll_send_wx = null;
    target.ll_send_im = null;
    target.ll_send_im_horizontal = null;
    target.ll_send_moment = null;
    target.iv_collect = null;
    target.tv_collect = null;
    target.iv_warehouse = null;
    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.goodsalbumImg = null;
    target.goodsalbumImgSign = null;
    target.ll_activity = null;
    target.type_name_tv = null;
    target.role_name_tv = null;
    target.share_name_tv = null;
    target.goods_spec1_tv = null;
    target.rl_out = null;
    target.rl_period_time = null;
    target.tv_period_time = null;

    // Each listener is removed before its field is dropped. The anonymous listeners capture the
    // activity, so a view that outlives it with a listener still attached would keep it reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    goodsPriceTvView.setOnClickListener(null);
    goodsPriceTvView = null;
    goodsBuyTvView.setOnClickListener(null);
    goodsBuyTvView = null;
    goodsUnitTvView.setOnClickListener(null);
    goodsUnitTvView = null;
    llSendWxView.setOnClickListener(null);
    llSendWxView = null;
    llSendImView.setOnClickListener(null);
    llSendImView = null;
    llSendImHorizontalView.setOnClickListener(null);
    llSendImHorizontalView = null;
    llSendMomentView.setOnClickListener(null);
    llSendMomentView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    shareNameTvView.setOnClickListener(null);
    shareNameTvView = null;
    // The views without activity fields are detached only through these stored references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendImView.setOnClickListener(null);
    tvSendImView = null;
    tvSendImHorizontalView.setOnClickListener(null);
    tvSendImHorizontalView = null;
    ivSendImHorizontalView.setOnClickListener(null);
    ivSendImHorizontalView = null;
    tvSendWxView.setOnClickListener(null);
    tvSendWxView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    rlWarehouseView.setOnClickListener(null);
    rlWarehouseView = null;
    priceHistoryView.setOnClickListener(null);
    priceHistoryView = null;
  }
}

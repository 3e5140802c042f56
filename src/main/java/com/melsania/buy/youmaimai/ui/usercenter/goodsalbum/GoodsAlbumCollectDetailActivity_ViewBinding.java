/*
 * Connects a goods album detail activity to its layout: each required view is looked up by
 * resource id under a source view, cast to the expected widget type and stored in a field of the
 * activity. Thirteen views get a debouncing click listener, and every one forwards to the
 * activity's single onViewClick handler. The instance keeps the activity and the clickable views
 * so that unbind can later null the activity's fields and detach the listeners, and it allows that
 * only once.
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

/**
 * Implements Unbinder so the owner can release all of these bindings through one unbind call.
 */
public class GoodsAlbumCollectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how unbind detects bindings
   * that are already cleared.
   */
  private GoodsAlbumCollectDetailActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the last five, from ivBackView
   * on, have no matching field in the activity and are reachable only through these references.
   */
  private View tvBackView;
  private View ivMenuView;
  private View ivCollectView;
  private View llSendWxView;
  private View llSendImView;
  private View llSendImHorizontalView;
  private View shareNameTvView;
  private View goodsPriceTvView;
  private View ivBackView;
  private View rlWarehouseView;
  private View goodsBuyTvView;
  private View tvSendImView;
  private View tvSendImHorizontalView;

  /**
   * Binds against the window's decor view, so the whole window hierarchy is searched; the
   * activity's content must already be inflated, or the first required lookup throws.
   */
  @UiThread
  public GoodsAlbumCollectDetailActivity_ViewBinding(GoodsAlbumCollectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAlbumCollectDetailActivity_ViewBinding(final GoodsAlbumCollectDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the raw View is found first and
    // cast afterwards, so the same object can also be kept for unbind.
    View view;
    // The description string only appears in the exception message when the id is missing from the
    // layout; a view of the wrong class makes castView throw instead.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The anonymous listener captures the final target parameter, not this.target, so nulling the
    // field in unbind does not cut it off; that is why unbind also removes each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same onViewClick, which is the only way
        // that method can tell the thirteen views apart.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable step it posts to the view
    // has run, so a fast double tap normally reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Display-only views are found and cast in one step; none of them gets a listener or a saved
    // reference, so unbind only has to null the activity field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bg_banner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bg_banner'", BGABanner.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.iv_head_sign = Utils.findRequiredViewAsType(source, R.id.iv_head_sign, "field 'iv_head_sign'", ImageView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.goods_hint_tv = Utils.findRequiredViewAsType(source, R.id.goods_hint_tv, "field 'goods_hint_tv'", TextView.class);
    target.goods_heavy_tv = Utils.findRequiredViewAsType(source, R.id.goods_heavy_tv, "field 'goods_heavy_tv'", TextView.class);
    target.goods_spec_tv = Utils.findRequiredViewAsType(source, R.id.goods_spec_tv, "field 'goods_spec_tv'", TextView.class);
    target.goods_id_tv = Utils.findRequiredViewAsType(source, R.id.goods_id_tv, "field 'goods_id_tv'", TextView.class);
    target.rl_goods_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rl_goods_price'", RelativeLayout.class);
    target.goods_temperature_tv = Utils.findRequiredViewAsType(source, R.id.goods_temperature_tv, "field 'goods_temperature_tv'", TextView.class);
    target.rv_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rv_list_uploadimg, "field 'rv_list_uploadimg'", RecyclerView.class);
    target.tv_empty_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_empty_uploadimg, "field 'tv_empty_uploadimg'", TextView.class);
    target.rl_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rl_list_uploadimg, "field 'rl_list_uploadimg'", RelativeLayout.class);
    target.ll_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.ll_list_uploadimg, "field 'll_list_uploadimg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onViewClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.iv_warehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'iv_warehouse'", ImageView.class);
    // Field name and resource id differ here: ll_content is bound to ll_goodsalbum_content, so
    // renaming either side must keep this pairing.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_wx, "field 'll_send_wx' and method 'onViewClick'");
    target.ll_send_wx = Utils.castView(view, R.id.ll_send_wx, "field 'll_send_wx'", LinearLayout.class);
    llSendWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_im, "field 'll_send_im' and method 'onViewClick'");
    target.ll_send_im = Utils.castView(view, R.id.ll_send_im, "field 'll_send_im'", LinearLayout.class);
    llSendImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_im_horizontal, "field 'll_send_im_horizontal' and method 'onViewClick'");
    target.ll_send_im_horizontal = Utils.castView(view, R.id.ll_send_im_horizontal, "field 'll_send_im_horizontal'", LinearLayout.class);
    llSendImHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // ll_send_moment is bound as a plain field with no click listener, unlike the send rows just
    // above it.
    target.ll_send_moment = Utils.findRequiredViewAsType(source, R.id.ll_send_moment, "field 'll_send_moment'", LinearLayout.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.role_name_tv = Utils.findRequiredViewAsType(source, R.id.role_name_tv, "field 'role_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_name_tv, "field 'share_name_tv' and method 'onViewClick'");
    target.share_name_tv = Utils.castView(view, R.id.share_name_tv, "field 'share_name_tv'", TextView.class);
    shareNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.goods_spec1_tv = Utils.findRequiredViewAsType(source, R.id.goods_spec1_tv, "field 'goods_spec1_tv'", TextView.class);
    target.goods_unit_tv = Utils.findRequiredViewAsType(source, R.id.goods_unit_tv, "field 'goods_unit_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_price_tv, "field 'goods_price_tv' and method 'onViewClick'");
    target.goods_price_tv = Utils.castView(view, R.id.goods_price_tv, "field 'goods_price_tv'", TextView.class);
    goodsPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here on the views only receive a listener: the activity has no field for them, so the
    // message names just the method, and the saved reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_warehouse, "method 'onViewClick'");
    rlWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_buy_tv, "method 'onViewClick'");
    goodsBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_im, "method 'onViewClick'");
    tvSendImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_im_horizontal, "method 'onViewClick'");
    tvSendImHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Nulls every activity field set in the constructor and removes all thirteen click listeners;
   * the views themselves stay in the layout, and only references and callbacks are dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsAlbumCollectDetailActivity target = this.target;
    // A second call finds null here and throws IllegalStateException, so the owner must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call fails at the check above rather than
    // touching the views again.
    this.target = null;

    // The local copy is used from here on because this.target is already null.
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
    target.goods_temperature_tv = null;
    target.rv_list_uploadimg = null;
    target.tv_empty_uploadimg = null;
    target.rl_list_uploadimg = null;
    target.ll_list_uploadimg = null;
    target.iv_collect = null;
    target.tv_collect = null;
    target.iv_warehouse = null;
    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.goodsalbumImg = null;
    target.goodsalbumImgSign = null;
    target.ll_send_wx = null;
    target.ll_send_im = null;
    target.ll_send_im_horizontal = null;
    target.ll_send_moment = null;
    target.ll_activity = null;
    target.type_name_tv = null;
    target.role_name_tv = null;
    target.share_name_tv = null;
    target.goods_spec1_tv = null;
    target.goods_unit_tv = null;
    target.goods_price_tv = null;

    // Removing the listener stops a later click from reaching onViewClick on an activity that has
    // been unbound, since each listener still holds that activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    llSendWxView.setOnClickListener(null);
    llSendWxView = null;
    llSendImView.setOnClickListener(null);
    llSendImView = null;
    llSendImHorizontalView.setOnClickListener(null);
    llSendImHorizontalView = null;
    shareNameTvView.setOnClickListener(null);
    shareNameTvView = null;
    goodsPriceTvView.setOnClickListener(null);
    goodsPriceTvView = null;
    // These five views were never stored on the activity, so this listener reset and nulling the
    // saved reference is all the cleanup they need.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlWarehouseView.setOnClickListener(null);
    rlWarehouseView = null;
    goodsBuyTvView.setOnClickListener(null);
    goodsBuyTvView = null;
    tvSendImView.setOnClickListener(null);
    tvSendImView = null;
    tvSendImHorizontalView.setOnClickListener(null);
    tvSendImHorizontalView = null;
  }
}

/*
 * Binds the GoodsAlbumSetActivity layout to the activity's fields and click handlers, and releases
 * them again. The constructor looks up seven views by id and stores them in the activity's fields.
 * It then finds ten clickable rows, keeps each one in a private field and attaches a listener that
 * forwards every click to target.onViewClick, which must tell the rows apart by view id. unbind
 * reverses both steps and can run only once, because it clears target first and throws on a second
 * call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class GoodsAlbumSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GoodsAlbumSetActivity target;

  /**
   * Held only so unbind can detach the listener from the row it was attached to; the nine fields
   * below serve the same purpose for their rows.
   */
  private View rlTypeSetView;
  private View rlCoverSetView;
  private View rlCoverLabelView;
  private View rlCoverSpecialView;
  private View rlGoodsCouponView;
  private View rlGoodsPriceView;
  private View rlGoodsMallView;
  private View rlGoodsUpgradeView;
  private View rlCoverPromotionView;
  private View rlGoodsSubjectView;

  @UiThread
  public GoodsAlbumSetActivity_ViewBinding(GoodsAlbumSetActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content view and the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAlbumSetActivity_ViewBinding(final GoodsAlbumSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.type_right_tv = Utils.findRequiredViewAsType(source, R.id.type_right_tv, "field 'type_right_tv'", TextView.class);
    target.cover_right_tv = Utils.findRequiredViewAsType(source, R.id.cover_right_tv, "field 'cover_right_tv'", TextView.class);
    target.tag_right_tv = Utils.findRequiredViewAsType(source, R.id.tag_right_tv, "field 'tag_right_tv'", TextView.class);
    target.recommend_right_tv = Utils.findRequiredViewAsType(source, R.id.recommend_right_tv, "field 'recommend_right_tv'", TextView.class);
    target.coupon_right_tv = Utils.findRequiredViewAsType(source, R.id.coupon_right_tv, "field 'coupon_right_tv'", TextView.class);
    target.shop_status_tv = Utils.findRequiredViewAsType(source, R.id.shop_status_tv, "field 'shop_status_tv'", TextView.class);
    // The local view variable is reused for every row, so each result is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rl_type_set, "method 'onViewClick'");
    rlTypeSetView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten rows share this handler and pass the clicked view, so the activity branches on
        // its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cover_set, "method 'onViewClick'");
    rlCoverSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cover_label, "method 'onViewClick'");
    rlCoverLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cover_special, "method 'onViewClick'");
    rlCoverSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_coupon, "method 'onViewClick'");
    rlGoodsCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_price, "method 'onViewClick'");
    rlGoodsPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_mall, "method 'onViewClick'");
    rlGoodsMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_upgrade, "method 'onViewClick'");
    rlGoodsUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cover_promotion, "method 'onViewClick'");
    rlCoverPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_subject, "method 'onViewClick'");
    rlGoodsSubjectView = view;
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
    GoodsAlbumSetActivity target = this.target;
    // Because target is nulled right after this check, a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.type_right_tv = null;
    target.cover_right_tv = null;
    target.tag_right_tv = null;
    target.recommend_right_tv = null;
    target.coupon_right_tv = null;
    target.shop_status_tv = null;

    // Each anonymous listener holds the activity as target, so it is removed before the field is
    // cleared; otherwise the view would keep the activity reachable.
    rlTypeSetView.setOnClickListener(null);
    rlTypeSetView = null;
    rlCoverSetView.setOnClickListener(null);
    rlCoverSetView = null;
    rlCoverLabelView.setOnClickListener(null);
    rlCoverLabelView = null;
    rlCoverSpecialView.setOnClickListener(null);
    rlCoverSpecialView = null;
    rlGoodsCouponView.setOnClickListener(null);
    rlGoodsCouponView = null;
    rlGoodsPriceView.setOnClickListener(null);
    rlGoodsPriceView = null;
    rlGoodsMallView.setOnClickListener(null);
    rlGoodsMallView = null;
    rlGoodsUpgradeView.setOnClickListener(null);
    rlGoodsUpgradeView = null;
    rlCoverPromotionView.setOnClickListener(null);
    rlCoverPromotionView = null;
    rlGoodsSubjectView.setOnClickListener(null);
    rlGoodsSubjectView = null;
  }
}

/*
 * Connects BusinessFriendActivity's annotated fields to views found under a root view and routes
 * seven views' clicks to its onViewClick. The constructor looks up each view by id, casts it to
 * the field's type, and keeps each clickable view so that unbind can later remove its listener.
 * unbind clears the fields and listeners and can run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BusinessFriendActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind sets it to null to record that the
   * bindings are gone.
   */
  private BusinessFriendActivity target;

  /**
   * These are the views that received click listeners, kept only so unbind can detach those
   * listeners.
   */
  private View detailFriendIntroView;
  private View detailBusinessAddressView;
  private View detailFriendContactView;
  private View rlAddFriendView;
  private View detailAptitudeLayoutView;
  private View llFriendAddressView;
  private View goodsImgLayoutView;

  @UiThread
  public BusinessFriendActivity_ViewBinding(BusinessFriendActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFriendActivity_ViewBinding(final BusinessFriendActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.businessNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'businessNameTv'", TextView.class);
    target.detailHeadTv = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'detailHeadTv'", TextView.class);
    target.shortAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_short_addr, "field 'shortAddressTv'", TextView.class);
    // Views that are both a field and a click target are found once, then cast, stored and given a
    // listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.detail_friend_intro, "field 'friendIntroTv' and method 'onViewClick'");
    target.friendIntroTv = Utils.castView(view, R.id.detail_friend_intro, "field 'friendIntroTv'", TextView.class);
    detailFriendIntroView = view;
    // The debouncing listener drops a second tap that comes right after the first, so a quick
    // double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_business_address, "field 'businessAddressTv' and method 'onViewClick'");
    target.businessAddressTv = Utils.castView(view, R.id.detail_business_address, "field 'businessAddressTv'", TextView.class);
    detailBusinessAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.supTypeTv = Utils.findRequiredViewAsType(source, R.id.detail_sup_type, "field 'supTypeTv'", TextView.class);
    target.addFriendTv = Utils.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'addFriendTv'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.detail_enterprise_card = Utils.findRequiredViewAsType(source, R.id.detail_enterprise_card, "field 'detail_enterprise_card'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_friend_contact, "field 'detail_friend_contact' and method 'onViewClick'");
    target.detail_friend_contact = Utils.castView(view, R.id.detail_friend_contact, "field 'detail_friend_contact'", TextView.class);
    detailFriendContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.detail_goods_img = Utils.findRequiredViewAsType(source, R.id.detail_goods_img, "field 'detail_goods_img'", TextView.class);
    target.detail_purpose = Utils.findRequiredViewAsType(source, R.id.detail_purpose, "field 'detail_purpose'", TextView.class);
    target.detail_address_title = Utils.findRequiredViewAsType(source, R.id.detail_address_title, "field 'detail_address_title'", TextView.class);
    target.contact_title_tv = Utils.findRequiredViewAsType(source, R.id.contact_title_tv, "field 'contact_title_tv'", TextView.class);
    // The last four click targets have no matching field, so they are stored only for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_add_friend, "method 'onViewClick'");
    rlAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_aptitude_layout, "method 'onViewClick'");
    detailAptitudeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend_address, "method 'onViewClick'");
    llFriendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_img_layout, "method 'onViewClick'");
    goodsImgLayoutView = view;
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
    BusinessFriendActivity target = this.target;
    // A second call to unbind throws here instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so this binding no longer holds the
    // activity even if a later step fails.
    this.target = null;

    target.businessNameTv = null;
    target.detailHeadTv = null;
    target.shortAddressTv = null;
    target.friendIntroTv = null;
    target.businessAddressTv = null;
    target.supTypeTv = null;
    target.addFriendTv = null;
    target.iv_bg = null;
    target.rl_content = null;
    target.detail_enterprise_card = null;
    target.detail_friend_contact = null;
    target.detail_goods_img = null;
    target.detail_purpose = null;
    target.detail_address_title = null;
    target.contact_title_tv = null;

    // Each anonymous listener captured the activity, so removing it lets the views stop holding
    // that reference.
    detailFriendIntroView.setOnClickListener(null);
    detailFriendIntroView = null;
    detailBusinessAddressView.setOnClickListener(null);
    detailBusinessAddressView = null;
    detailFriendContactView.setOnClickListener(null);
    detailFriendContactView = null;
    rlAddFriendView.setOnClickListener(null);
    rlAddFriendView = null;
    detailAptitudeLayoutView.setOnClickListener(null);
    detailAptitudeLayoutView = null;
    llFriendAddressView.setOnClickListener(null);
    llFriendAddressView = null;
    goodsImgLayoutView.setOnClickListener(null);
    goodsImgLayoutView = null;
  }
}

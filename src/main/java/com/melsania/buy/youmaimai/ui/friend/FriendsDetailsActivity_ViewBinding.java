/*
 * Connects the views of a FriendsDetailsActivity screen to that activity's fields and sends clicks
 * on seventeen of those views to its single onViewClick handler. The two-argument constructor does
 * all the lookups against a root view. The one-argument constructor uses the window's decor view
 * as that root. unbind reverses the work: it clears the activity's view fields, detaches every
 * click listener and drops the binding's own references. The activity and this object share state
 * only through the activity's view fields and the stored target, which unbind sets back to null.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * One instance serves one activity for one bind/unbind cycle. After unbind its target is null, so
 * a second unbind fails rather than silently doing nothing.
 */
public class FriendsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind uses null here as the sign that bindings were
   * already cleared.
   */
  private FriendsDetailsActivity target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind can remove that
   * listener later. Some of these views have no matching activity field (the back button,
   * invoicing and wl layout), so this binding is the only holder of those references.
   */
  private View bindNameView;
  private View toBindView;
  private View toUnBindView;
  private View friendRoleNameView;
  private View friendGroupView;
  private View friendStoreView;
  private View llFriendIntroView;
  private View llBusinessAddressView;
  private View detailEnterpriseLayoutView;
  private View delBtnView;
  private View inviteBtnView;
  private View detailFriendContactView;
  private View goodsImgLayoutView;
  private View detailFriendAddressView;
  private View titleLeftBackView;
  private View detailFriendInvoicingView;
  private View detailWlLayoutView;

  /**
   * Binds against the whole window. The activity's content view must already be set; otherwise the
   * required lookups below find nothing and throw.
   */
  @UiThread
  public FriendsDetailsActivity_ViewBinding(FriendsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source and assigns it into the target's fields. Any id missing from
   * the layout, or any view of the wrong class, makes Utils throw at once, naming the field or
   * method from the description string. The target parameter is final because each anonymous click
   * listener below captures it.
   */
  @UiThread
  public FriendsDetailsActivity_ViewBinding(final FriendsDetailsActivity target, View source) {
    this.target = target;

    // A reusable slot for views that need both a typed field and a listener. Each of those is
    // found once, cast, stored in a binding field and then given its listener, in that order.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. It suits views that only need a
    // field and never receive a click listener.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.detail_head_layout, "field 'headLayout'", LinearLayout.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'headTv'", TextView.class);
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'friendNameTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleTv'", TextView.class);
    // The description mentions both the field and onViewClick, so an error message for a missing
    // detail_bind_name points at both uses.
    view = Utils.findRequiredView(source, R.id.detail_bind_name, "field 'bindNameTv' and method 'onViewClick'");
    // castView checks that the already-found view is a TextView before it is assigned, so a layout
    // change to another widget class fails here instead of later.
    target.bindNameTv = Utils.castView(view, R.id.detail_bind_name, "field 'bindNameTv'", TextView.class);
    bindNameView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's reset
    // has run on the main thread. A quick double tap therefore reaches onViewClick once. Every
    // listener forwards the tapped view, so onViewClick must tell the sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.friendRegionTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_region, "field 'friendRegionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_to_bind, "field 'toBindTv' and method 'onViewClick'");
    target.toBindTv = Utils.castView(view, R.id.detail_to_bind, "field 'toBindTv'", TextView.class);
    toBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Same pattern as above, but the view is cast to ImageView. onViewClick still receives it as a
    // plain View.
    view = Utils.findRequiredView(source, R.id.detail_to_unbind, "field 'toUnBindImg' and method 'onViewClick'");
    target.toUnBindImg = Utils.castView(view, R.id.detail_to_unbind, "field 'toUnBindImg'", ImageView.class);
    toUnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_friend_role_name, "field 'friendRoleNameTv' and method 'onViewClick'");
    target.friendRoleNameTv = Utils.castView(view, R.id.detail_friend_role_name, "field 'friendRoleNameTv'", TextView.class);
    friendRoleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.friendIntroTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_intro, "field 'friendIntroTv'", TextView.class);
    target.supTypeTv = Utils.findRequiredViewAsType(source, R.id.detail_sup_type, "field 'supTypeTv'", TextView.class);
    target.businessAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_business_address, "field 'businessAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_friend_group, "field 'friendGroupTv' and method 'onViewClick'");
    target.friendGroupTv = Utils.castView(view, R.id.detail_friend_group, "field 'friendGroupTv'", TextView.class);
    friendGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.invoicingTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_invoicing_title, "field 'invoicingTitleTv'", TextView.class);
    // The clickable target here is a whole RelativeLayout row rather than a text view, so a tap
    // anywhere inside the row that child views don't consume reaches onViewClick.
    view = Utils.findRequiredView(source, R.id.detail_friend_store, "field 'friendStoreLayout' and method 'onViewClick'");
    target.friendStoreLayout = Utils.castView(view, R.id.detail_friend_store, "field 'friendStoreLayout'", RelativeLayout.class);
    friendStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.addressTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_address_title, "field 'addressTitleTv'", TextView.class);
    target.lookBindTv = Utils.findRequiredViewAsType(source, R.id.detail_look_bind, "field 'lookBindTv'", TextView.class);
    target.rl_friend_role_name = Utils.findRequiredViewAsType(source, R.id.rl_friend_role_name, "field 'rl_friend_role_name'", RelativeLayout.class);
    // The double underscore in ll__friend_intro matches both the resource id and the activity
    // field. Renaming either one alone breaks this binding.
    view = Utils.findRequiredView(source, R.id.ll__friend_intro, "field 'll__friend_intro' and method 'onViewClick'");
    target.ll__friend_intro = Utils.castView(view, R.id.ll__friend_intro, "field 'll__friend_intro'", LinearLayout.class);
    llFriendIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl_sup_type = Utils.findRequiredViewAsType(source, R.id.rl_sup_type, "field 'rl_sup_type'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_business_address, "field 'll_business_address' and method 'onViewClick'");
    target.ll_business_address = Utils.castView(view, R.id.ll_business_address, "field 'll_business_address'", LinearLayout.class);
    llBusinessAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_enterprise_layout, "field 'detail_enterprise_layout' and method 'onViewClick'");
    target.detail_enterprise_layout = Utils.castView(view, R.id.detail_enterprise_layout, "field 'detail_enterprise_layout'", RelativeLayout.class);
    detailEnterpriseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_friend_from = Utils.findRequiredViewAsType(source, R.id.ll_friend_from, "field 'll_friend_from'", LinearLayout.class);
    target.ll_friend_contact = Utils.findRequiredViewAsType(source, R.id.ll_friend_contact, "field 'll_friend_contact'", LinearLayout.class);
    target.ll_friend_address = Utils.findRequiredViewAsType(source, R.id.ll_friend_address, "field 'll_friend_address'", LinearLayout.class);
    target.ll_friend_invoicing = Utils.findRequiredViewAsType(source, R.id.ll_friend_invoicing, "field 'll_friend_invoicing'", LinearLayout.class);
    target.ll_friend_group = Utils.findRequiredViewAsType(source, R.id.ll_friend_group, "field 'll_friend_group'", LinearLayout.class);
    // del_btn and invite_btn are cast to different classes (TextView and RelativeLayout), so their
    // layout widgets must keep those types.
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'del_btn' and method 'onViewClick'");
    target.del_btn = Utils.castView(view, R.id.del_btn, "field 'del_btn'", TextView.class);
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_btn, "field 'invite_btn' and method 'onViewClick'");
    target.invite_btn = Utils.castView(view, R.id.invite_btn, "field 'invite_btn'", RelativeLayout.class);
    inviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.detail_purpose = Utils.findRequiredViewAsType(source, R.id.detail_purpose, "field 'detail_purpose'", TextView.class);
    target.detail_enterprise_card = Utils.findRequiredViewAsType(source, R.id.detail_enterprise_card, "field 'detail_enterprise_card'", TextView.class);
    target.detail_goods_img = Utils.findRequiredViewAsType(source, R.id.detail_goods_img, "field 'detail_goods_img'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_friend_contact, "field 'detail_friend_contact' and method 'onViewClick'");
    target.detail_friend_contact = Utils.castView(view, R.id.detail_friend_contact, "field 'detail_friend_contact'", TextView.class);
    detailFriendContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.contact_title_tv = Utils.findRequiredViewAsType(source, R.id.contact_title_tv, "field 'contact_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_img_layout, "field 'goods_img_layout' and method 'onViewClick'");
    target.goods_img_layout = Utils.castView(view, R.id.goods_img_layout, "field 'goods_img_layout'", RelativeLayout.class);
    goodsImgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_friend_address, "field 'detail_friend_address' and method 'onViewClick'");
    target.detail_friend_address = Utils.castView(view, R.id.detail_friend_address, "field 'detail_friend_address'", TextView.class);
    detailFriendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.detail_goods_img_title = Utils.findRequiredViewAsType(source, R.id.detail_goods_img_title, "field 'detail_goods_img_title'", TextView.class);
    // title_left_back gets only a click listener and no field on the activity. The description
    // names just the method, and titleLeftBackView is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Click-only binding like the back button. The activity has no field for
    // detail_friend_invoicing; it only sees this view as the argument to onViewClick.
    view = Utils.findRequiredView(source, R.id.detail_friend_invoicing, "method 'onViewClick'");
    detailFriendInvoicingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The last click-only binding. Any view added here must also get a matching removal in unbind,
    // or its listener keeps the activity reachable.
    view = Utils.findRequiredView(source, R.id.detail_wl_layout, "method 'onViewClick'");
    detailWlLayoutView = view;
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
    FriendsDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the clears. That
    // would otherwise fail with a NullPointerException on the already-nulled View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a call that throws partway through still counts as
    // unbound.
    this.target = null;

    // Nulls all 39 view fields the constructor assigned, so the activity no longer holds views
    // after unbinding. Fields added to the constructor need a matching line here.
    target.headLayout = null;
    target.headTv = null;
    target.friendNameTv = null;
    target.titleTv = null;
    target.bindNameTv = null;
    target.friendRegionTv = null;
    target.toBindTv = null;
    target.toUnBindImg = null;
    target.friendRoleNameTv = null;
    target.friendIntroTv = null;
    target.supTypeTv = null;
    target.businessAddressTv = null;
    target.friendGroupTv = null;
    target.invoicingTitleTv = null;
    target.friendStoreLayout = null;
    target.addressTitleTv = null;
    target.lookBindTv = null;
    target.rl_friend_role_name = null;
    target.ll__friend_intro = null;
    target.rl_sup_type = null;
    target.ll_business_address = null;
    target.detail_enterprise_layout = null;
    target.ll_friend_from = null;
    target.ll_friend_contact = null;
    target.ll_friend_address = null;
    target.ll_friend_invoicing = null;
    target.ll_friend_group = null;
    target.del_btn = null;
    target.invite_btn = null;
    target.iv_bg = null;
    target.rl_content = null;
    target.detail_purpose = null;
    target.detail_enterprise_card = null;
    target.detail_goods_img = null;
    target.detail_friend_contact = null;
    target.contact_title_tv = null;
    target.goods_img_layout = null;
    target.detail_friend_address = null;
    target.detail_goods_img_title = null;

    // Each listener captured the activity, so removing it breaks the path from the view back to
    // the activity. Nulling the binding's field then drops the binding's own reference to the
    // view. These run after the target fields are cleared, and each field must still be non-null
    // here, which is true only on the first unbind.
    bindNameView.setOnClickListener(null);
    bindNameView = null;
    toBindView.setOnClickListener(null);
    toBindView = null;
    toUnBindView.setOnClickListener(null);
    toUnBindView = null;
    friendRoleNameView.setOnClickListener(null);
    friendRoleNameView = null;
    friendGroupView.setOnClickListener(null);
    friendGroupView = null;
    friendStoreView.setOnClickListener(null);
    friendStoreView = null;
    llFriendIntroView.setOnClickListener(null);
    llFriendIntroView = null;
    llBusinessAddressView.setOnClickListener(null);
    llBusinessAddressView = null;
    detailEnterpriseLayoutView.setOnClickListener(null);
    detailEnterpriseLayoutView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
    detailFriendContactView.setOnClickListener(null);
    detailFriendContactView = null;
    goodsImgLayoutView.setOnClickListener(null);
    goodsImgLayoutView = null;
    detailFriendAddressView.setOnClickListener(null);
    detailFriendAddressView = null;
    // The back button, invoicing view and wl layout have no activity fields. These are the only
    // places their listeners are detached.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    detailFriendInvoicingView.setOnClickListener(null);
    detailFriendInvoicingView = null;
    // After this last pair every reference the binding held is null, so nothing in it keeps either
    // the activity or its views alive.
    detailWlLayoutView.setOnClickListener(null);
    detailWlLayoutView = null;
  }
}

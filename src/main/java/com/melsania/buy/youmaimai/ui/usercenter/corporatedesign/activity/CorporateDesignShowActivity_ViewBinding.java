/*
 * Binds CorporateDesignShowActivity's @BindView fields and routes clicks from six views to its
 * onViewClick. The constructor assigns twelve view fields and attaches a debouncing listener to
 * each of the six clickable views. Those views are kept here so unbind can remove their listeners.
 * unbind nulls the activity's fields, detaches all six listeners and clears this object's target,
 * and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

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

public class CorporateDesignShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null check rejects a second call.
   */
  private CorporateDesignShowActivity target;

  /**
   * This and the following View fields hold views that received listeners and are retained only so
   * unbind can detach them.
   */
  private View detailPurposeView;

  private View detailFriendIntroView;

  private View rlFriendContactView;

  private View rlAddressView;

  private View detailEnterpriseLayoutView;

  private View llBusinessAddressView;

  @UiThread
  public CorporateDesignShowActivity_ViewBinding(CorporateDesignShowActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with its quoted description if the id is missing or the view has
   * the wrong class, so the layout must contain every bound id.
   */
  @UiThread
  public CorporateDesignShowActivity_ViewBinding(final CorporateDesignShowActivity target,
      View source) {
    this.target = target;

    View view;
    target.detail_friend_name = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'detail_friend_name'", TextView.class);
    target.detail_friend_region = Utils.findRequiredViewAsType(source, R.id.detail_friend_region, "field 'detail_friend_region'", TextView.class);
    target.detail_head_text = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'detail_head_text'", TextView.class);
    // detail_purpose and detail_friend_intro are each fetched once as a View, cast into the field
    // and given the listener, so the field and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.detail_purpose, "field 'detail_purpose' and method 'onViewClick'");
    target.detail_purpose = Utils.castView(view, R.id.detail_purpose, "field 'detail_purpose'", TextView.class);
    detailPurposeView = view;
    // The debounced listener ignores a click that arrives while another debounced click is being
    // handled. It captures target, which keeps the activity reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_friend_intro, "field 'detail_friend_intro' and method 'onViewClick'");
    target.detail_friend_intro = Utils.castView(view, R.id.detail_friend_intro, "field 'detail_friend_intro'", TextView.class);
    detailFriendIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.detail_sup_type = Utils.findRequiredViewAsType(source, R.id.detail_sup_type, "field 'detail_sup_type'", TextView.class);
    target.detail_business_address = Utils.findRequiredViewAsType(source, R.id.detail_business_address, "field 'detail_business_address'", TextView.class);
    target.detail_goods_img = Utils.findRequiredViewAsType(source, R.id.detail_goods_img, "field 'detail_goods_img'", TextView.class);
    target.detail_friend_contact = Utils.findRequiredViewAsType(source, R.id.detail_friend_contact, "field 'detail_friend_contact'", TextView.class);
    // change_skin_tv is only a field here, so the activity receives no clicks from it.
    target.change_skin_tv = Utils.findRequiredViewAsType(source, R.id.change_skin_tv, "field 'change_skin_tv'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // rl_friend_contact, rl_address, detail_enterprise_layout and ll_business_address have no
    // matching field, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_friend_contact, "method 'onViewClick'");
    rlFriendContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClick'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_enterprise_layout, "method 'onViewClick'");
    detailEnterpriseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_address, "method 'onViewClick'");
    llBusinessAddressView = view;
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
    CorporateDesignShowActivity target = this.target;
    // Calling unbind twice throws instead of touching references that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_friend_name = null;
    target.detail_friend_region = null;
    target.detail_head_text = null;
    target.detail_purpose = null;
    target.detail_friend_intro = null;
    target.detail_sup_type = null;
    target.detail_business_address = null;
    target.detail_goods_img = null;
    target.detail_friend_contact = null;
    target.change_skin_tv = null;
    target.iv_bg = null;
    target.rl_content = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // anonymous listeners and, through them, the activity.
    detailPurposeView.setOnClickListener(null);
    detailPurposeView = null;
    detailFriendIntroView.setOnClickListener(null);
    detailFriendIntroView = null;
    rlFriendContactView.setOnClickListener(null);
    rlFriendContactView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    detailEnterpriseLayoutView.setOnClickListener(null);
    detailEnterpriseLayoutView = null;
    llBusinessAddressView.setOnClickListener(null);
    llBusinessAddressView = null;
  }
}

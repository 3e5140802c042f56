/*
 * Binds CorporateDesignActivity's layout to its fields and click handler. The constructor looks up
 * twelve views by id into the activity's fields. It attaches a debouncing listener to twelve
 * clickable views, and each listener forwards to target.onViewClick, so the activity tells them
 * apart by view id. Views that get a listener are also kept in this object's own fields so unbind
 * can detach those listeners later. unbind may run only once: it nulls the activity's view fields,
 * removes every listener set here and clears the kept references.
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

public class CorporateDesignActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it back to null, which is how a repeated unbind is detected.
   */
  private CorporateDesignActivity target;

  /**
   * This and the following View fields each hold a view that got a click listener, kept only so
   * unbind can remove that listener again.
   */
  private View detailPurposeView;

  private View detailFriendIntroView;

  private View changeSkinTvView;

  private View titleLeftBackView;

  private View rlFriendContactView;

  private View rlAddressView;

  private View detailEnterpriseLayoutView;

  private View previewTvView;

  private View tvShareView;

  private View goodsImgLayoutView;

  private View customerStoreLayoutView;

  private View llBusinessAddressView;

  @UiThread
  public CorporateDesignActivity_ViewBinding(CorporateDesignActivity target) {
    // Searches the whole window starting from its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporateDesignActivity_ViewBinding(final CorporateDesignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class. A layout change that drops or retypes a
    // view therefore fails at binding time rather than leaving a null field.
    target.detail_friend_name = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'detail_friend_name'", TextView.class);
    target.detail_friend_region = Utils.findRequiredViewAsType(source, R.id.detail_friend_region, "field 'detail_friend_region'", TextView.class);
    target.detail_head_text = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'detail_head_text'", TextView.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // for the field, so the listener and the field refer to the same instance.
    view = Utils.findRequiredView(source, R.id.detail_purpose, "field 'detail_purpose' and method 'onViewClick'");
    target.detail_purpose = Utils.castView(view, R.id.detail_purpose, "field 'detail_purpose'", TextView.class);
    detailPurposeView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // removes the listener.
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
    // change_skin_tv is both a field and a click target here, whereas
    // CorporateDesignShowActivity_ViewBinding binds it only as a field.
    view = Utils.findRequiredView(source, R.id.change_skin_tv, "field 'change_skin_tv' and method 'onViewClick'");
    target.change_skin_tv = Utils.castView(view, R.id.change_skin_tv, "field 'change_skin_tv'", TextView.class);
    changeSkinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // From here on the ids are click targets only. No activity field is assigned, and the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.preview_tv, "method 'onViewClick'");
    previewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    tvShareView = view;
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
    view = Utils.findRequiredView(source, R.id.customer_store_layout, "method 'onViewClick'");
    customerStoreLayoutView = view;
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
    CorporateDesignActivity target = this.target;
    // A second call fails fast instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this object no longer points at the activity.
    this.target = null;

    // After this block the activity's view fields no longer reference the views bound here.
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

    // Removing each listener drops the captured activity reference from that view, and each kept
    // reference is then nulled.
    detailPurposeView.setOnClickListener(null);
    detailPurposeView = null;
    detailFriendIntroView.setOnClickListener(null);
    detailFriendIntroView = null;
    changeSkinTvView.setOnClickListener(null);
    changeSkinTvView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    rlFriendContactView.setOnClickListener(null);
    rlFriendContactView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    detailEnterpriseLayoutView.setOnClickListener(null);
    detailEnterpriseLayoutView = null;
    previewTvView.setOnClickListener(null);
    previewTvView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    goodsImgLayoutView.setOnClickListener(null);
    goodsImgLayoutView = null;
    customerStoreLayoutView.setOnClickListener(null);
    customerStoreLayoutView = null;
    llBusinessAddressView.setOnClickListener(null);
    llBusinessAddressView = null;
  }
}

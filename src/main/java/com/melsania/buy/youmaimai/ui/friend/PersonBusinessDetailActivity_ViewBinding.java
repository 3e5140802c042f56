/*
 * Binds views from a layout to fields of a PersonBusinessDetailActivity and sends clicks on eleven
 * of those views to its onViewClick method, using ButterKnife's lookup helpers. The constructor
 * runs once on the UI thread. For each view it finds the id under a root view and casts the result
 * to the field's type. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses all of this by clearing the activity's fields,
 * detaching every listener and dropping the kept views, and it may be called only once per
 * binding.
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

public class PersonBusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null and uses that null to reject
   * a second call.
   */
  private PersonBusinessDetailActivity target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can detach it later. For
   * the last five, bound only for clicks, this field is the binding's only reference to the view.
   */
  private View toBindView;
  private View toUnBindView;
  private View friendRoleNameView;
  private View friendGroupView;
  private View friendStoreView;
  private View enterpriseLayoutView;
  private View titleLeftBackView;
  private View friendContactView;
  private View friendAddressView;
  private View friendInvoicingView;
  private View wlLayoutView;

  @UiThread
  public PersonBusinessDetailActivity_ViewBinding(PersonBusinessDetailActivity target) {
    // The activity's decor view is used as the root, so the activity's content layout must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonBusinessDetailActivity_ViewBinding(final PersonBusinessDetailActivity target,
      View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, which needs a find step and then a
    // separate cast.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. If the id
    // is absent or has a different type, it throws, and the quoted text names the member in that
    // error.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.detail_head_layout, "field 'headLayout'", LinearLayout.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'headTv'", TextView.class);
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'friendNameTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleTv'", TextView.class);
    target.bindNameTv = Utils.findRequiredViewAsType(source, R.id.detail_bind_name, "field 'bindNameTv'", TextView.class);
    target.friendRegionTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_region, "field 'friendRegionTv'", TextView.class);
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.detail_to_bind, "field 'toBindTv' and method 'onViewClick'");
    target.toBindTv = Utils.castView(view, R.id.detail_to_bind, "field 'toBindTv'", TextView.class);
    // The raw view is kept here because unbind needs it to remove the listener.
    toBindView = view;
    // Every click listener forwards the clicked view itself, so onViewClick must tell the eleven
    // sources apart by the view it receives. ButterKnife's debouncing listener ignores a click
    // that arrives before the previous one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_to_unbind, "field 'toUnBindImg' and method 'onViewClick'");
    target.toUnBindImg = Utils.castView(view, R.id.detail_to_unbind, "field 'toUnBindImg'", ImageView.class);
    toUnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_friend_role_name, "field 'friendRoleNameTv' and method 'onViewClick'");
    target.friendRoleNameTv = Utils.castView(view, R.id.detail_friend_role_name, "field 'friendRoleNameTv'", TextView.class);
    friendRoleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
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
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.invoicingTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_invoicing_title, "field 'invoicingTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_friend_store, "field 'friendStoreLayout' and method 'onViewClick'");
    target.friendStoreLayout = Utils.castView(view, R.id.detail_friend_store, "field 'friendStoreLayout'", RelativeLayout.class);
    friendStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.addressTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_address_title, "field 'addressTitleTv'", TextView.class);
    target.lookBindTv = Utils.findRequiredViewAsType(source, R.id.detail_look_bind, "field 'lookBindTv'", TextView.class);
    // These container layouts are bound as fields only, with no click handling.
    target.rl_friend_role_name = Utils.findRequiredViewAsType(source, R.id.rl_friend_role_name, "field 'rl_friend_role_name'", RelativeLayout.class);
    target.rl_friend_circle = Utils.findRequiredViewAsType(source, R.id.rl_friend_circle, "field 'rl_friend_circle'", RelativeLayout.class);
    target.ll__friend_intro = Utils.findRequiredViewAsType(source, R.id.ll__friend_intro, "field 'll__friend_intro'", LinearLayout.class);
    target.rl_sup_type = Utils.findRequiredViewAsType(source, R.id.rl_sup_type, "field 'rl_sup_type'", RelativeLayout.class);
    target.ll_business_address = Utils.findRequiredViewAsType(source, R.id.ll_business_address, "field 'll_business_address'", LinearLayout.class);
    // The field name matches the layout id here, but the binding path is the same as for the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.detail_enterprise_layout, "field 'detail_enterprise_layout' and method 'onViewClick'");
    target.detail_enterprise_layout = Utils.castView(view, R.id.detail_enterprise_layout, "field 'detail_enterprise_layout'", RelativeLayout.class);
    enterpriseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_friend_from = Utils.findRequiredViewAsType(source, R.id.ll_friend_from, "field 'll_friend_from'", LinearLayout.class);
    target.ll_friend_contact = Utils.findRequiredViewAsType(source, R.id.ll_friend_contact, "field 'll_friend_contact'", LinearLayout.class);
    target.ll_friend_address = Utils.findRequiredViewAsType(source, R.id.ll_friend_address, "field 'll_friend_address'", LinearLayout.class);
    target.ll_friend_invoicing = Utils.findRequiredViewAsType(source, R.id.ll_friend_invoicing, "field 'll_friend_invoicing'", LinearLayout.class);
    target.ll_friend_group = Utils.findRequiredViewAsType(source, R.id.ll_friend_group, "field 'll_friend_group'", LinearLayout.class);
    // From here on, views are bound only for their clicks. No activity field receives them, and
    // the description string accordingly names only the method.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_friend_contact, "method 'onViewClick'");
    friendContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_friend_address, "method 'onViewClick'");
    friendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_friend_invoicing, "method 'onViewClick'");
    friendInvoicingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_wl_layout, "method 'onViewClick'");
    wlLayoutView = view;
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
    // The target is copied to a local and the field is cleared before any other work. A second
    // call therefore sees null and throws instead of clearing twice.
    PersonBusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from using stale views after unbinding. Calling
    // any of them after this point gives a NullPointerException.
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
    target.rl_friend_circle = null;
    target.ll__friend_intro = null;
    target.rl_sup_type = null;
    target.ll_business_address = null;
    target.detail_enterprise_layout = null;
    target.ll_friend_from = null;
    target.ll_friend_contact = null;
    target.ll_friend_address = null;
    target.ll_friend_invoicing = null;
    target.ll_friend_group = null;

    // Removing the listeners matters because each anonymous listener captured target, so a view
    // that outlives this binding would otherwise keep the activity reachable. This assumes the
    // constructor finished, since every kept view is dereferenced without a null check.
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
    enterpriseLayoutView.setOnClickListener(null);
    enterpriseLayoutView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    friendContactView.setOnClickListener(null);
    friendContactView = null;
    friendAddressView.setOnClickListener(null);
    friendAddressView = null;
    friendInvoicingView.setOnClickListener(null);
    friendInvoicingView = null;
    wlLayoutView.setOnClickListener(null);
    wlLayoutView = null;
  }
}

/*
 * Wires the add-card screen's views into an AddCarteActivity. The constructor looks up each view
 * by id under a root view and stores it in the activity's fields. It also hooks eight clickable
 * views to the activity's single click(View) method, which must tell them apart by the view it
 * receives. Those click views are kept here so unbind can later detach their listeners. unbind
 * nulls every field the constructor set, clears every listener, and may run only once per binding;
 * a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class AddCarteActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AddCarteActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove that
   * listener later.
   */
  private View tvMenuClickView;

  private View llAddPhoneClickView;

  private View llAddTelClickView;

  private View llAddHotClickView;

  private View ivMenuClickView;

  private View llPrivateClickView;

  private View llPublicClickView;

  /**
   * ll_address is never assigned to an activity field, so this is the binding's only reference to
   * it.
   */
  private View llAddressClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout; the content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public AddCarteActivity_ViewBinding(AddCarteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException, naming the field
   * from the description string, when the id is missing. The typed lookups also fail when the view
   * is not of the expected class.
   */
  @UiThread
  public AddCarteActivity_ViewBinding(final AddCarteActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, kept
    // in its click-view field, and then given a listener.
    View view;
    target.v_public = Utils.findRequiredViewAsType(source, R.id.v_public, "field 'v_public'", TextView.class);
    target.v_private = Utils.findRequiredViewAsType(source, R.id.v_private, "field 'v_private'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_ems = Utils.findRequiredViewAsType(source, R.id.et_ems, "field 'et_ems'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_web = Utils.findRequiredViewAsType(source, R.id.et_web, "field 'et_web'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its posted reset
    // has run, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same activity method, so click must
        // branch on the view's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_phone, "field 'll_add_phone' and method 'click'");
    target.ll_add_phone = Utils.castView(view, R.id.ll_add_phone, "field 'll_add_phone'", LinearLayout.class);
    llAddPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_tel, "field 'll_add_tel' and method 'click'");
    target.ll_add_tel = Utils.castView(view, R.id.ll_add_tel, "field 'll_add_tel'", LinearLayout.class);
    llAddTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_hot, "field 'll_add_hot' and method 'click'");
    target.ll_add_hot = Utils.castView(view, R.id.ll_add_hot, "field 'll_add_hot'", LinearLayout.class);
    llAddHotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_phone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rv_phone'", RecyclerView.class);
    target.rv_tel = Utils.findRequiredViewAsType(source, R.id.rv_tel, "field 'rv_tel'", RecyclerView.class);
    target.rv_hot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rv_hot'", RecyclerView.class);
    target.tv_star_company = Utils.findRequiredViewAsType(source, R.id.tv_star_company, "field 'tv_star_company'", TextView.class);
    target.tv_star_name = Utils.findRequiredViewAsType(source, R.id.tv_star_name, "field 'tv_star_name'", TextView.class);
    target.tv_star_position = Utils.findRequiredViewAsType(source, R.id.tv_star_position, "field 'tv_star_position'", TextView.class);
    target.tv_star_address = Utils.findRequiredViewAsType(source, R.id.tv_star_address, "field 'tv_star_address'", TextView.class);
    target.tv_star_web = Utils.findRequiredViewAsType(source, R.id.tv_star_web, "field 'tv_star_web'", TextView.class);
    target.tv_star_email = Utils.findRequiredViewAsType(source, R.id.tv_star_email, "field 'tv_star_email'", TextView.class);
    target.tv_star_ems = Utils.findRequiredViewAsType(source, R.id.tv_star_ems, "field 'tv_star_ems'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "field 'll_private' and method 'click'");
    target.ll_private = Utils.castView(view, R.id.ll_private, "field 'll_private'", LinearLayout.class);
    llPrivateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public, "field 'll_public' and method 'click'");
    target.ll_public = Utils.castView(view, R.id.ll_public, "field 'll_public'", LinearLayout.class);
    llPublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view is bound only for its click, so unbind clears its listener but has no activity
    // field to null.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarteActivity target = this.target;
    // Clearing target before the resets below makes a second unbind fail here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity stops holding these views after unbinding.
    target.v_public = null;
    target.v_private = null;
    target.container = null;
    target.tv_save = null;
    target.et_company = null;
    target.et_name = null;
    target.et_position = null;
    target.et_address = null;
    target.et_ems = null;
    target.et_email = null;
    target.et_web = null;
    target.tv_menu = null;
    target.ll_add_phone = null;
    target.ll_add_tel = null;
    target.ll_add_hot = null;
    target.rv_phone = null;
    target.rv_tel = null;
    target.rv_hot = null;
    target.tv_star_company = null;
    target.tv_star_name = null;
    target.tv_star_position = null;
    target.tv_star_address = null;
    target.tv_star_web = null;
    target.tv_star_email = null;
    target.tv_star_ems = null;
    target.iv_menu = null;
    target.ll_private = null;
    target.ll_public = null;

    // Each anonymous listener captures target, so removing it also stops the view from referencing
    // the activity.
    tvMenuClickView.setOnClickListener(null);
    tvMenuClickView = null;
    llAddPhoneClickView.setOnClickListener(null);
    llAddPhoneClickView = null;
    llAddTelClickView.setOnClickListener(null);
    llAddTelClickView = null;
    llAddHotClickView.setOnClickListener(null);
    llAddHotClickView = null;
    ivMenuClickView.setOnClickListener(null);
    ivMenuClickView = null;
    llPrivateClickView.setOnClickListener(null);
    llPrivateClickView = null;
    llPublicClickView.setOnClickListener(null);
    llPublicClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
  }
}

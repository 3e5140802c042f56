/*
 * Binds StoreExpansionActivity's annotated view fields to views under a root view. Clicks on five
 * of them go to its onViewClicked: the back icon, the menu text, the two year-option rows and the
 * pay button. The single-argument constructor uses the activity window's decor view as the root.
 * Construction fills 21 fields; unbind nulls all of them, detaches the five listeners, clears its
 * own references and throws if called twice.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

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

public class StoreExpansionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private StoreExpansionActivity target;

  /**
   * Holds the iv_back view so unbind can remove its listener; the next four fields do the same for
   * tv_menu, rl_one_year_text, rl_two_year_text and tv_go_pay.
   */
  private View view2131297550;

  private View view2131301151;

  private View view2131299514;

  private View view2131299645;

  private View view2131300922;

  @UiThread
  public StoreExpansionActivity_ViewBinding(StoreExpansionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreExpansionActivity_ViewBinding(final StoreExpansionActivity target, View source) {
    this.target = target;

    View view;
    // Field iv_Back is bound to id iv_back. The description strings use the field names, so an
    // error message names iv_Back rather than the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // All five click listeners call the same onViewClicked, and the clicked view passed in is the
    // only thing that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type without a listener; a missing id or a wrong class
    // throws here.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_one_year_text = Utils.findRequiredViewAsType(source, R.id.tv_one_year_text, "field 'tv_one_year_text'", TextView.class);
    target.tv_one_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_one_year_discounts, "field 'tv_one_year_discounts'", TextView.class);
    target.tv_one_year_time = Utils.findRequiredViewAsType(source, R.id.tv_one_year_time, "field 'tv_one_year_time'", TextView.class);
    target.tv_two_year_text = Utils.findRequiredViewAsType(source, R.id.tv_two_year_text, "field 'tv_two_year_text'", TextView.class);
    target.tv_two_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_two_year_discounts, "field 'tv_two_year_discounts'", TextView.class);
    target.tv_two_year_time = Utils.findRequiredViewAsType(source, R.id.tv_two_year_time, "field 'tv_two_year_time'", TextView.class);
    // The year-option rows are bound as RelativeLayout and made clickable, while their inner text
    // and image views are bound separately without listeners.
    view = Utils.findRequiredView(source, R.id.rl_one_year_text, "field 'rl_one_year_text' and method 'onViewClicked'");
    target.rl_one_year_text = Utils.castView(view, R.id.rl_one_year_text, "field 'rl_one_year_text'", RelativeLayout.class);
    view2131299514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two_year_text, "field 'rl_two_year_text' and method 'onViewClicked'");
    target.rl_two_year_text = Utils.castView(view, R.id.rl_two_year_text, "field 'rl_two_year_text'", RelativeLayout.class);
    view2131299645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every remaining lookup is also required, so removing any of these ids from the layout makes
    // construction throw.
    target.ll_try_text = Utils.findRequiredViewAsType(source, R.id.ll_try_text, "field 'll_try_text'", LinearLayout.class);
    target.iv_one_year_text = Utils.findRequiredViewAsType(source, R.id.iv_one_year_text, "field 'iv_one_year_text'", ImageView.class);
    target.iv_two_year_text = Utils.findRequiredViewAsType(source, R.id.iv_two_year_text, "field 'iv_two_year_text'", ImageView.class);
    target.rl_is_uploading = Utils.findRequiredViewAsType(source, R.id.rl_is_uploading, "field 'rl_is_uploading'", RelativeLayout.class);
    target.tv_is_uploading = Utils.findRequiredViewAsType(source, R.id.tv_is_uploading, "field 'tv_is_uploading'", TextView.class);
    target.rl_service_life = Utils.findRequiredViewAsType(source, R.id.rl_service_life, "field 'rl_service_life'", RelativeLayout.class);
    target.tv_service_life = Utils.findRequiredViewAsType(source, R.id.tv_service_life, "field 'tv_service_life'", TextView.class);
    // The pay button is the last clickable view bound; its reference is kept in view2131300922 for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tv_go_pay' and method 'onViewClicked'");
    target.tv_go_pay = Utils.castView(view, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
    view2131300922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_go_pay_hint = Utils.findRequiredViewAsType(source, R.id.tv_go_pay_hint, "field 'tv_go_pay_hint'", TextView.class);
    target.tv_prepayment_hint = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_hint, "field 'tv_prepayment_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreExpansionActivity target = this.target;
    // Guards against a second unbind by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity holds no views after unbinding.
    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.tv_one_year_text = null;
    target.tv_one_year_discounts = null;
    target.tv_one_year_time = null;
    target.tv_two_year_text = null;
    target.tv_two_year_discounts = null;
    target.tv_two_year_time = null;
    target.rl_one_year_text = null;
    target.rl_two_year_text = null;
    target.ll_try_text = null;
    target.iv_one_year_text = null;
    target.iv_two_year_text = null;
    target.rl_is_uploading = null;
    target.tv_is_uploading = null;
    target.rl_service_life = null;
    target.tv_service_life = null;
    target.tv_go_pay = null;
    target.tv_go_pay_hint = null;
    target.tv_prepayment_hint = null;

    // Listeners are removed in the order they were attached, and each stored view reference is
    // then dropped.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131299514.setOnClickListener(null);
    view2131299514 = null;
    view2131299645.setOnClickListener(null);
    view2131299645 = null;
    view2131300922.setOnClickListener(null);
    view2131300922 = null;
  }
}

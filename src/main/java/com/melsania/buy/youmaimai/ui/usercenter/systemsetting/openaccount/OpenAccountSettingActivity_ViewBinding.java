/*
 * Binds the open-account settings screen: it looks up the title, the switch, three
 * description/status/title text groups, and several row layouts, and stores each in the activity.
 * Four views forward their clicks to the activity's onViewClick through a debouncing listener: the
 * open-account button and the customer, store and supplier rows. Those four views are also kept
 * here so unbind can detach their listeners. Unbind nulls the activity's fields, then the
 * listeners, and fails if it is repeated.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.MySwitch;

public class OpenAccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * This field is null once unbind has run, and that null is the only guard against unbinding
   * twice.
   */
  private OpenAccountSettingActivity target;

  /**
   * These four fields keep the click-enabled views. rlSupplierView is the only one the activity
   * does not also hold, so without it the supplier row's listener could not be removed.
   */
  private View openAccountBtnView;
  private View rlCustomerView;
  private View rlStoreView;
  private View rlSupplierView;

  @UiThread
  public OpenAccountSettingActivity_ViewBinding(OpenAccountSettingActivity target) {
    // This constructor searches the decor view, so it requires the content view to be set first;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountSettingActivity_ViewBinding(final OpenAccountSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    // The field name does not follow the id: the view with id switch_send lands in mySwitch, and
    // it must be a MySwitch or the type check throws.
    target.mySwitch = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'mySwitch'", MySwitch.class);
    target.ys_des_tv = Utils.findRequiredViewAsType(source, R.id.ys_des_tv, "field 'ys_des_tv'", TextView.class);
    target.ys_status_tv = Utils.findRequiredViewAsType(source, R.id.ys_status_tv, "field 'ys_status_tv'", TextView.class);
    target.yf_des_tv = Utils.findRequiredViewAsType(source, R.id.yf_des_tv, "field 'yf_des_tv'", TextView.class);
    target.yf_status_tv = Utils.findRequiredViewAsType(source, R.id.yf_status_tv, "field 'yf_status_tv'", TextView.class);
    target.kc_des_tv = Utils.findRequiredViewAsType(source, R.id.kc_des_tv, "field 'kc_des_tv'", TextView.class);
    target.kc_status_tv = Utils.findRequiredViewAsType(source, R.id.kc_status_tv, "field 'kc_status_tv'", TextView.class);
    // One lookup serves two purposes here: it is cast into the open_account_btn field, and the
    // same raw view is kept to carry the click listener.
    view = Utils.findRequiredView(source, R.id.open_account_btn, "field 'open_account_btn' and method 'onViewClick'");
    target.open_account_btn = Utils.castView(view, R.id.open_account_btn, "field 'open_account_btn'", TextView.class);
    openAccountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // rl_open_all is bound as a field only and gets no listener, unlike the neighbouring customer
    // and store rows.
    target.rl_open_all = Utils.findRequiredViewAsType(source, R.id.rl_open_all, "field 'rl_open_all'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rl_customer' and method 'onViewClick'");
    target.rl_customer = Utils.castView(view, R.id.rl_customer, "field 'rl_customer'", RelativeLayout.class);
    rlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rl_store' and method 'onViewClick'");
    target.rl_store = Utils.castView(view, R.id.rl_store, "field 'rl_store'", RelativeLayout.class);
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ys_title_tv = Utils.findRequiredViewAsType(source, R.id.ys_title_tv, "field 'ys_title_tv'", TextView.class);
    target.yf_title_tv = Utils.findRequiredViewAsType(source, R.id.yf_title_tv, "field 'yf_title_tv'", TextView.class);
    target.kc_title_tv = Utils.findRequiredViewAsType(source, R.id.kc_title_tv, "field 'kc_title_tv'", TextView.class);
    target.all_open_hint = Utils.findRequiredViewAsType(source, R.id.all_open_hint, "field 'all_open_hint'", TextView.class);
    // The supplier row is clickable but has no field on the activity, so the description mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.rl_supplier, "method 'onViewClick'");
    rlSupplierView = view;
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
    OpenAccountSettingActivity target = this.target;
    // The target is captured locally and this field is nulled before cleanup starts, so a repeated
    // call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.mySwitch = null;
    target.ys_des_tv = null;
    target.ys_status_tv = null;
    target.yf_des_tv = null;
    target.yf_status_tv = null;
    target.kc_des_tv = null;
    target.kc_status_tv = null;
    target.open_account_btn = null;
    target.rl_open_all = null;
    target.rl_customer = null;
    target.rl_store = null;
    target.ys_title_tv = null;
    target.yf_title_tv = null;
    target.kc_title_tv = null;
    target.all_open_hint = null;

    // Detaching listeners in unbind means taps that arrive after teardown never reach onViewClick
    // on a destroyed activity.
    openAccountBtnView.setOnClickListener(null);
    openAccountBtnView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    rlSupplierView.setOnClickListener(null);
    rlSupplierView = null;
  }
}

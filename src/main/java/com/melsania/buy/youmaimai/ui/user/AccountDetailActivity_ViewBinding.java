/*
 * Connects AccountDetailActivity's @BindView fields to their views. The constructor looks up each
 * id under a root view and casts it to the field's type, and unbind clears those fields again. The
 * single-argument constructor uses the activity window's decor view as root, so the layout must
 * already be set. Utils.findRequiredViewAsType throws when an id is missing or has the wrong view
 * type, naming the field in the message.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // With the decor view as root, lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with one field; the view's class in the layout must match the
    // requested type or the lookup throws.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_bank_info = Utils.findRequiredViewAsType(source, R.id.rl_bank_info, "field 'rl_bank_info'", RelativeLayout.class);
    target.code_name_tv = Utils.findRequiredViewAsType(source, R.id.code_name_tv, "field 'code_name_tv'", TextView.class);
    target.account_name_tv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'account_name_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.bank_name_tv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bank_name_tv'", TextView.class);
    target.bank_num_tv = Utils.findRequiredViewAsType(source, R.id.bank_num_tv, "field 'bank_num_tv'", TextView.class);
    target.khh_tv = Utils.findRequiredViewAsType(source, R.id.khh_tv, "field 'khh_tv'", TextView.class);
    target.open_info_ll = Utils.findRequiredViewAsType(source, R.id.open_info_ll, "field 'open_info_ll'", LinearLayout.class);
    target.open_info_tv = Utils.findRequiredViewAsType(source, R.id.open_info_tv, "field 'open_info_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views once bindings end.
    target.appTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.rl_bank_info = null;
    target.code_name_tv = null;
    target.account_name_tv = null;
    target.price_tv = null;
    target.bank_name_tv = null;
    target.bank_num_tv = null;
    target.khh_tv = null;
    target.open_info_ll = null;
    target.open_info_tv = null;
  }
}

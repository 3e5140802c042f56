/*
 * Binds the on-way list activity's views to its fields and routes taps on three of them to its
 * click method. The constructor looks up each id under a root view and stores the view on the
 * activity. For tv_site, tv_menu and tv_confirm it keeps the view and installs a debounced
 * listener. unbind nulls every field, detaches those three listeners, and may run only once per
 * instance.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.onway;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnWayListActivity_ViewBinding implements Unbinder {
  private OnWayListActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the next two fields serve the same
   * purpose for tv_menu and tv_confirm.
   */
  private View tvSiteView;

  private View tvMenuView;

  private View tvConfirmView;

  @UiThread
  public OnWayListActivity_ViewBinding(OnWayListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnWayListActivity_ViewBinding(final OnWayListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent, or, for the typed lookups, if the view is of another
    // class, so the layout must contain all eleven ids with matching view types.
    target.v_site_line = Utils.findRequiredView(source, R.id.v_site_line, "field 'v_site_line'");
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
    target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
    tvSiteView = view;
    // tv_site, tv_menu and tv_confirm all pass the tapped view to the same click(View), which must
    // tell them apart by the view it receives; the debouncing wrapper collapses rapid repeat taps
    // into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // iv_menu is bound only as a field here and gets no listener, unlike tv_menu.
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnWayListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_site_line = null;
    target.rv_site = null;
    target.rv_list = null;
    target.et_search = null;
    target.tv_site = null;
    target.sr_refresh = null;
    target.tv_menu = null;
    target.tv_confirm = null;
    target.iv_menu = null;
    target.tv_number = null;
    target.tv_price = null;

    // Clearing the listeners removes these views' references to the activity through the anonymous
    // classes.
    tvSiteView.setOnClickListener(null);
    tvSiteView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

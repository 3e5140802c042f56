/*
 * Wires the history-store activity's views to its fields and routes taps to its click handler. The
 * constructor looks each view up by id under a root view, stores it on the activity, and gives
 * four views a debounced listener that forwards to the single click(View) method. unbind reverses
 * this: it nulls the activity's fields and detaches those listeners. unbind may run once per
 * instance, and every lookup is required, so the layout must already hold all of these ids.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.history;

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

public class HistoryStoreActivity_ViewBinding implements Unbinder {
  private HistoryStoreActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the three view fields below serve the
   * same purpose.
   */
  private View tvSiteView;

  private View ivMenuRightView;

  private View ivMenuView;

  private View llBottomView;

  @UiThread
  public HistoryStoreActivity_ViewBinding(HistoryStoreActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryStoreActivity_ViewBinding(final HistoryStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, when the id is not found, so a layout
    // that drops any of these ids fails here rather than later as a null field.
    target.v_site_line = Utils.findRequiredView(source, R.id.v_site_line, "field 'v_site_line'");
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
    target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
    tvSiteView = view;
    // All four listeners pass the tapped view to the same click(View), so that method must tell
    // them apart by the view it receives; the debouncing wrapper collapses rapid repeat taps into
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws on a mismatch, so changing a
    // view's type in the layout must be matched by the field's type.
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu_right, "field 'iv_menu_right' and method 'click'");
    target.iv_menu_right = Utils.castView(view, R.id.iv_menu_right, "field 'iv_menu_right'", ImageView.class);
    ivMenuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // ll_bottom is looked up only to attach its click listener; the activity has no field for it,
    // so unbind does not null one.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'click'");
    llBottomView = view;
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
    HistoryStoreActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_site_line = null;
    target.tv_site = null;
    target.sr_refresh = null;
    target.iv_menu_right = null;
    target.rv_site = null;
    target.rv_list = null;
    target.et_search = null;
    target.iv_menu = null;
    target.tv_start_time = null;
    target.tv_number = null;
    target.tv_price = null;
    target.tv_left = null;
    target.tv_right = null;

    // Clearing the listeners removes the anonymous classes' references to the activity that these
    // views would otherwise keep.
    tvSiteView.setOnClickListener(null);
    tvSiteView = null;
    ivMenuRightView.setOnClickListener(null);
    ivMenuRightView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}

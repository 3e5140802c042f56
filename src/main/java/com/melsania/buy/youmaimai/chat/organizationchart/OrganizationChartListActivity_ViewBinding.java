/*
 * Binds the views of an organization chart list screen to fields of OrganizationChartListActivity.
 * Clicks on the back icon, the menu icon and the no-data text all go to the activity's
 * onViewClicked method. The two-argument constructor does every lookup against a source view.
 * unbind later clears the fields and listeners, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.chat.organizationchart;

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

public class OrganizationChartListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; after that it is null, which marks the binding as cleared.
   */
  private OrganizationChartListActivity target;

  /**
   * The three clickable views are kept in their own fields so unbind can still detach their
   * listeners after it has nulled the target's fields.
   */
  private View ivBackView;

  private View ivMenuView;

  private View noDataTvView;

  @UiThread
  public OrganizationChartListActivity_ViewBinding(OrganizationChartListActivity target) {
    // This form searches the whole window's decor view, so the activity's content view must
    // already be set when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationChartListActivity_ViewBinding(final OrganizationChartListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so a layout missing any of these ids
    // fails here instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that comes before the main thread re-enables
    // clicks, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Staffmemberlist = Utils.findRequiredViewAsType(source, R.id.rl_staffmemberlist, "field 'rl_Staffmemberlist'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.no_data_tv, "field 'no_data_tv' and method 'onViewClicked'");
    target.no_data_tv = Utils.castView(view, R.id.no_data_tv, "field 'no_data_tv'", TextView.class);
    noDataTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OrganizationChartListActivity target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.rl_Staffmemberlist = null;
    target.et_search = null;
    target.no_data_tv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    noDataTvView.setOnClickListener(null);
    noDataTvView = null;
  }
}

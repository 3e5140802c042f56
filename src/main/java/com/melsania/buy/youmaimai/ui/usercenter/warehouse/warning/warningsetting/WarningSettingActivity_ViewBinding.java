/*
 * Connects WarningSettingActivity's annotated fields to views found under a source view, and sends
 * five clickable views to the activity's click(View) method. The constructor finds and assigns
 * every view and listener, and unbind reverses this by clearing fields and detaching listeners.
 * unbind can succeed only once for each binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.warningsetting;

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

public class WarningSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private WarningSettingActivity target;

  /**
   * These click targets are kept so that unbind can remove their listeners later.
   */
  private View tvMenuView;

  private View tvTypeView;

  private View ivMenuView;

  private View llMinView;

  private View llMaxView;

  @UiThread
  public WarningSettingActivity_ViewBinding(WarningSettingActivity target) {
    // Without an explicit source, views are searched in the activity's decor view, so each bound
    // id must exist in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningSettingActivity_ViewBinding(final WarningSettingActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is not found or the view is not of the requested type.
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // Views that are both fields and click targets are found once, cast, stored and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'click'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_min and ll_max have no field. They are bound only so their clicks reach click().
    view = Utils.findRequiredView(source, R.id.ll_min, "method 'click'");
    llMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_max, "method 'click'");
    llMaxView = view;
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
    WarningSettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_min = null;
    target.tv_max = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_menu = null;
    target.et_search = null;
    target.tv_type = null;
    target.iv_menu = null;

    // Removing the listeners stops these views from keeping anonymous listeners that refer to the
    // old target.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llMinView.setOnClickListener(null);
    llMinView = null;
    llMaxView.setOnClickListener(null);
    llMaxView = null;
  }
}

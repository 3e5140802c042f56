/*
 * Wires WareHouseManageActivity to its layout. The constructor finds each required view by id,
 * assigns iv_menu, and attaches a click listener that forwards to target.click, keeping a
 * reference to every view it touched. unbind may run only once: it clears the target, each
 * listener and each view reference. The view fields exist only so that unbind can reach the views
 * again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WareHouseManageActivity_ViewBinding implements Unbinder {
  private WareHouseManageActivity target;

  private View viewIvMenu;

  private View viewIvValidity;

  private View viewLlWarehouse;

  private View viewLlSite;

  private View viewLlReserve;

  private View viewLlDamage;

  private View viewLlOverflow;

  private View viewLlTransfer;

  private View viewLlWarning;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public WareHouseManageActivity_ViewBinding(WareHouseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WareHouseManageActivity_ViewBinding(final WareHouseManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message. This one view serves both as the iv_menu field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    viewIvMenu = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main looper,
    // which keeps a quick double tap from running click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views that carry only a click binding are looked up but not cast, since no field on the
    // target holds them.
    view = Utils.findRequiredView(source, R.id.iv_validity, "method 'click'");
    viewIvValidity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "method 'click'");
    viewLlWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_site, "method 'click'");
    viewLlSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve, "method 'click'");
    viewLlReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_damage, "method 'click'");
    viewLlDamage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_overflow, "method 'click'");
    viewLlOverflow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transfer, "method 'click'");
    viewLlTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warning, "method 'click'");
    viewLlWarning = view;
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
    WareHouseManageActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field means the activity no longer refers to a view from the unbound layout.
    target.iv_menu = null;

    // Each listener is removed before its view reference is dropped, because each listener holds
    // the target activity.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewIvValidity.setOnClickListener(null);
    viewIvValidity = null;
    viewLlWarehouse.setOnClickListener(null);
    viewLlWarehouse = null;
    viewLlSite.setOnClickListener(null);
    viewLlSite = null;
    viewLlReserve.setOnClickListener(null);
    viewLlReserve = null;
    viewLlDamage.setOnClickListener(null);
    viewLlDamage = null;
    viewLlOverflow.setOnClickListener(null);
    viewLlOverflow = null;
    viewLlTransfer.setOnClickListener(null);
    viewLlTransfer = null;
    viewLlWarning.setOnClickListener(null);
    viewLlWarning = null;
  }
}

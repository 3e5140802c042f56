/*
 * Connects BatchSupProductSelectActivity's annotated fields to views in its layout and sends
 * clicks from six views to the activity's click method, which tells them apart by view id. Views
 * that only need a click listener are kept in private fields so unbind can detach the listener;
 * unbind also clears every bound field and can run once.
 */
package com.melsania.buy.youmaimai.ui.book.batch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchSupProductSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private BatchSupProductSelectActivity target;

  /**
   * Each of these holds a clicked view so unbind can remove its listener.
   */
  private View view2131297764;

  private View view2131297609;

  private View view2131297573;

  private View view2131297166;

  private View view2131299243;

  private View view2131300633;

  @UiThread
  public BatchSupProductSelectActivity_ViewBinding(BatchSupProductSelectActivity target) {
    // Looks views up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchSupProductSelectActivity_ViewBinding(final BatchSupProductSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from the layout; the view is then
    // cast to the field's type and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, then forwards the clicked view to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rl_product'", RecyclerView.class);
    target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
    target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
    target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_class_hide, "field 'iv_class_hide' and method 'click'");
    target.iv_class_hide = Utils.castView(view, R.id.iv_class_hide, "field 'iv_class_hide'", ImageView.class);
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brand_hide, "field 'iv_brand_hide' and method 'click'");
    target.iv_brand_hide = Utils.castView(view, R.id.iv_brand_hide, "field 'iv_brand_hide'", ImageView.class);
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_search_class = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'et_search_class'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'click'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.dl_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.dl_salesplatformactivity, "field 'dl_Salesplatformactivity'", DrawerLayout.class);
    // resetting and tv_confirm get only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.resetting, "method 'click'");
    view2131299243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view2131300633 = view;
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
    BatchSupProductSelectActivity target = this.target;
    // A second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no reference to its views.
    target.iv_menu = null;
    target.sr_refresh = null;
    target.rl_product = null;
    target.rl_Brand_Salesplatformactivity = null;
    target.rl_classification = null;
    target.Searchpp = null;
    target.iv_class_hide = null;
    target.iv_brand_hide = null;
    target.et_search_class = null;
    target.et_search = null;
    target.dl_Salesplatformactivity = null;

    // Removes each listener, since each one refers back to the activity.
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131299243.setOnClickListener(null);
    view2131299243 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
  }
}

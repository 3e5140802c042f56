/*
 * ButterKnife binding for WareHouseListActivity: the constructor looks up the activity's views by
 * id, assigns them to its fields, and routes clicks from six views to the activity's click(View)
 * method. Each clickable view is also kept in a field of this class so that unbind can detach its
 * listener. Binding must happen after the activity's content view is set, and unbind may run only
 * once, clearing both the activity's fields and the listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WareHouseListActivity_ViewBinding implements Unbinder {
  private WareHouseListActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener.
   */
  private View view7f0900ab;

  private View view7f0900b1;

  private View view7f0900b0;

  private View view7f090046;

  private View view7f090137;

  private View view7f0900f7;

  @UiThread
  public WareHouseListActivity_ViewBinding(WareHouseListActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WareHouseListActivity_ViewBinding(final WareHouseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and this description string is what appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view7f0900ab = view;
    // DebouncingOnClickListener drops a click that arrives while another bound click is still
    // pending, so a rapid double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'click'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'click'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'click'");
    target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // iv_hint_del has a click handler but no field in the activity, so it is held only in
    // view7f0900f7.
    view = Utils.findRequiredView(source, R.id.iv_hint_del, "method 'click'");
    view7f0900f7 = view;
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
    WareHouseListActivity target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.rv_site = null;
    target.tv_left = null;
    target.tv_right = null;
    target.btn_add = null;
    target.ll_hint_pop = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
  }
}

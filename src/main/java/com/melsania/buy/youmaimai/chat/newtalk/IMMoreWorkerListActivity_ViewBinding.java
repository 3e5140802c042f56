/*
 * Connects IMMoreWorkerListActivity's view fields to views found by id and sends taps on the back,
 * menu and confirm views to its click method. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. Each of the three clickable views is kept in a
 * field so unbind can detach its listener. unbind clears every field and listener and works once;
 * a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IMMoreWorkerListActivity_ViewBinding implements Unbinder {
  private IMMoreWorkerListActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the next two fields serve the
   * same purpose.
   */
  private View view2131297550;

  private View view2131301151;

  private View view2131301911;

  @UiThread
  public IMMoreWorkerListActivity_ViewBinding(IMMoreWorkerListActivity target) {
    // The decor view is the search root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMMoreWorkerListActivity_ViewBinding(final IMMoreWorkerListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description naming the field and method
    // goes into the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // click runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'click'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_task_ok, "field 'tv_ok' and method 'click'");
    target.tv_ok = Utils.castView(view, R.id.tv_task_ok, "field 'tv_ok'", TextView.class);
    view2131301911 = view;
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
    IMMoreWorkerListActivity target = this.target;
    // Guards against a second unbind; this.target is nulled first, so the check catches any
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.tv_ok = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131301911.setOnClickListener(null);
    view2131301911 = null;
  }
}

/*
 * Connects LoadingWorkerActivity's annotated fields and its click method to views in the
 * activity's layout, and undoes that on unbind. The one-argument constructor looks views up under
 * the window's decor view. The two-argument one assigns tv_menu, rv_list and sr_refresh and routes
 * taps on tv_menu and btn_confirm to target.click. Each lookup fails with an exception carrying
 * the quoted description when the layout lacks the id or the view has the wrong type.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage.loadingworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoadingWorkerActivity_ViewBinding implements Unbinder {
  private LoadingWorkerActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131301151;

  private View view2131296526;

  @UiThread
  public LoadingWorkerActivity_ViewBinding(LoadingWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingWorkerActivity_ViewBinding(final LoadingWorkerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    // The debouncing listener drops rapid repeat taps, then forwards the view to click, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
    view2131296526 = view;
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
    LoadingWorkerActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;

    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}

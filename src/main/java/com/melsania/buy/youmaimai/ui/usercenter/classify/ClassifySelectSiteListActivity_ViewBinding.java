/*
 * Connects ClassifySelectSiteListActivity to its layout by filling its four view fields. btn_add
 * also gets a debouncing listener that forwards to the activity's click method. Only btn_add's
 * view is kept in a field, because it is the only view with a listener that unbind() must detach
 * before clearing the activity's fields.
 */
package com.melsania.buy.youmaimai.ui.usercenter.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifySelectSiteListActivity_ViewBinding implements Unbinder {
  private ClassifySelectSiteListActivity target;

  private View view7f09010a;

  @UiThread
  public ClassifySelectSiteListActivity_ViewBinding(ClassifySelectSiteListActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifySelectSiteListActivity_ViewBinding(final ClassifySelectSiteListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // btn_add is both a field and a click source, so it is cast separately and its view is kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'click'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f09010a = view;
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
    ClassifySelectSiteListActivity target = this.target;
    // Clearing target first makes any later unbind() call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.btn_add = null;

    // Detaching the listener stops the button from keeping a reference to the activity.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}

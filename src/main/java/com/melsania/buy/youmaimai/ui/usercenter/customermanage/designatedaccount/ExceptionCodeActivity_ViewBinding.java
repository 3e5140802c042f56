/*
 * Binds ExceptionCodeActivity's view fields by id and sends taps on the menu and back views to its
 * onViewClick. The constructor finds each required view in the source, which is the window's decor
 * view when only the activity is given. Each click handler is wrapped in a debouncing listener.
 * unbind clears the activity's fields and detaches both listeners; the two click views are kept in
 * fields here, since the back view has no field on the activity.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExceptionCodeActivity_ViewBinding implements Unbinder {
  private ExceptionCodeActivity target;

  private View tvMenuView;

  private View ivBackView;

  @UiThread
  public ExceptionCodeActivity_ViewBinding(ExceptionCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionCodeActivity_ViewBinding(final ExceptionCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The menu view is both a field and a click source, so it is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The back view is only a click source, so it is found without being assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionCodeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_menu = null;
    target.refreshLayout = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.tv_empty = null;

    // The listeners are removed so the views no longer call into the released activity.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

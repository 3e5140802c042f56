/*
 * Connects the activity's annotated view fields to views in a root view and routes clicks on the
 * submit view to onViewClick. The one-argument constructor uses the window's decor view as that
 * root. unbind reverses everything: it nulls the fields and detaches the click listener, and it
 * may run only once.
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
import com.melsania.buy.youmaimai.views.AppTitle;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectExceptionActivity_ViewBinding implements Unbinder {
  private SelectExceptionActivity target;

  /**
   * Holds the submit view so unbind can remove its click listener.
   */
  private View view2131300053;

  @UiThread
  public SelectExceptionActivity_ViewBinding(SelectExceptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectExceptionActivity_ViewBinding(final SelectExceptionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the view or it has a different type, rather
    // than leaving a null field.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131300053 = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, which
    // limits repeated submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExceptionActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.refreshLayout = null;
    target.customerRecycler = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.classifyRecycler = null;
    target.ll_content = null;
    target.tv_create = null;

    // Removing the listener drops the listener's reference to the activity.
    view2131300053.setOnClickListener(null);
    view2131300053 = null;
  }
}

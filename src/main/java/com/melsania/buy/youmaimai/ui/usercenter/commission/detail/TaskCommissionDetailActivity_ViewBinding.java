/*
 * Connects TaskCommissionDetailActivity's view fields and its tv_menu click handler to the
 * inflated layout. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it. It then wraps tv_menu's click in a DebouncingOnClickListener that calls
 * target.click. unbind reverses this by nulling the fields and removing the listener, and it can
 * run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.detail;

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

public class TaskCommissionDetailActivity_ViewBinding implements Unbinder {
  private TaskCommissionDetailActivity target;

  private View menuView;

  @UiThread
  public TaskCommissionDetailActivity_ViewBinding(TaskCommissionDetailActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCommissionDetailActivity_ViewBinding(final TaskCommissionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout, and the message names
    // the field, so layout changes that drop a view fail here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "method 'click'");
    menuView = view;
    // Debouncing drops extra clicks that arrive in quick succession, so a double tap reaches click
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCommissionDetailActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_name = null;
    target.tv_state = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}

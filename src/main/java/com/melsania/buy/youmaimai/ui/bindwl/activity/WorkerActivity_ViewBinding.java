/*
 * Butter Knife view binding for WorkerActivity. The constructor finds the three views under a root
 * view and assigns them to the activity's fields. It also routes submit_btn clicks through a
 * debouncing listener to onViewClick, and unbind clears all of it.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WorkerActivity_ViewBinding implements Unbinder {
  private WorkerActivity target;

  private View submitBtnView;

  @UiThread
  public WorkerActivity_ViewBinding(WorkerActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerActivity_ViewBinding(final WorkerActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is the wrong type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    // Kept so unbind can detach the click listener.
    submitBtnView = view;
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
    WorkerActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchLayout = null;
    target.etSearch = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

/*
 * Binds the activity's RecyclerView field and sends taps on the confirm view to its click method.
 * The confirm view is kept so that unbind can detach its listener. The one-argument constructor
 * searches from the window's decor view.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.selectworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectWorkerActivity_ViewBinding implements Unbinder {
  private SelectWorkerActivity target;

  private View view7f091119;

  @UiThread
  public SelectWorkerActivity_ViewBinding(SelectWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWorkerActivity_ViewBinding(final SelectWorkerActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is absent from the layout. The quoted text names the field or
    // method in the error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view7f091119 = view;
    // The debouncing listener drops a tap that follows another too closely, so a quick double tap
    // reaches click only once.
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
    SelectWorkerActivity target = this.target;
    // A second unbind throws because the first one cleared target. Nulling the field and the
    // listener drops the references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;

    view7f091119.setOnClickListener(null);
    view7f091119 = null;
  }
}

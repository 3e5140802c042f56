/*
 * Connects StationDialog's annotated field and click handler to views inside its content. The
 * constructor finds recyclerView and cancel_btn under the given root and fails if either is
 * missing. Cancel clicks go through a debouncing listener to onViewClick. unbind undoes this once,
 * clearing the field and the click listener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class StationDialog_ViewBinding implements Unbinder {
  private StationDialog target;

  private View view2131296580;

  @UiThread
  public StationDialog_ViewBinding(StationDialog target) {
    // Searches from the window's decor view, so setContentView must already have run on the
    // dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDialog_ViewBinding(final StationDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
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
    StationDialog target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the click listener drops the view's reference back to the dialog.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}

/*
 * Wires StationListDialog's recyclerView field and cancel handler to views found under a root
 * view. Both views are required, so a layout without them fails at construction. Clicks on
 * cancel_btn pass through a debouncing listener into onViewClick. unbind may run only once; it
 * clears the field and the listener.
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

public class StationListDialog_ViewBinding implements Unbinder {
  private StationListDialog target;

  private View view2131296580;

  @UiThread
  public StationListDialog_ViewBinding(StationListDialog target) {
    // Uses the dialog window's decor view as the root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationListDialog_ViewBinding(final StationListDialog target, View source) {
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
    StationListDialog target = this.target;
    // Prevents a second unbind; target is cleared on the next line so that a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}

/*
 * Connects BelongTypeDialog's annotated field and click method to its views. The one-argument
 * constructor uses the dialog's decor view as the root to search, so the dialog must already have
 * its content view set. unbind clears every reference and throws if it is called twice.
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

public class BelongTypeDialog_ViewBinding implements Unbinder {
  private BelongTypeDialog target;

  private View view2131296580;

  @UiThread
  public BelongTypeDialog_ViewBinding(BelongTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelongTypeDialog_ViewBinding(final BelongTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the layout has no such
    // view or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    // DebouncingOnClickListener drops a click that arrives in the same frame as a previous one,
    // which guards against double taps.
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
    BelongTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removes the click listener so the view no longer holds a reference to the dialog.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}

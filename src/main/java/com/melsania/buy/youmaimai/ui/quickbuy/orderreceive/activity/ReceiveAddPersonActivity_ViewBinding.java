/*
 * Connects ReceiveAddPersonActivity to its layout. The constructor looks up recyclerView and
 * attaches a debounced listener that sends submit clicks to onViewClick, and unbind reverses both
 * steps.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceiveAddPersonActivity_ViewBinding implements Unbinder {
  private ReceiveAddPersonActivity target;

  private View view2131300053;

  @UiThread
  public ReceiveAddPersonActivity_ViewBinding(ReceiveAddPersonActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveAddPersonActivity_ViewBinding(final ReceiveAddPersonActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131300053 = view;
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
    ReceiveAddPersonActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listener captures the activity, so removing it keeps the view from holding onto the
    // activity.
    view2131300053.setOnClickListener(null);
    view2131300053 = null;
  }
}

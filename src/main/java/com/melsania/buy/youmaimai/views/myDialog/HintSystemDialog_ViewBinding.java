/*
 * Attaches a single debouncing click listener to the view with id root_view under the dialog's
 * window and sends its clicks to HintSystemDialog.onViewClick. No fields of the dialog are
 * assigned. unbind detaches that listener and throws if called twice.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HintSystemDialog_ViewBinding implements Unbinder {
  private HintSystemDialog target;

  private View rootView;

  @UiThread
  public HintSystemDialog_ViewBinding(HintSystemDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintSystemDialog_ViewBinding(final HintSystemDialog target, View source) {
    this.target = target;

    View view;
    // The view is required: a layout without root_view makes findRequiredView throw instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClick'");
    rootView = view;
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
    HintSystemDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, even though only the listener needs
    // removing.
    this.target = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}

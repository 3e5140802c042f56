/*
 * Attaches the two check boxes of SelectQCKZDialog to its onViewClicked handler, finding them
 * either in the dialog window's decor view or in a given root. unbind undoes this.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectQCKZDialog_ViewBinding implements Unbinder {
  private SelectQCKZDialog target;

  private View cbZjkzView;
  private View cbLrqcView;

  @UiThread
  public SelectQCKZDialog_ViewBinding(SelectQCKZDialog target) {
    // Uses the window's decor view as the root, so the boxes must already be in the dialog's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectQCKZDialog_ViewBinding(final SelectQCKZDialog target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is missing from source, naming the handler in its
    // message.
    view = Utils.findRequiredView(source, R.id.cb_zjkz, "method 'onViewClicked'");
    cbZjkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_lrqc, "method 'onViewClicked'");
    cbLrqcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once, and a second call throws. Clearing the listeners also removes any
    // listener set on these views after binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cbZjkzView.setOnClickListener(null);
    cbZjkzView = null;
    cbLrqcView.setOnClickListener(null);
    cbLrqcView = null;
  }
}

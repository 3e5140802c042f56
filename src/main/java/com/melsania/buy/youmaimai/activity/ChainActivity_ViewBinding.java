/*
 * Wires the four entry views of ChainActivity to its onViewClick method and removes those
 * listeners on unbind. The constructor finds each required view under a root view and keeps a
 * reference to it. It then installs a debouncing click listener that forwards the clicked view to
 * the activity. unbind clears each listener and each reference, so the views stop calling into the
 * activity.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChainActivity_ViewBinding implements Unbinder {
  private ChainActivity target;

  /**
   * Kept only so unbind can detach the listeners it set.
   */
  private View storeView;
  private View distributionView;
  private View processView;
  private View docView;

  @UiThread
  public ChainActivity_ViewBinding(ChainActivity target) {
    // Searches from the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChainActivity_ViewBinding(final ChainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the target method in that error.
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClick'");
    storeView = view;
    // The debouncing listener drops a click that comes right after another one, so a fast double
    // tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distribution, "method 'onViewClick'");
    distributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_process, "method 'onViewClick'");
    processView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doc, "method 'onViewClick'");
    docView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    storeView.setOnClickListener(null);
    storeView = null;
    distributionView.setOnClickListener(null);
    distributionView = null;
    processView.setOnClickListener(null);
    processView = null;
    docView.setOnClickListener(null);
    docView = null;
  }
}

/*
 * Binds the RecyclerView field of PickerDepDialog and attaches click listeners to left_tv and
 * right_tv that forward to onViewClick, searching from the dialog window's decor view. The two
 * click views are kept so that unbind can remove their listeners. unbind sets the recyclerView
 * field to null, removes the listeners, and throws IllegalStateException if the bindings were
 * already cleared.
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

public class PickerDepDialog_ViewBinding implements Unbinder {
  private PickerDepDialog target;

  private View view284;

  private View view1371;

  @UiThread
  public PickerDepDialog_ViewBinding(PickerDepDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickerDepDialog_ViewBinding(final PickerDepDialog target, View source) {
    this.target = target;

    View view;
    // The RecyclerView must be in the layout, because onCreate configures it right after
    // ButterKnife.bind returns.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view1371 = view;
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
    PickerDepDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view284.setOnClickListener(null);
    view284 = null;
    view1371.setOnClickListener(null);
    view1371 = null;
  }
}

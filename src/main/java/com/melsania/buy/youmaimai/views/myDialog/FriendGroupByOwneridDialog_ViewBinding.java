/*
 * Binds the list view and the two buttons of a FriendGroupByOwneridDialog under ButterKnife's
 * Unbinder contract. The constructor writes the RecyclerView into the dialog's field and gives the
 * left and right buttons debounced listeners that both call onViewClick. unbind clears that field
 * and both listeners, and it can be called only once.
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

public class FriendGroupByOwneridDialog_ViewBinding implements Unbinder {
  private FriendGroupByOwneridDialog target;

  private View view2131296978;

  private View view2131296981;

  @UiThread
  public FriendGroupByOwneridDialog_ViewBinding(FriendGroupByOwneridDialog target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendGroupByOwneridDialog_ViewBinding(final FriendGroupByOwneridDialog target,
      View source) {
    this.target = target;

    View view;
    // Filled in during ButterKnife.bind, which the dialog's onCreate calls before it configures
    // recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    view2131296978 = view;
    // The debounced listener lets only one of several rapid taps through to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendGroupByOwneridDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field leaves recyclerView null in the dialog, so any later use of it there
    // would fail.
    target.recyclerView = null;

    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}

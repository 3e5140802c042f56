/*
 * Binds the list view and the two buttons of a FriendGroupDialog under ButterKnife's Unbinder
 * contract. The constructor writes the RecyclerView into the dialog's field and gives the left and
 * right buttons debounced listeners that both call onViewClick. unbind clears the field and
 * detaches both listeners, and it can be called only once.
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

public class FriendGroupDialog_ViewBinding implements Unbinder {
  private FriendGroupDialog target;

  private View view2131296978;

  private View view2131296981;

  @UiThread
  public FriendGroupDialog_ViewBinding(FriendGroupDialog target) {
    // Searches from the window's decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendGroupDialog_ViewBinding(final FriendGroupDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the list is absent from the layout, and it runs inside ButterKnife.bind before
    // onCreate uses recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    view2131296978 = view;
    // Debounced, so a rapid double tap on either button reaches onViewClick only once.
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
    FriendGroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so calling unbind again throws here.
    this.target = null;

    target.recyclerView = null;

    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}

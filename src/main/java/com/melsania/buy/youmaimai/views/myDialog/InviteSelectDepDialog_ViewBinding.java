/*
 * Connects an InviteSelectDepDialog to the views of its inflated layout. The constructor looks up
 * the title TextView and the RecyclerView by id and writes them into the dialog's fields. It also
 * gives the left and right buttons debouncing click listeners that pass each click to the dialog's
 * onViewClick. The two button views are kept here only so that unbind can remove their listeners.
 * unbind clears the dialog's fields and those listeners, and calling it a second time throws.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InviteSelectDepDialog_ViewBinding implements Unbinder {
  private InviteSelectDepDialog target;

  private View dialogLeftBtn;

  private View dialogRightBtn;

  @UiThread
  public InviteSelectDepDialog_ViewBinding(InviteSelectDepDialog target) {
    // The lookups search from the window's decor view, so the dialog's content view must already
    // be set, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteSelectDepDialog_ViewBinding(final InviteSelectDepDialog target, View source) {
    this.target = target;

    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    dialogLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    dialogRightBtn = view;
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
    InviteSelectDepDialog target = this.target;
    // target doubles as the "still bound" flag, and nulling it first makes a repeated unbind fail
    // at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;

    dialogLeftBtn.setOnClickListener(null);
    dialogLeftBtn = null;
    dialogRightBtn.setOnClickListener(null);
    dialogRightBtn = null;
  }
}

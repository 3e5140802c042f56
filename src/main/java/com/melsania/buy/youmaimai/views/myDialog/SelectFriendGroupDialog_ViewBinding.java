/*
 * Connects a SelectFriendGroupDialog to its layout by assigning its recycler view and routing
 * clicks on the left and right buttons to the dialog's onViewClick. The two button views are kept
 * so that unbind can detach their listeners. unbind also clears the dialog's recycler view field
 * and throws if it is called a second time.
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

public class SelectFriendGroupDialog_ViewBinding implements Unbinder {
  private SelectFriendGroupDialog target;

  private View leftBtnView;

  private View rightBtnView;

  @UiThread
  public SelectFriendGroupDialog_ViewBinding(SelectFriendGroupDialog target) {
    // The decor view is the lookup root, so the dialog's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFriendGroupDialog_ViewBinding(final SelectFriendGroupDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    rightBtnView = view;
    // Debounced: a repeat tap before the first click's posted reset runs is ignored, so one double
    // tap does not report the confirm twice.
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
    SelectFriendGroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}

/*
 * Binds a UserDepartmentDialog to its layout by filling its title, content, left, right and list
 * fields from the view tree. Taps on the left and right views go to the dialog's onViewClick;
 * these two views serve both as fields and as click sources, so each is found once and then cast.
 * unbind clears all five fields, detaches both listeners and throws if it runs twice.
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

public class UserDepartmentDialog_ViewBinding implements Unbinder {
  private UserDepartmentDialog target;

  private View leftBtnView;

  private View rightBtnView;

  @UiThread
  public UserDepartmentDialog_ViewBinding(UserDepartmentDialog target) {
    // Searches from the window's decor view, so the dialog's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDepartmentDialog_ViewBinding(final UserDepartmentDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'dialogLeftTv' and method 'onViewClick'");
    // castView throws IllegalStateException if the view under this id is not a TextView; the
    // message names the field, which points straight at the layout mismatch.
    target.dialogLeftTv = Utils.castView(view, R.id.dialog_left_btn, "field 'dialogLeftTv'", TextView.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "field 'dialogRightTv' and method 'onViewClick'");
    target.dialogRightTv = Utils.castView(view, R.id.dialog_right_btn, "field 'dialogRightTv'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_department, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDepartmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so a repeated call fails at the check above instead of
    // touching views that were already released.
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogContentTv = null;
    target.dialogLeftTv = null;
    target.dialogRightTv = null;
    target.recyclerView = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}

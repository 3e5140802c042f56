/*
 * Connects a UserDepartmentSelectDialog to the views of its layout, storing the title, content,
 * two button views and the list in the dialog's fields. Taps on the two buttons go to the dialog's
 * onViewClick through debounced listeners, so a second tap that arrives before the first is
 * handled is dropped rather than firing the callback twice. The two button views are kept here so
 * that unbind can remove their listeners.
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

public class UserDepartmentSelectDialog_ViewBinding implements Unbinder {
  private UserDepartmentSelectDialog target;

  private View leftBtnView;

  private View rightBtnView;

  @UiThread
  public UserDepartmentSelectDialog_ViewBinding(UserDepartmentSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDepartmentSelectDialog_ViewBinding(final UserDepartmentSelectDialog target,
      View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContentTv'", TextView.class);
    // The description string appears in the exception if the id is missing; one lookup here feeds
    // both the dialogLeftTv field and the click binding.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'dialogLeftTv' and method 'onViewClick'");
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
    UserDepartmentSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above; the fields and
    // listeners are then released so the views no longer reach the dialog.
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

/*
 * Binds a BindingNewAccountDialog. It finds the name label and the editable name field in the
 * source view and stores them in the dialog. It then attaches listeners on the left and right
 * buttons; both call the dialog's onViewClick, which tells them apart by id. The buttons are kept
 * only here, not on the dialog, so that unbind can clear their listeners before dropping its
 * references.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BindingNewAccountDialog_ViewBinding implements Unbinder {
  private BindingNewAccountDialog target;

  private View leftBtnView;
  private View rightBtnView;

  @UiThread
  public BindingNewAccountDialog_ViewBinding(BindingNewAccountDialog target) {
    // Source is the decor view, so this works only after the dialog's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingNewAccountDialog_ViewBinding(final BindingNewAccountDialog target, View source) {
    this.target = target;

    View view;
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friendNameTv'", TextView.class);
    // Checked against EditText, so a layout with a plain TextView under this id fails here.
    target.contactsNameTv = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'contactsNameTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    rightBtnView = view;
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
    BindingNewAccountDialog target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendNameTv = null;
    target.contactsNameTv = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}

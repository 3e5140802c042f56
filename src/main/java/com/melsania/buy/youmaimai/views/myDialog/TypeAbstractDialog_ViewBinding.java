/*
 * Connects a TypeAbstractDialog to its layout by finding the abstract EditText and the OK and
 * cancel buttons in the given view tree. The EditText goes into the dialog's abstractEdit field,
 * and both buttons send taps to the dialog's single onViewClick, which has to tell them apart by
 * view id. The two button views are kept here so that unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TypeAbstractDialog_ViewBinding implements Unbinder {
  private TypeAbstractDialog target;

  private View okBtnView;

  private View cancelBtnView;

  @UiThread
  public TypeAbstractDialog_ViewBinding(TypeAbstractDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeAbstractDialog_ViewBinding(final TypeAbstractDialog target, View source) {
    this.target = target;

    View view;
    target.abstractEdit = Utils.findRequiredViewAsType(source, R.id.edit_abstract, "field 'abstractEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClick'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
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
    TypeAbstractDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abstractEdit = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}

/*
 * Binds the name and phone inputs into AddHotLineActivity. It also wires the add button to the
 * activity's no-argument onViewClicked through a debounced listener. unbind nulls the fields and
 * removes the listener, and a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddHotLineActivity_ViewBinding implements Unbinder {
  private AddHotLineActivity target;

  /**
   * tv_add has no field on the activity, so this reference is kept only for unbind to detach its
   * listener.
   */
  private View tvAddView;

  @UiThread
  public AddHotLineActivity_ViewBinding(AddHotLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHotLineActivity_ViewBinding(final AddHotLineActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler is called, because the activity's method doesn't need the
        // clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHotLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etTel = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}

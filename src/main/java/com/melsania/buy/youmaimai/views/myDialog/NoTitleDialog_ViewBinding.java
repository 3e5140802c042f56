/*
 * Links NoTitleDialog's three TextView fields to their ids under the dialog's decor view, and
 * sends clicks on dialog_left_btn and dialog_right_btn to onViewClick. Both buttons are also
 * fields, so each is found once, cast and stored for unbind, which nulls the fields and detaches
 * the listeners.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NoTitleDialog_ViewBinding implements Unbinder {
  private NoTitleDialog target;

  private View view2131296978;

  private View view2131296981;

  @UiThread
  public NoTitleDialog_ViewBinding(NoTitleDialog target) {
    // The decor view is searched, so this works only after setContentView, as in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTitleDialog_ViewBinding(final NoTitleDialog target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'contentTv'", TextView.class);
    // The quoted text names both the field and the method in the error thrown if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'leftTv' and method 'onViewClick'");
    target.leftTv = Utils.castView(view, R.id.dialog_left_btn, "field 'leftTv'", TextView.class);
    view2131296978 = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap gives one
    // onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "field 'rightTv' and method 'onViewClick'");
    target.rightTv = Utils.castView(view, R.id.dialog_right_btn, "field 'rightTv'", TextView.class);
    view2131296981 = view;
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
    NoTitleDialog target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.leftTv = null;
    target.rightTv = null;

    // Detaching the listeners drops the anonymous classes' reference to the dialog.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}

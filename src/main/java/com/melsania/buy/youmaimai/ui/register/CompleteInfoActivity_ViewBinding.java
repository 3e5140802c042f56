/*
 * Connects CompleteInfoActivity's two TextView fields and its onViewClick handler to views in the
 * activity's layout, and can disconnect them again. The constructor looks up each required view by
 * id, assigns the fields, and attaches debouncing click listeners to the type field and the submit
 * button. It keeps those two views so that unbind can detach their listeners. unbind works only
 * once; a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  private CompleteInfoActivity target;

  private View view2131300056;

  private View view2131297040;

  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    target.enterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'enterpriseNameTv'", TextView.class);
    // The type field is both a bound field and a click target, so one lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.enterprise_type, "field 'enterpriseTypeTv' and method 'onViewClick'");
    target.enterpriseTypeTv = Utils.castView(view, R.id.enterprise_type, "field 'enterpriseTypeTv'", TextView.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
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
    CompleteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so a repeat call fails at the null check
    // above.
    this.target = null;

    target.enterpriseNameTv = null;
    target.enterpriseTypeTv = null;

    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}

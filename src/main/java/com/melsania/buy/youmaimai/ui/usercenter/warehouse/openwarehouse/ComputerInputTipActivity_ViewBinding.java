/*
 * ButterKnife binding that looks up btn_confirm and cb_confirm in the activity's layout, assigns
 * them to the activity's fields, and sends debounced clicks on btn_confirm to click(View). unbind
 * clears both fields and the button's listener, and it throws if called twice.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ComputerInputTipActivity_ViewBinding implements Unbinder {
  private ComputerInputTipActivity target;

  private View view7f090055;

  @UiThread
  public ComputerInputTipActivity_ViewBinding(ComputerInputTipActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComputerInputTipActivity_ViewBinding(final ComputerInputTipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'click'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view7f090055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The checkbox is bound as a field only; the activity sets its change listener itself.
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComputerInputTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_confirm = null;
    target.cb_confirm = null;

    view7f090055.setOnClickListener(null);
    view7f090055 = null;
  }
}

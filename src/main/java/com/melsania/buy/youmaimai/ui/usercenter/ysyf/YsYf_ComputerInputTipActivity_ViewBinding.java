/*
 * Connects the activity to its layout: it finds the confirm button and checkbox inside a root
 * view, stores them in the activity's fields and routes button clicks to click(). unbind() undoes
 * this and may be called only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class YsYf_ComputerInputTipActivity_ViewBinding implements Unbinder {
  private YsYf_ComputerInputTipActivity target;

  private View btnConfirmView;

  @UiThread
  public YsYf_ComputerInputTipActivity_ViewBinding(YsYf_ComputerInputTipActivity target) {
    // Uses the window's decor view as the root, so both ids must exist in the content set by the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YsYf_ComputerInputTipActivity_ViewBinding(final YsYf_ComputerInputTipActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'click'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap does not
    // open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YsYf_ComputerInputTipActivity target = this.target;
    // A second unbind fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_confirm = null;
    target.cb_confirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

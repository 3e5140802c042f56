/*
 * Connects HintContactDialog's ll_hint_one and ll_hint_two fields to LinearLayouts under a root
 * view, and sends taps on next_btn and close_btn to onViewClick. The two buttons are looked up
 * only to attach listeners and are not stored in the dialog. unbind undoes all of this and may run
 * only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HintContactDialog_ViewBinding implements Unbinder {
  private HintContactDialog target;

  private View nextBtnView;
  private View closeBtnView;

  @UiThread
  public HintContactDialog_ViewBinding(HintContactDialog target) {
    // Uses the dialog window's decor view as the lookup root, so this must run after the dialog
    // has its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintContactDialog_ViewBinding(final HintContactDialog target, View source) {
    this.target = target;

    View view;
    target.ll_hint_one = Utils.findRequiredViewAsType(source, R.id.ll_hint_one, "field 'll_hint_one'", LinearLayout.class);
    target.ll_hint_two = Utils.findRequiredViewAsType(source, R.id.ll_hint_two, "field 'll_hint_two'", LinearLayout.class);
    // Only the listener is attached here; the view is kept locally so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClick'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
    closeBtnView = view;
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
    HintContactDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_hint_one = null;
    target.ll_hint_two = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}

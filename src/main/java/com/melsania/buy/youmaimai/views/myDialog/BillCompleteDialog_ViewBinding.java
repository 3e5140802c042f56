/*
 * Binds BillCompleteDialog's five TextView fields to their views and sends taps on the left and
 * right buttons to onViewClick. The hint view is bound as a plain field with no listener. The
 * views are searched for under the dialog's decor view, so the one-argument constructor must run
 * after setContentView. unbind nulls the fields, detaches both listeners, and throws if the
 * bindings were already cleared.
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

public class BillCompleteDialog_ViewBinding implements Unbinder {
  private BillCompleteDialog target;

  private View view2131296978;

  private View view2131296981;

  @UiThread
  public BillCompleteDialog_ViewBinding(BillCompleteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillCompleteDialog_ViewBinding(final BillCompleteDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'contentTv'", TextView.class);
    // The left button is looked up once and used twice: cast into the leftBtn field and kept here
    // so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'leftBtn' and method 'onViewClick'");
    target.leftBtn = Utils.castView(view, R.id.dialog_left_btn, "field 'leftBtn'", TextView.class);
    view2131296978 = view;
    // Debouncing ignores a second click in the same frame, so a quick double tap does not call
    // clickLeft or clickRight twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "field 'rightBtn' and method 'onViewClick'");
    target.rightBtn = Utils.castView(view, R.id.dialog_right_btn, "field 'rightBtn'", TextView.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // hintBtn gets no listener, so taps on it do nothing.
    target.hintBtn = Utils.findRequiredViewAsType(source, R.id.dialog_hint_btn, "field 'hintBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillCompleteDialog target = this.target;
    // Guards against a second unbind; the target is nulled first so repeat calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.hintBtn = null;

    // Listeners are detached before the fields are dropped so the views stop referencing the
    // dialog.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}

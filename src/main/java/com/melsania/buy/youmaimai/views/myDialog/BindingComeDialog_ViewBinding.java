/*
 * Binds BindingComeDialog's views and attaches a debounced click listener to each of the left,
 * right and hint views, all forwarding to onViewClick. The views are found under the dialog's
 * decor view, so binding needs the content view to be set first. The three stored view references
 * exist only so unbind can detach their listeners. After unbind clears everything, a second call
 * throws.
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

public class BindingComeDialog_ViewBinding implements Unbinder {
  private BindingComeDialog target;

  private View view2131296978;

  private View view2131296981;

  private View view2131296974;

  @UiThread
  public BindingComeDialog_ViewBinding(BindingComeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingComeDialog_ViewBinding(final BindingComeDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'contentTv'", TextView.class);
    // The view is fetched as a plain View first so the same instance can be cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'leftBtn' and method 'onViewClick'");
    target.leftBtn = Utils.castView(view, R.id.dialog_left_btn, "field 'leftBtn'", TextView.class);
    view2131296978 = view;
    // Debounced so that taps landing in the same frame produce only one onViewClick.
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
    // Unlike the BillCompleteDialog binding, the hint view is also clickable here.
    view = Utils.findRequiredView(source, R.id.dialog_hint_btn, "field 'hintBtn' and method 'onViewClick'");
    target.hintBtn = Utils.castView(view, R.id.dialog_hint_btn, "field 'hintBtn'", TextView.class);
    view2131296974 = view;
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
    BindingComeDialog target = this.target;
    // Reading target into a local before nulling the field lets the rest of unbind keep using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.hintBtn = null;

    // Each stored view's listener is cleared, then the reference is dropped.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
  }
}

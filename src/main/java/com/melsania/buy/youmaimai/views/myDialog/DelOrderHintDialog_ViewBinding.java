/*
 * Connects DelOrderHintDialog's annotated view fields and its onViewClick method to views in a
 * given root. Each required view is found by id and cast, with an exception if it is missing or
 * has the wrong type. The two buttons get debouncing listeners that call onViewClick, and hintBtn
 * is only assigned. unbind clears those fields and listeners and may be called once.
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

public class DelOrderHintDialog_ViewBinding implements Unbinder {
  private DelOrderHintDialog target;

  private View view2131296978;

  private View view2131296981;

  @UiThread
  public DelOrderHintDialog_ViewBinding(DelOrderHintDialog target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelOrderHintDialog_ViewBinding(final DelOrderHintDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'leftBtn' and method 'onViewClick'");
    target.leftBtn = Utils.castView(view, R.id.dialog_left_btn, "field 'leftBtn'", TextView.class);
    // Held so unbind can remove this listener.
    view2131296978 = view;
    // Rapid repeated taps reach onViewClick only once.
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
    // hintBtn gets no listener because onViewClick lists only the two side buttons.
    target.hintBtn = Utils.findRequiredViewAsType(source, R.id.dialog_hint_btn, "field 'hintBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelOrderHintDialog target = this.target;
    // Guards against unbinding twice; the reference is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.hintBtn = null;

    // Detaching the listeners releases the inner classes that capture the target dialog.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}

/*
 * Wires InviteBusinessDialog's customer and supplier views to onViewClick. The views are found by
 * id in a root view, each gets a debouncing click listener, and the views are kept so unbind can
 * detach them. No dialog fields are assigned here, so unbind only clears listeners and references.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InviteBusinessDialog_ViewBinding implements Unbinder {
  private InviteBusinessDialog target;

  private View view2131297499;

  private View view2131297501;

  @UiThread
  public InviteBusinessDialog_ViewBinding(InviteBusinessDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteBusinessDialog_ViewBinding(final InviteBusinessDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the onViewClick method in its
    // message.
    view = Utils.findRequiredView(source, R.id.invite_customer, "method 'onViewClick'");
    view2131297499 = view;
    // Debouncing suppresses rapid repeat taps before the click is forwarded to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_supplier, "method 'onViewClick'");
    view2131297501 = view;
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
    InviteBusinessDialog target = this.target;
    // A second unbind is rejected because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // dialog.
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
  }
}

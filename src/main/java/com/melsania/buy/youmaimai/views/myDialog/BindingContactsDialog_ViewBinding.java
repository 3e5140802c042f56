/*
 * Wires a BindingContactsDialog to its layout. The constructor looks up the cancel row and the old
 * and new contacts rows in a source view, stores the cancel row in the dialog's cancelLayout
 * field, and sends clicks on all three rows to the dialog's onViewClick. The row views are kept
 * here so unbind can later remove their listeners. unbind must follow construction and may run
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

public class BindingContactsDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BindingContactsDialog target;

  /**
   * Held only so unbind can clear each row's listener. The dialog tells the rows apart by view id
   * inside onViewClick.
   */
  private View cancelLayoutView;
  private View llOldContactsView;
  private View llNewContactsView;

  @UiThread
  public BindingContactsDialog_ViewBinding(BindingContactsDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingContactsDialog_ViewBinding(final BindingContactsDialog target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout' and method 'onViewClick'");
    target.cancelLayout = Utils.castView(view, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
    cancelLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again, so
    // a burst of taps reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_old_contacts, "method 'onViewClick'");
    llOldContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_contacts, "method 'onViewClick'");
    llNewContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingContactsDialog target = this.target;
    // Clearing target first makes any later call fail here, before it can touch fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelLayout = null;

    cancelLayoutView.setOnClickListener(null);
    cancelLayoutView = null;
    llOldContactsView.setOnClickListener(null);
    llOldContactsView = null;
    llNewContactsView.setOnClickListener(null);
    llNewContactsView = null;
  }
}

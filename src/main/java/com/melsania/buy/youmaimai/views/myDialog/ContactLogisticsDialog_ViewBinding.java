/*
 * Connects ContactLogisticsDialog to its layout. The constructor binds cancel_layout both as a
 * field and as a click target, and it sends clicks on the two contact rows to onViewClick. unbind
 * clears the field and all three listeners, and may run only once for each binding.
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

public class ContactLogisticsDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind can be detected.
   */
  private ContactLogisticsDialog target;

  private View view2131298404;

  private View view2131298390;

  /**
   * This view field and the two above hold the clicked views so unbind can detach their listeners.
   */
  private View view2131296582;

  @UiThread
  public ContactLogisticsDialog_ViewBinding(ContactLogisticsDialog target) {
    // Uses the dialog window's decor view as the search root, which requires the content view to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactLogisticsDialog_ViewBinding(final ContactLogisticsDialog target, View source) {
    this.target = target;

    View view;
    // cancel_layout is both a field and a click target, so it is looked up once and then cast.
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout' and method 'onViewClick'");
    target.cancelLayout = Utils.castView(view, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
    view2131296582 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_old_contacts, "method 'onViewClick'");
    view2131298404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_contacts, "method 'onViewClick'");
    view2131298390 = view;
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
    ContactLogisticsDialog target = this.target;
    // A repeated unbind fails here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelLayout = null;

    // Removing the listeners stops the rows from keeping references to the dialog after unbinding.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131298404.setOnClickListener(null);
    view2131298404 = null;
    view2131298390.setOnClickListener(null);
    view2131298390 = null;
  }
}

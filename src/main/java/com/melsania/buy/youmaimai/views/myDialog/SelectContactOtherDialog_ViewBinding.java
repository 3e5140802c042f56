/*
 * Connects a SelectContactOtherDialog to its layout. It looks up the cancel row and four text
 * views into the dialog's fields and sends taps on the cancel row and the two contact rows to
 * onViewClick. unbind reverses this by clearing those fields and click listeners, and it can run
 * only once per binding.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectContactOtherDialog_ViewBinding implements Unbinder {
  private SelectContactOtherDialog target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296582;

  private View view2131298404;

  private View view2131298390;

  @UiThread
  public SelectContactOtherDialog_ViewBinding(SelectContactOtherDialog target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactOtherDialog_ViewBinding(final SelectContactOtherDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method if the layout has no
    // view with this id, instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout' and method 'onViewClick'");
    target.cancelLayout = Utils.castView(view, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
    view2131296582 = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These four text views only fill fields and get no click listener.
    target.tv_old_contacts = Utils.findRequiredViewAsType(source, R.id.tv_old_contacts, "field 'tv_old_contacts'", TextView.class);
    target.tv_old_contacts_hint = Utils.findRequiredViewAsType(source, R.id.tv_old_contacts_hint, "field 'tv_old_contacts_hint'", TextView.class);
    target.tv_new_contacts = Utils.findRequiredViewAsType(source, R.id.tv_new_contacts, "field 'tv_new_contacts'", TextView.class);
    target.tv_new_contacts_hint = Utils.findRequiredViewAsType(source, R.id.tv_new_contacts_hint, "field 'tv_new_contacts_hint'", TextView.class);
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
    SelectContactOtherDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelLayout = null;
    target.tv_old_contacts = null;
    target.tv_old_contacts_hint = null;
    target.tv_new_contacts = null;
    target.tv_new_contacts_hint = null;

    // Detaching the listeners stops later taps from reaching the released dialog.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131298404.setOnClickListener(null);
    view2131298404 = null;
    view2131298390.setOnClickListener(null);
    view2131298390 = null;
  }
}

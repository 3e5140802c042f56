/*
 * Connects a SelectCreateOrderTypeDialog to its layout. It stores the cancel row in the dialog's
 * field and routes taps on the cancel row and the two option rows, ll_old_contacts and
 * ll_new_contacts, to onViewClick. unbind clears that field and the three click listeners, and it
 * may run only once per binding.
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

public class SelectCreateOrderTypeDialog_ViewBinding implements Unbinder {
  private SelectCreateOrderTypeDialog target;

  /**
   * Kept only so that unbind can detach the listeners.
   */
  private View view2131296582;

  private View view2131298404;

  private View view2131298390;

  @UiThread
  public SelectCreateOrderTypeDialog_ViewBinding(SelectCreateOrderTypeDialog target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCreateOrderTypeDialog_ViewBinding(final SelectCreateOrderTypeDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout' and method 'onViewClick'");
    target.cancelLayout = Utils.castView(view, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
    view2131296582 = view;
    // Further taps are dropped until the current one is handled, so a quick double tap runs
    // onViewClick once.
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
    SelectCreateOrderTypeDialog target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelLayout = null;

    // Removing the listeners keeps later taps from calling into the unbound dialog.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131298404.setOnClickListener(null);
    view2131298404 = null;
    view2131298390.setOnClickListener(null);
    view2131298390 = null;
  }
}

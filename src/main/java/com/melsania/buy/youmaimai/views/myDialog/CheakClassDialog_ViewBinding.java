/*
 * Connects CheakClassDialog to its layout. The constructor looks up the title, details and hint
 * TextViews and the RecyclerView into the dialog's fields, and it sends clicks on the left and
 * right buttons to onViewClick. unbind clears those fields and listeners and may run only once for
 * each binding.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CheakClassDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CheakClassDialog target;

  /**
   * This view field and the next hold the two buttons so unbind can detach their listeners.
   */
  private View view2131296978;

  private View view2131296981;

  /**
   * Looks up views in the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public CheakClassDialog_ViewBinding(CheakClassDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheakClassDialog_ViewBinding(final CheakClassDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field, when the id is missing or
    // the view has another type.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dialogDetailsTv = Utils.findRequiredViewAsType(source, R.id.dialog_details, "field 'dialogDetailsTv'", TextView.class);
    target.dialogHintTv = Utils.findRequiredViewAsType(source, R.id.dialog_hint, "field 'dialogHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    view2131296978 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. Both buttons go to onViewClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    view2131296981 = view;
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
    CheakClassDialog target = this.target;
    // A repeated call fails here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;
    target.dialogDetailsTv = null;
    target.dialogHintTv = null;

    // Clearing the listeners stops the buttons from keeping references to the dialog.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}

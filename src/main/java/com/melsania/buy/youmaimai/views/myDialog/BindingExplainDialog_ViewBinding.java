/*
 * Connects a BindingExplainDialog to its views. The title, content and button TextViews are looked
 * up in the source view and written into the dialog's fields, and the button also gets a listener
 * that calls the dialog's onViewClick. unbind nulls those fields, removes the listener and clears
 * the target, after which a further unbind throws.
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

public class BindingExplainDialog_ViewBinding implements Unbinder {
  private BindingExplainDialog target;

  private View dialogKnowView;

  @UiThread
  public BindingExplainDialog_ViewBinding(BindingExplainDialog target) {
    // Searches from the window decor view, which holds the layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingExplainDialog_ViewBinding(final BindingExplainDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContentTv'", TextView.class);
    // The button is looked up once and used for both the field and the click listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.dialog_know_tv, "field 'dialogKnowTv' and method 'onViewClick'");
    target.dialogKnowTv = Utils.castView(view, R.id.dialog_know_tv, "field 'dialogKnowTv'", TextView.class);
    dialogKnowView = view;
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
    BindingExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views of a layout that is no longer bound.
    target.dialogTitleTv = null;
    target.dialogContentTv = null;
    target.dialogKnowTv = null;

    dialogKnowView.setOnClickListener(null);
    dialogKnowView = null;
  }
}

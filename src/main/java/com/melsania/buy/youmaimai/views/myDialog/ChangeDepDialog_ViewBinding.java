/*
 * Binds ChangeDepDialog's title and list views by id, and attaches debounced click listeners to
 * the cancel and confirm buttons, both of which forward to onViewClick. The two button views are
 * kept so unbind can detach their listeners after nulling the dialog's fields. unbind throws if it
 * is called twice.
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

public class ChangeDepDialog_ViewBinding implements Unbinder {
  private ChangeDepDialog target;

  private View view2131296978;

  private View view2131296981;

  @UiThread
  public ChangeDepDialog_ViewBinding(ChangeDepDialog target) {
    // Searches the dialog window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDepDialog_ViewBinding(final ChangeDepDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    // A required lookup throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    view2131296978 = view;
    // The debounced listener stops repeated fast taps from calling onViewClick more than once.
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
    ChangeDepDialog target = this.target;
    // Nulling target before clearing makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;

    // Removing the listeners from the kept buttons drops their references to the dialog.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}

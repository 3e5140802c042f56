/*
 * Binds a PersonalTypeDialog to its layout by assigning the list view to the dialog's recyclerView
 * field and forwarding clicks on the cancel button to onViewClick. The cancel button view is kept
 * so that unbind can remove its listener. unbind also clears the field, and it throws if the
 * bindings are already cleared.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PersonalTypeDialog_ViewBinding implements Unbinder {
  private PersonalTypeDialog target;

  private View view2131296580;

  @UiThread
  public PersonalTypeDialog_ViewBinding(PersonalTypeDialog target) {
    // Looks views up from the window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTypeDialog_ViewBinding(final PersonalTypeDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The cancel button has no field in the dialog, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTypeDialog target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}

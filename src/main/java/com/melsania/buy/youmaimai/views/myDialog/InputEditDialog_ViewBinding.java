/*
 * Wires InputEditDialog to its layout. It assigns the edit field and the counter label on the
 * dialog, and routes the left and right buttons' clicks to onViewClick through debouncing
 * listeners. unbind nulls both dialog fields, detaches both button listeners and clears its own
 * references, and it throws if called a second time.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InputEditDialog_ViewBinding implements Unbinder {
  private InputEditDialog target;

  private View view2131298042;

  private View view2131299268;

  @UiThread
  public InputEditDialog_ViewBinding(InputEditDialog target) {
    // This form searches the dialog window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEditDialog_ViewBinding(final InputEditDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view is not of the stated type.
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    target.length_text = Utils.findRequiredViewAsType(source, R.id.length_text, "field 'length_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // The debouncing wrapper suppresses rapid repeat taps, so one burst of clicks reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view2131299268 = view;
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
    InputEditDialog target = this.target;
    // The target is the marker of a live binding; after it is nulled, the binding cannot be
    // cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled along with the listeners, so the dialog keeps no
    // references to its bound views.
    target.edit_text = null;
    target.length_text = null;

    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}

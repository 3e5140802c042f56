/*
 * Attaches a PermissionDialog to its layout. The title and hint views are assigned to the dialog's
 * fields, and the left and right buttons are assigned as well and given click listeners that
 * forward to onViewClick. The two button views are kept here so that unbind can take their
 * listeners off. unbind nulls all four dialog fields and both listeners, and it rejects a second
 * call.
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

public class PermissionDialog_ViewBinding implements Unbinder {
  private PermissionDialog target;

  private View view2131298042;

  private View view2131299268;

  @UiThread
  public PermissionDialog_ViewBinding(PermissionDialog target) {
    // The decor view must already hold the content layout, as it does after setContentView in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    // One lookup serves both the field and the click binding; the quoted description appears in
    // the exception thrown when the id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    view2131298042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131299268 = view;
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
    PermissionDialog target = this.target;
    // target is cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.hint_tv = null;
    target.left_tv = null;
    target.right_tv = null;

    // The listeners are removed so that the buttons no longer forward clicks to the dialog.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}

/*
 * Binds an EditPhoneDialog to its layout through ButterKnife. The constructor assigns the title
 * and edit views and routes clicks on left_tv and right_tv to onViewClick. unbind clears those
 * fields and listeners and can run only once. The one-argument form reads the window's decor view,
 * so binding must follow setContentView.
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

public class EditPhoneDialog_ViewBinding implements Unbinder {
  private EditPhoneDialog target;

  /**
   * Keeps left_tv so unbind can remove its listener; view2131299268 does the same for right_tv.
   */
  private View view2131298042;

  private View view2131299268;

  @UiThread
  public EditPhoneDialog_ViewBinding(EditPhoneDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneDialog_ViewBinding(final EditPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // A missing or mistyped content_edit makes this lookup throw, with the quoted text naming the
    // field.
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // The debouncing listener ignores repeat taps until the next frame, so confirm is not
    // delivered twice.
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
    EditPhoneDialog target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.content_edit = null;

    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}

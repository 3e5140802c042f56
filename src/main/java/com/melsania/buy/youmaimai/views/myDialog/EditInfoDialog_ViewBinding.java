/*
 * Binds an EditInfoDialog to its layout through ButterKnife. The constructor assigns the title and
 * edit views, then routes clicks on left_tv, right_tv and iv_clear to onViewClick. unbind reverses
 * all of these assignments and can run only once. The one-argument constructor reads the window's
 * decor view, so the content view must be set first.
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

public class EditInfoDialog_ViewBinding implements Unbinder {
  private EditInfoDialog target;

  /**
   * These three fields keep the clickable views for unbind: view2131298042 for left_tv,
   * view2131299268 for right_tv and view2131297611 for iv_clear.
   */
  private View view2131298042;

  private View view2131299268;

  private View view2131297611;

  @UiThread
  public EditInfoDialog_ViewBinding(EditInfoDialog target) {
    // Uses the decor view as the lookup root, so the window must exist with its layout set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoDialog_ViewBinding(final EditInfoDialog target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Throws with the quoted field text if content_edit is missing or is not an EditText.
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClick'");
    view2131297611 = view;
    // Debouncing also covers the clear icon, so a rapid double tap clears the field once.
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
    EditInfoDialog target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.content_edit = null;

    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
  }
}

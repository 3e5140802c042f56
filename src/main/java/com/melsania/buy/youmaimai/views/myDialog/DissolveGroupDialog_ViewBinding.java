/*
 * Binds a DissolveGroupDialog to its layout through ButterKnife. The constructor assigns the hint
 * text view and the two buttons to the dialog's fields and routes clicks on both buttons to
 * onViewClick. unbind clears those fields and listeners and can run only once. The one-argument
 * form reads the window's decor view, so the content view must already be set.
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

public class DissolveGroupDialog_ViewBinding implements Unbinder {
  private DissolveGroupDialog target;

  /**
   * Holds dissolve_btn so unbind can detach its listener; view2131296580 does the same for
   * cancel_btn.
   */
  private View view2131296986;

  private View view2131296580;

  @UiThread
  public DissolveGroupDialog_ViewBinding(DissolveGroupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DissolveGroupDialog_ViewBinding(final DissolveGroupDialog target, View source) {
    this.target = target;

    View view;
    target.hintTitleTv = Utils.findRequiredViewAsType(source, R.id.hint_title, "field 'hintTitleTv'", TextView.class);
    // Each button is both a field and a click target: it is found once, type-checked by castView,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.dissolve_btn, "field 'dissolveBtn' and method 'onViewClick'");
    target.dissolveBtn = Utils.castView(view, R.id.dissolve_btn, "field 'dissolveBtn'", TextView.class);
    view2131296986 = view;
    // Debouncing stops a quick double tap from calling onSubmit twice before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131296580 = view;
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
    DissolveGroupDialog target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintTitleTv = null;
    target.dissolveBtn = null;
    target.cancelBtn = null;

    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}

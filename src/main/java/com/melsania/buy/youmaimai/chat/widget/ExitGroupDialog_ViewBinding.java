/*
 * Generated ButterKnife binder for ExitGroupDialog. It fills the dialog's view fields by id and
 * sends clicks on iv_clear, tv_cancel and tv_ok to onViewClick. The one-argument constructor
 * searches the dialog window's decor view, so content must already be set. The three clickable
 * views are kept in fields so unbind can detach their listeners. unbind works only once.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ExitGroupDialog_ViewBinding implements Unbinder {
  private ExitGroupDialog target;

  private View ivClearView;
  private View tvCancelView;
  private View tvOkView;

  @UiThread
  public ExitGroupDialog_ViewBinding(ExitGroupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitGroupDialog_ViewBinding(final ExitGroupDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id, so a layout change fails at bind time
    // rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    // The message names both the field and the method, because this view serves both.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", CheckBox.class);
    // Kept so unbind can remove the listener after the target's field is nulled.
    ivClearView = view;
    // The debouncing listener drops further clicks until its queued reset runs. A fast double tap
    // on OK therefore calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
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
    ExitGroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.tv_title = null;
    target.tv_clear = null;
    target.iv_clear = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    // Removing the listeners stops the views holding on to the dialog through the anonymous
    // classes.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}

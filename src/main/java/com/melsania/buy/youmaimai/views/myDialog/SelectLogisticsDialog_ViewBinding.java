/*
 * Links SelectLogisticsDialog's seven text fields and its three option rows to the views of its
 * layout, and clears them in unbind. The one-argument constructor searches the dialog window's
 * decor view, so the dialog must have set its content view first. Every row's click goes through a
 * debouncing listener to the dialog's onViewClick, which maps the view id to an option code.
 * unbind drops the field references and removes each row's listener, so the clicks no longer reach
 * the dialog. After the first call it throws on any further call.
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

public class SelectLogisticsDialog_ViewBinding implements Unbinder {
  private SelectLogisticsDialog target;

  /**
   * The three row views are stored only so that unbind can remove their listeners later.
   */
  private View view2131298532;

  private View view2131298533;

  private View view2131298534;

  @UiThread
  public SelectLogisticsDialog_ViewBinding(SelectLogisticsDialog target) {
    // Uses the window's decor view as the root for the lookups, which requires the content view to
    // be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLogisticsDialog_ViewBinding(final SelectLogisticsDialog target, View source) {
    this.target = target;

    View view;
    // Each of the seven lookups is required: an id missing from the layout, or a view of the wrong
    // type, throws at bind time and names the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_select_logistics_title = Utils.findRequiredViewAsType(source, R.id.tv_select_logistics_title, "field 'tv_select_logistics_title'", TextView.class);
    target.tv_select_logistics_title2 = Utils.findRequiredViewAsType(source, R.id.tv_select_logistics_title2, "field 'tv_select_logistics_title2'", TextView.class);
    target.tv_select_logistics_title3 = Utils.findRequiredViewAsType(source, R.id.tv_select_logistics_title3, "field 'tv_select_logistics_title3'", TextView.class);
    target.tv_select_logistics_hint = Utils.findRequiredViewAsType(source, R.id.tv_select_logistics_hint, "field 'tv_select_logistics_hint'", TextView.class);
    target.tv_select_logistics_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_select_logistics_hint2, "field 'tv_select_logistics_hint2'", TextView.class);
    target.tv_select_logistics_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_select_logistics_hint3, "field 'tv_select_logistics_hint3'", TextView.class);
    // All three rows share one handler; the dialog tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_select_logistics, "method 'onViewClick'");
    view2131298532 = view;
    // The debouncing wrapper drops a rapid second tap, so a fast double tap does not report the
    // same option twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_logistics2, "method 'onViewClick'");
    view2131298533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_logistics3, "method 'onViewClick'");
    view2131298534 = view;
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
    SelectLogisticsDialog target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops this binding from keeping the dialog's views reachable.
    target.tv_title = null;
    target.tv_select_logistics_title = null;
    target.tv_select_logistics_title2 = null;
    target.tv_select_logistics_title3 = null;
    target.tv_select_logistics_hint = null;
    target.tv_select_logistics_hint2 = null;
    target.tv_select_logistics_hint3 = null;

    // Each row's listener is removed before the reference is dropped, so later taps no longer
    // reach the dialog.
    view2131298532.setOnClickListener(null);
    view2131298532 = null;
    view2131298533.setOnClickListener(null);
    view2131298533 = null;
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
  }
}

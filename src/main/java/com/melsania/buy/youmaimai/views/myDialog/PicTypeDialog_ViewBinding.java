/*
 * Wires the three clickable views of a PicTypeDialog layout (cancel_btn, ll_type_single,
 * ll_type_more) to the dialog's onViewClick(View), so one handler receives every tap and tells
 * them apart by the view passed in. The constructor binds, unbind() detaches the listeners and
 * drops the references, and a binding can be unbound only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PicTypeDialog_ViewBinding implements Unbinder {
  private PicTypeDialog target;

  private View viewCancelBtn;

  private View viewLlTypeSingle;

  private View viewLlTypeMore;

  @UiThread
  public PicTypeDialog_ViewBinding(PicTypeDialog target) {
    // Without an explicit root, views are looked up under the dialog window's decor view, so the
    // dialog's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicTypeDialog_ViewBinding(final PicTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent from the layout, instead of leaving
    // a view with no listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_single, "method 'onViewClick'");
    viewLlTypeSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_more, "method 'onViewClick'");
    viewLlTypeMore = view;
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
    // target doubles as the bound flag: nulling it first makes a second unbind() throw instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewLlTypeSingle.setOnClickListener(null);
    viewLlTypeSingle = null;
    viewLlTypeMore.setOnClickListener(null);
    viewLlTypeMore = null;
  }
}

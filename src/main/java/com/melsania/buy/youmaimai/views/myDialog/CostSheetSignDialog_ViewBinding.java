/*
 * Connects a CostSheetSignDialog to its layout for ButterKnife. The constructor finds the pen view
 * and the name label by id, assigns them into the dialog, and routes submit, cancel and reset
 * clicks to the dialog's onViewClick. Each lookup uses findRequiredView, so a missing id throws
 * with the field or method named in the message. The three button views are kept so that unbind
 * can remove their listeners, and clearing the target makes a repeated unbind fail fast.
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
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;

public class CostSheetSignDialog_ViewBinding implements Unbinder {
  private CostSheetSignDialog target;

  private View submitBtn;

  private View cancelBtn;

  private View resetBtn;

  @UiThread
  public CostSheetSignDialog_ViewBinding(CostSheetSignDialog target) {
    // Looks up views from the dialog window's decor view, which works only after the dialog's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostSheetSignDialog_ViewBinding(final CostSheetSignDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view, so the draw_pen_view id must refer to a
    // NewDrawPenView in the layout.
    target.mDrawPenView = Utils.findRequiredViewAsType(source, R.id.draw_pen_view, "field 'mDrawPenView'", NewDrawPenView.class);
    target.identityNameTv = Utils.findRequiredViewAsType(source, R.id.identity_name_tv, "field 'identityNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClick'");
    submitBtn = view;
    // Debounced, so a fast double tap on submit invokes onViewClick once rather than delivering
    // the signature twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    cancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClick'");
    resetBtn = view;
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
    CostSheetSignDialog target = this.target;
    // A target that is already null means unbind ran before; throwing here stops a second unbind
    // from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawPenView = null;
    target.identityNameTv = null;

    // Detaching the listeners releases the anonymous classes that reference the dialog.
    submitBtn.setOnClickListener(null);
    submitBtn = null;
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    resetBtn.setOnClickListener(null);
    resetBtn = null;
  }
}

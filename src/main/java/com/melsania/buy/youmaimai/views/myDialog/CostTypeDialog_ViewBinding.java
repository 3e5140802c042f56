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

/**
 * Connects a CostTypeDialog to its layout for ButterKnife. The constructor finds the title, name
 * and remark views by id, assigns them into the dialog, and routes clicks from both buttons to
 * onViewClick. findRequiredView throws if an id is absent. The buttons are remembered so that
 * unbind can detach their listeners, and nulling the target makes a second unbind throw.
 */
public class CostTypeDialog_ViewBinding implements Unbinder {
  private CostTypeDialog target;

  private View dialogLeftBtn;

  private View dialogRightBtn;

  @UiThread
  public CostTypeDialog_ViewBinding(CostTypeDialog target) {
    // Uses the dialog window's decor view as the lookup root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostTypeDialog_ViewBinding(final CostTypeDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.cost_title, "field 'titleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.cost_type, "field 'typeTv'", EditText.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.cost_remark, "field 'remarkTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    dialogLeftBtn = view;
    // The debouncing listener suppresses repeated clicks until its re-enable post runs, so a
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    dialogRightBtn = view;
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
    CostTypeDialog target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.typeTv = null;
    target.remarkTv = null;

    // Removing the listeners drops their references to the dialog.
    dialogLeftBtn.setOnClickListener(null);
    dialogLeftBtn = null;
    dialogRightBtn.setOnClickListener(null);
    dialogRightBtn = null;
  }
}

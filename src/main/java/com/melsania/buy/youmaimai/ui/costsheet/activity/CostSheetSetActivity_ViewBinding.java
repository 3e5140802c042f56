/*
 * Binds CostSheetSetActivity's three status TextViews by id and attaches one debounced click
 * listener to each of the three row layouts. All three listeners forward to onViewClick, which
 * picks the screen to open from the view's id. The row views are kept here only so unbind can
 * detach their listeners; unbind also nulls the activity's fields and may be called once.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CostSheetSetActivity_ViewBinding implements Unbinder {
  private CostSheetSetActivity target;

  private View costTypeRlView;

  private View costSubjectRlView;

  private View costBelongRlView;

  @UiThread
  public CostSheetSetActivity_ViewBinding(CostSheetSetActivity target) {
    // Uses the decor view so the lookup covers the whole window, which means the layout returned
    // by initView must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostSheetSetActivity_ViewBinding(final CostSheetSetActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when a label id is missing or does not name a TextView, so a
    // renamed layout id fails at bind time.
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.subject_name_tv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subject_name_tv'", TextView.class);
    target.belong_name_tv = Utils.findRequiredViewAsType(source, R.id.belong_name_tv, "field 'belong_name_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cost_type_rl, "method 'onViewClick'");
    costTypeRlView = view;
    // Debounced so that a fast double tap on a row does not start the same category screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cost_subject_rl, "method 'onViewClick'");
    costSubjectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cost_belong_rl, "method 'onViewClick'");
    costBelongRlView = view;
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
    CostSheetSetActivity target = this.target;
    // A repeat unbind fails fast, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_name_tv = null;
    target.subject_name_tv = null;
    target.belong_name_tv = null;

    // Removing each listener drops its captured reference to the activity before the field itself
    // is cleared.
    costTypeRlView.setOnClickListener(null);
    costTypeRlView = null;
    costSubjectRlView.setOnClickListener(null);
    costSubjectRlView = null;
    costBelongRlView.setOnClickListener(null);
    costBelongRlView = null;
  }
}

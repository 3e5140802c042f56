/*
 * Binds a StoreNumInputDialog to its layout. The constructor looks up the edit box, the unit label
 * and the unit-change image and stores them in the dialog's fields. It also sends clicks on that
 * image and on the left and right text views to the dialog's onViewClick. unbind reverses all of
 * this by clearing those fields and removing the listeners, and it can succeed only once per
 * binding.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class StoreNumInputDialog_ViewBinding implements Unbinder {
  private StoreNumInputDialog target;

  /**
   * These views are kept only so unbind can remove their click listeners; left_tv and right_tv
   * have no field on the dialog, so they cannot be reached any other way.
   */
  private View changCmUnitView;
  private View leftTvView;
  private View rightTvView;

  @UiThread
  public StoreNumInputDialog_ViewBinding(StoreNumInputDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreNumInputDialog_ViewBinding(final StoreNumInputDialog target, View source) {
    this.target = target;

    target.input_edit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'input_edit'", EditText.class);
    target.unitNameTv = Utils.findRequiredViewAsType(source, R.id.unit_name_tv, "field 'unitNameTv'", TextView.class);
    View view;
    // If the view is missing, the lookup throws with this description, which names both the field
    // and the method that need the view.
    view = Utils.findRequiredView(source, R.id.chang_cm_unit, "field 'chang_cm_unit' and method 'onViewClick'");
    target.chang_cm_unit = Utils.castView(view, R.id.chang_cm_unit, "field 'chang_cm_unit'", ImageView.class);
    changCmUnitView = view;
    // The debouncing listener ignores a rapid repeat tap, so onViewClick is called once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    rightTvView = view;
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
    StoreNumInputDialog target = this.target;
    // A second unbind fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_edit = null;
    target.unitNameTv = null;
    target.chang_cm_unit = null;

    changCmUnitView.setOnClickListener(null);
    changCmUnitView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}

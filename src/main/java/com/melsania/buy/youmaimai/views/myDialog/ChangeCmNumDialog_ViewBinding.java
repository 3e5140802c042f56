/*
 * Connects ChangeCmNumDialog's annotated fields and click handler to views in its layout. The
 * constructor looks up the unit label, unit toggle and edit box by id and casts each to its
 * declared type. It then routes clicks on the toggle, cancel and submit views to onViewClick.
 * unbind reverses this by nulling the dialog's fields and detaching the listeners, and it may run
 * only once.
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

public class ChangeCmNumDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private ChangeCmNumDialog target;

  private View view2131296631;

  private View view2131298042;

  private View view2131299268;

  @UiThread
  public ChangeCmNumDialog_ViewBinding(ChangeCmNumDialog target) {
    // The single-argument form searches the dialog window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCmNumDialog_ViewBinding(final ChangeCmNumDialog target, View source) {
    this.target = target;

    View view;
    target.cm_num_unit = Utils.findRequiredViewAsType(source, R.id.cm_num_unit, "field 'cm_num_unit'", TextView.class);
    // The toggle is both a bound field and a click source. It is fetched once as a View, cast for
    // the field, and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.chang_cm_unit, "field 'chang_cm_unit' and method 'onViewClick'");
    target.chang_cm_unit = Utils.castView(view, R.id.chang_cm_unit, "field 'chang_cm_unit'", ImageView.class);
    view2131296631 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.cmNumEdit = Utils.findRequiredViewAsType(source, R.id.cm_num_edit, "field 'cmNumEdit'", EditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCmNumDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cm_num_unit = null;
    target.chang_cm_unit = null;
    target.cmNumEdit = null;

    // Removing the listeners from the kept views stops them from holding a reference to the
    // dialog.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}

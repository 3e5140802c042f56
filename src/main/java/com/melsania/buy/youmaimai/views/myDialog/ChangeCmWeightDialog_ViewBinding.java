/*
 * Wires ChangeCmWeightDialog's unit label, edit box and title to their layout views, and sends
 * clicks on the cancel and submit views to onViewClick. Only the two clickable views are kept in
 * fields because unbind needs them to remove the listeners. unbind clears the dialog's fields and
 * may be called only once.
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

public class ChangeCmWeightDialog_ViewBinding implements Unbinder {
  private ChangeCmWeightDialog target;

  private View view2131298042;

  private View view2131299268;

  @UiThread
  public ChangeCmWeightDialog_ViewBinding(ChangeCmWeightDialog target) {
    // Looks views up in the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCmWeightDialog_ViewBinding(final ChangeCmWeightDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.cm_num_unit = Utils.findRequiredViewAsType(source, R.id.cm_num_unit, "field 'cm_num_unit'", TextView.class);
    target.cmNumEdit = Utils.findRequiredViewAsType(source, R.id.cm_num_edit, "field 'cmNumEdit'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // The debounced listener keeps a rapid double tap from reaching onViewClick twice.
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
    ChangeCmWeightDialog target = this.target;
    // Nulling target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cm_num_unit = null;
    target.cmNumEdit = null;
    target.titleTv = null;

    // Detaching the listeners releases their references to the dialog.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}

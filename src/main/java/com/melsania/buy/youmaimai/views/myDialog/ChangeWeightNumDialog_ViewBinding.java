/*
 * Connects ChangeWeightNumDialog to its layout. The two-argument constructor looks up two
 * EditTexts and two TextViews into the dialog's fields, and it sends clicks on both buttons to
 * onViewClick. The one-argument constructor searches the dialog window's decor view. unbind undoes
 * all of this and may run only once for each binding.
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

public class ChangeWeightNumDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value means the bindings were already
   * cleared.
   */
  private ChangeWeightNumDialog target;

  /**
   * Kept only so unbind can remove the cancel button's listener. The field below does the same for
   * the confirm button.
   */
  private View view2131296524;

  private View view2131296526;

  /**
   * Searches the whole decor view, so the dialog's content view must already be set. If it is not,
   * the required lookups throw.
   */
  @UiThread
  public ChangeWeightNumDialog_ViewBinding(ChangeWeightNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeWeightNumDialog_ViewBinding(final ChangeWeightNumDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has a
    // different type. The quoted text goes into that exception's message.
    target.pack_num_edit = Utils.findRequiredViewAsType(source, R.id.pack_num_edit, "field 'pack_num_edit'", EditText.class);
    target.goods_num_edit = Utils.findRequiredViewAsType(source, R.id.goods_num_edit, "field 'goods_num_edit'", EditText.class);
    target.pack_num_unit_tv = Utils.findRequiredViewAsType(source, R.id.pack_num_unit_tv, "field 'pack_num_unit_tv'", TextView.class);
    target.goods_num_unit_tv = Utils.findRequiredViewAsType(source, R.id.goods_num_unit_tv, "field 'goods_num_unit_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view2131296524 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Both buttons call the same onViewClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    view2131296526 = view;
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
    ChangeWeightNumDialog target = this.target;
    // A second call to unbind fails here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pack_num_edit = null;
    target.goods_num_edit = null;
    target.pack_num_unit_tv = null;
    target.goods_num_unit_tv = null;

    // Removing the listeners stops the buttons from keeping references to the dialog.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}

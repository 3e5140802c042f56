/*
 * Connects a CostCompanyDialog to its layout for ButterKnife. The two-argument constructor finds
 * the six text views by id, stores them in the dialog's package-visible fields, and routes clicks
 * from both buttons to the dialog's onViewClick. Lookups go through findRequiredView, which throws
 * if an id is missing from the inflated layout, naming the field or method in the message. The
 * button views are kept here so that unbind can detach their listeners.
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

public class CostCompanyDialog_ViewBinding implements Unbinder {
  private CostCompanyDialog target;

  private View dialogLeftBtn;

  private View dialogRightBtn;

  @UiThread
  public CostCompanyDialog_ViewBinding(CostCompanyDialog target) {
    // The dialog window's decor view serves as the lookup root, so the dialog's content must
    // already be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostCompanyDialog_ViewBinding(final CostCompanyDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.cost_title, "field 'titleTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.cost_company, "field 'companyTv'", EditText.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.cost_name, "field 'nameTv'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.cost_phone, "field 'phoneTv'", EditText.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.cost_remark, "field 'remarkTv'", EditText.class);
    target.companyNoTv = Utils.findRequiredViewAsType(source, R.id.cost_company_no, "field 'companyNoTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    dialogLeftBtn = view;
    // A debouncing listener ignores further clicks until its re-enable post has run, so a rapid
    // double tap on either button reaches onViewClick only once.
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
    CostCompanyDialog target = this.target;
    // A null target marks an instance that was already unbound, so a second unbind call throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.companyTv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.remarkTv = null;
    target.companyNoTv = null;

    // Clearing the listeners drops the anonymous classes that hold the dialog, so the buttons stop
    // referencing it after unbind.
    dialogLeftBtn.setOnClickListener(null);
    dialogLeftBtn = null;
    dialogRightBtn.setOnClickListener(null);
    dialogRightBtn = null;
  }
}

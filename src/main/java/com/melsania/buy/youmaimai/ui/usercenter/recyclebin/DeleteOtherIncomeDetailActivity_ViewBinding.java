/*
 * Connects DeleteOtherIncomeDetailActivity's fields to the views of its layout and routes taps on
 * the title back image to onViewClick. The constructor looks up each view by id and fails at once
 * if one is missing. unbind clears those fields and removes the single click listener, and it may
 * run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class DeleteOtherIncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private DeleteOtherIncomeDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back image.
   */
  private View view2131300209;

  @UiThread
  public DeleteOtherIncomeDetailActivity_ViewBinding(DeleteOtherIncomeDetailActivity target) {
    // Looks up every id from the window's decor view, so the activity's content must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteOtherIncomeDetailActivity_ViewBinding(final DeleteOtherIncomeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has an unexpected view type. The quoted field
    // name appears in that error.
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.sheetIdTv = Utils.findRequiredViewAsType(source, R.id.sheet_id_tv, "field 'sheetIdTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.select_company, "field 'companyTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.select_type, "field 'typeTv'", TextView.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.select_person, "field 'personTv'", TextView.class);
    target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_tv, "field 'addNameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.choice_date, "field 'dateTv'", TextView.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'allPriceTv'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLayout'", LinearLayout.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    target.payRecycler = Utils.findRequiredViewAsType(source, R.id.payRecycler, "field 'payRecycler'", RecyclerView.class);
    target.postingTv = Utils.findRequiredViewAsType(source, R.id.posting_tv, "field 'postingTv'", TextView.class);
    target.addAccountTv = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'addAccountTv'", TextView.class);
    target.surplusTv = Utils.findRequiredViewAsType(source, R.id.surplus_tv, "field 'surplusTv'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.belong_name_tv = Utils.findRequiredViewAsType(source, R.id.belong_name_tv, "field 'belong_name_tv'", TextView.class);
    target.subject_name_tv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subject_name_tv'", TextView.class);
    // The back image gets no field, only a listener that calls onViewClick.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    view2131300209 = view;
    // The debounced listener keeps a quick double tap from calling onViewClick, and so finish,
    // twice.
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
    // A second unbind finds target null and throws IllegalStateException instead of nulling fields
    // again.
    DeleteOtherIncomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_right = null;
    target.sheetIdTv = null;
    target.companyTv = null;
    target.typeTv = null;
    target.personTv = null;
    target.addNameTv = null;
    target.dateTv = null;
    target.allPriceTv = null;
    target.remarkLayout = null;
    target.remarkEdit = null;
    target.payRecycler = null;
    target.postingTv = null;
    target.addAccountTv = null;
    target.surplusTv = null;
    target.ll_bottom = null;
    target.belong_name_tv = null;
    target.subject_name_tv = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view2131300209.setOnClickListener(null);
    view2131300209 = null;
  }
}

/*
 * Fills each view field of DeleteCostSheetDetailActivity by finding its id in a source view and
 * casting it to the field's type, and sets every field back to null in unbind(). The one-argument
 * constructor searches the activity window's decor view, so the content view must already be set
 * when it runs. unbind() may be called only once.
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
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class DeleteCostSheetDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; unbind() sets this to null to mark the bindings as
   * cleared.
   */
  private DeleteCostSheetDetailActivity target;

  @UiThread
  public DeleteCostSheetDetailActivity_ViewBinding(DeleteCostSheetDetailActivity target) {
    // Uses the decor view as the search root, so every id in the activity's inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteCostSheetDetailActivity_ViewBinding(DeleteCostSheetDetailActivity target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error that findRequiredViewAsType raises when
    // the id is missing or has the wrong view type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteCostSheetDetailActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views; any use of these fields
    // after unbind() meets null.
    target.appTitle = null;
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
  }
}

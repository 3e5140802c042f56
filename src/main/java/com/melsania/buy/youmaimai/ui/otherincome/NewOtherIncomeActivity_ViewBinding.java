/*
 * Binds the views of a NewOtherIncomeActivity to its fields and sends clicks on eight of those
 * views to its single onViewClick(View) handler. The constructor looks up each view by resource id
 * inside a source view. It keeps every clickable view in a private field so the listener can be
 * removed later. unbind() then clears the target's view fields and each stored listener, and it
 * may run once only.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class NewOtherIncomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind() sets this to null, and that is how a second
   * unbind is detected.
   */
  private NewOtherIncomeActivity target;

  /**
   * Clickable views are kept here only so unbind() can detach their listeners. The add-account and
   * submit views have no matching field on the target, so these references are the only handle on
   * them.
   */
  private View companyTvView;

  private View personTvView;

  private View choiceDateView;

  private View allPriceView;

  private View subjectNameView;

  private View belongNameView;

  private View addAccountView;

  private View submitBtnView;

  @UiThread
  public NewOtherIncomeActivity_ViewBinding(NewOtherIncomeActivity target) {
    // Lookups run against the window's decor view, so they cover the whole content hierarchy. The
    // activity's layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOtherIncomeActivity_ViewBinding(final NewOtherIncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description string, when the id is absent or the
    // view is not of the given class. A layout mismatch therefore fails at bind time instead of
    // leaving a null field.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.payRecycler = Utils.findRequiredViewAsType(source, R.id.payRecycler, "field 'payRecycler'", RecyclerView.class);
    target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_edit, "field 'addNameTv'", TextView.class);
    // Clickable views are fetched untyped first. The same reference can then be cast into the
    // target's field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.select_company, "field 'companyTv' and method 'onViewClick'");
    target.companyTv = Utils.castView(view, R.id.select_company, "field 'companyTv'", TextView.class);
    companyTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. A fast double
    // tap on this selector therefore reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself. onViewClick has to tell the eight
        // sources apart by view id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_person, "field 'personTv' and method 'onViewClick'");
    target.personTv = Utils.castView(view, R.id.select_person, "field 'personTv'", TextView.class);
    personTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_date, "field 'choiceDateTv' and method 'onViewClick'");
    target.choiceDateTv = Utils.castView(view, R.id.choice_date, "field 'choiceDateTv'", TextView.class);
    choiceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all_price_tv, "field 'allPriceTv' and method 'onViewClick'");
    target.allPriceTv = Utils.castView(view, R.id.all_price_tv, "field 'allPriceTv'", TextView.class);
    allPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.costRecycler = Utils.findRequiredViewAsType(source, R.id.costRecycler, "field 'costRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subject_name_tv, "field 'subject_name_tv' and method 'onViewClick'");
    target.subject_name_tv = Utils.castView(view, R.id.subject_name_tv, "field 'subject_name_tv'", TextView.class);
    subjectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.belong_name_tv, "field 'belong_name_tv' and method 'onViewClick'");
    target.belong_name_tv = Utils.castView(view, R.id.belong_name_tv, "field 'belong_name_tv'", TextView.class);
    belongNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.allCostPriceTv = Utils.findRequiredViewAsType(source, R.id.all_cost_price_tv, "field 'allCostPriceTv'", TextView.class);
    // Only a click listener is bound for this view; the target has no field to receive it.
    view = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClick'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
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
    NewOtherIncomeActivity target = this.target;
    // target is cleared before anything else, so any repeated call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.payRecycler = null;
    target.addNameTv = null;
    target.companyTv = null;
    target.personTv = null;
    target.choiceDateTv = null;
    target.remarkEdit = null;
    target.allPriceTv = null;
    target.costRecycler = null;
    target.subject_name_tv = null;
    target.belong_name_tv = null;
    target.allCostPriceTv = null;

    // Each anonymous listener holds a reference to the target activity. Removing the listeners
    // lets the views stop referencing it.
    companyTvView.setOnClickListener(null);
    companyTvView = null;
    personTvView.setOnClickListener(null);
    personTvView = null;
    choiceDateView.setOnClickListener(null);
    choiceDateView = null;
    allPriceView.setOnClickListener(null);
    allPriceView = null;
    subjectNameView.setOnClickListener(null);
    subjectNameView = null;
    belongNameView.setOnClickListener(null);
    belongNameView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

/*
 * Binds NewCostSheetActivity's twelve view fields by ID and routes eight clickable views to its
 * single onViewClick handler. Six of those views are also stored in fields, while add_account and
 * submit_btn are only click targets. Each clickable view is kept here so unbind can remove its
 * listener after nulling the activity's fields. unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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

public class NewCostSheetActivity_ViewBinding implements Unbinder {
  private NewCostSheetActivity target;

  /**
   * These eight fields hold the clickable views, one per listener, so unbind can detach each
   * listener.
   */
  private View view2131299823;

  private View view2131299834;

  private View view2131296712;

  private View view2131296361;

  private View view2131300051;

  private View view2131296407;

  private View view2131296329;

  private View view2131300056;

  @UiThread
  public NewCostSheetActivity_ViewBinding(NewCostSheetActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCostSheetActivity_ViewBinding(final NewCostSheetActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is missing or of the wrong type, so a layout mismatch shows
    // up here at bind time.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.payRecycler = Utils.findRequiredViewAsType(source, R.id.payRecycler, "field 'payRecycler'", RecyclerView.class);
    target.costRecycler = Utils.findRequiredViewAsType(source, R.id.costRecycler, "field 'costRecycler'", RecyclerView.class);
    // The addNameTv field is bound to the add_name_edit ID and typed as TextView.
    target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_edit, "field 'addNameTv'", TextView.class);
    // The view is found once, cast into companyTv and also given the click listener. The same
    // pattern repeats for each field that is also clickable.
    view = Utils.findRequiredView(source, R.id.select_company, "field 'companyTv' and method 'onViewClick'");
    target.companyTv = Utils.castView(view, R.id.select_company, "field 'companyTv'", TextView.class);
    view2131299823 = view;
    // All eight listeners forward to the same onViewClick, which has to tell the views apart by
    // ID. The debouncing wrapper filters rapid repeat taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_person, "field 'personTv' and method 'onViewClick'");
    target.personTv = Utils.castView(view, R.id.select_person, "field 'personTv'", TextView.class);
    view2131299834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_date, "field 'choiceDateTv' and method 'onViewClick'");
    target.choiceDateTv = Utils.castView(view, R.id.choice_date, "field 'choiceDateTv'", TextView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // remarkEdit, like allCostPriceTv below, is bound only as a field and gets no click listener.
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all_price_tv, "field 'allPriceTv' and method 'onViewClick'");
    target.allPriceTv = Utils.castView(view, R.id.all_price_tv, "field 'allPriceTv'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.allCostPriceTv = Utils.findRequiredViewAsType(source, R.id.all_cost_price_tv, "field 'allCostPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_name_tv, "field 'subject_name_tv' and method 'onViewClick'");
    target.subject_name_tv = Utils.castView(view, R.id.subject_name_tv, "field 'subject_name_tv'", TextView.class);
    view2131300051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.belong_name_tv, "field 'belong_name_tv' and method 'onViewClick'");
    target.belong_name_tv = Utils.castView(view, R.id.belong_name_tv, "field 'belong_name_tv'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // add_account and submit_btn have no field in the activity. They are kept here only to wire
    // and later unwire their clicks.
    view = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClick'");
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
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
    NewCostSheetActivity target = this.target;
    // Throws on a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.payRecycler = null;
    target.costRecycler = null;
    target.addNameTv = null;
    target.companyTv = null;
    target.personTv = null;
    target.choiceDateTv = null;
    target.remarkEdit = null;
    target.allPriceTv = null;
    target.allCostPriceTv = null;
    target.subject_name_tv = null;
    target.belong_name_tv = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131299823.setOnClickListener(null);
    view2131299823 = null;
    view2131299834.setOnClickListener(null);
    view2131299834 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131300051.setOnClickListener(null);
    view2131300051 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}

/*
 * Wires CostSheetDetailActivity's layout to its fields and click handling through ButterKnife. The
 * constructor fills 24 fields on the activity and attaches a debouncing click listener to 18
 * views. Every one of those listeners passes the clicked view to the single target.onViewClick, so
 * that method must tell them apart by view id. Twelve of the clicked views are also stored as
 * activity fields, and six are bound for clicks only. unbind may be called once: it nulls the
 * fields, then detaches each listener and drops the held views.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CostSheetDetailActivity_ViewBinding implements Unbinder {
  private CostSheetDetailActivity target;

  /**
   * Each clicked view is held here so unbind can remove its listener later.
   */
  private View selectCompanyView;
  private View selectTypeView;
  private View selectPersonView;
  private View choiceDateView;
  private View allPriceView;
  private View postingView;
  private View addAccountView;
  private View showImgView;
  private View belongNameView;
  private View subjectNameView;
  private View pzView;
  private View choicePostingDateView;
  private View printView;
  private View titleLeftImgView;
  private View delImgView;
  private View addImgView;
  private View jjView;
  private View addAccountCostView;

  @UiThread
  public CostSheetDetailActivity_ViewBinding(CostSheetDetailActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostSheetDetailActivity_ViewBinding(final CostSheetDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clicked view before the view is copied into its held field.
    View view;
    target.sheetIdTv = Utils.findRequiredViewAsType(source, R.id.sheet_id_tv, "field 'sheetIdTv'", TextView.class);
    // findRequiredView fails when the id is absent from the layout and uses the description string
    // to name the field and method in its error. castView then checks that the view really has the
    // declared type.
    view = Utils.findRequiredView(source, R.id.select_company, "field 'companyTv' and method 'onViewClick'");
    target.companyTv = Utils.castView(view, R.id.select_company, "field 'companyTv'", TextView.class);
    selectCompanyView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in rapid succession, so a fast
    // double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_type, "field 'typeTv' and method 'onViewClick'");
    target.typeTv = Utils.castView(view, R.id.select_type, "field 'typeTv'", TextView.class);
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_person, "field 'personTv' and method 'onViewClick'");
    target.personTv = Utils.castView(view, R.id.select_person, "field 'personTv'", TextView.class);
    selectPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // addNameTv gets no listener, so taps on it are not handled here.
    target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_tv, "field 'addNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_date, "field 'dateTv' and method 'onViewClick'");
    target.dateTv = Utils.castView(view, R.id.choice_date, "field 'dateTv'", TextView.class);
    choiceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_price_tv, "field 'allPriceTv' and method 'onViewClick'");
    target.allPriceTv = Utils.castView(view, R.id.all_price_tv, "field 'allPriceTv'", TextView.class);
    allPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remark row, its input box and the payment list are plain lookups with no click handling.
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLayout'", LinearLayout.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    target.payRecycler = Utils.findRequiredViewAsType(source, R.id.payRecycler, "field 'payRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.posting_tv, "field 'postingTv' and method 'onViewClick'");
    target.postingTv = Utils.castView(view, R.id.posting_tv, "field 'postingTv'", TextView.class);
    postingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_account, "field 'addAccountTv' and method 'onViewClick'");
    target.addAccountTv = Utils.castView(view, R.id.add_account, "field 'addAccountTv'", TextView.class);
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.surplusTv = Utils.findRequiredViewAsType(source, R.id.surplus_tv, "field 'surplusTv'", TextView.class);
    // show_img is the only clicked view cast to ImageView; the other clicked fields are TextViews.
    view = Utils.findRequiredView(source, R.id.show_img, "field 'show_img' and method 'onViewClick'");
    target.show_img = Utils.castView(view, R.id.show_img, "field 'show_img'", ImageView.class);
    showImgView = view;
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
    view = Utils.findRequiredView(source, R.id.subject_name_tv, "field 'subject_name_tv' and method 'onViewClick'");
    target.subject_name_tv = Utils.castView(view, R.id.subject_name_tv, "field 'subject_name_tv'", TextView.class);
    subjectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The log list and the bottom containers are plain lookups, left for the activity to use
    // directly.
    target.log_recycler = Utils.findRequiredViewAsType(source, R.id.log_recycler, "field 'log_recycler'", RecyclerView.class);
    target.ll_bottom_record = Utils.findRequiredViewAsType(source, R.id.ll_bottom_record, "field 'll_bottom_record'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.log_record_ll = Utils.findRequiredViewAsType(source, R.id.log_record_ll, "field 'log_record_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pz_tv, "field 'pz_tv' and method 'onViewClick'");
    target.pz_tv = Utils.castView(view, R.id.pz_tv, "field 'pz_tv'", TextView.class);
    pzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.costRecycler = Utils.findRequiredViewAsType(source, R.id.costRecycler, "field 'costRecycler'", RecyclerView.class);
    target.allCostPriceTv = Utils.findRequiredViewAsType(source, R.id.all_cost_price_tv, "field 'allCostPriceTv'", TextView.class);
    // choice_posting_date is the last view that is both stored in a field and clickable. The six
    // views after it are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.choice_posting_date, "field 'choice_posting_date' and method 'onViewClick'");
    target.choice_posting_date = Utils.castView(view, R.id.choice_posting_date, "field 'choice_posting_date'", TextView.class);
    choicePostingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // print_tv has no field on the activity, so printView is the only reference kept, and unbind
    // uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.print_tv, "method 'onViewClick'");
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title bar's left image also routes to onViewClick, so any handling of it must live in
    // that method.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // del_img and add_img share the same handler as every other view, and onViewClick chooses the
    // action from the view passed in.
    view = Utils.findRequiredView(source, R.id.del_img, "method 'onViewClick'");
    delImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onViewClick'");
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // jj_tv and add_account_cost are the last two click-only views.
    view = Utils.findRequiredView(source, R.id.jj_tv, "method 'onViewClick'");
    jjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_account_cost, "method 'onViewClick'");
    addAccountCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so a repeated call throws IllegalStateException instead of
   * nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CostSheetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, any later use of these fields in the activity hits null.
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
    target.show_img = null;
    target.belong_name_tv = null;
    target.subject_name_tv = null;
    target.log_recycler = null;
    target.ll_bottom_record = null;
    target.ll_bottom = null;
    target.log_record_ll = null;
    target.pz_tv = null;
    target.costRecycler = null;
    target.allCostPriceTv = null;
    target.choice_posting_date = null;

    // Each listener holds target, so removing it before dropping the view stops the view from
    // keeping a reference to the activity. These calls rely on the constructor having finished,
    // since every held view must be non-null here.
    selectCompanyView.setOnClickListener(null);
    selectCompanyView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    selectPersonView.setOnClickListener(null);
    selectPersonView = null;
    choiceDateView.setOnClickListener(null);
    choiceDateView = null;
    allPriceView.setOnClickListener(null);
    allPriceView = null;
    postingView.setOnClickListener(null);
    postingView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    showImgView.setOnClickListener(null);
    showImgView = null;
    belongNameView.setOnClickListener(null);
    belongNameView = null;
    subjectNameView.setOnClickListener(null);
    subjectNameView = null;
    pzView.setOnClickListener(null);
    pzView = null;
    choicePostingDateView.setOnClickListener(null);
    choicePostingDateView = null;
    printView.setOnClickListener(null);
    printView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    delImgView.setOnClickListener(null);
    delImgView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    jjView.setOnClickListener(null);
    jjView = null;
    addAccountCostView.setOnClickListener(null);
    addAccountCostView = null;
  }
}

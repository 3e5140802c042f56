/*
 * Binds the other-income detail screen's views into fields of OtherIncomeDetailActivity and wires
 * its clicks, using ButterKnife's lookup helpers. The two-argument constructor finds each view by
 * id under a root view and casts it into the activity's field. For each clickable view it installs
 * a debouncing listener that forwards the clicked view to target.onViewClick. Each clickable view
 * is also kept in a private field here, so that unbind can later detach its listener. unbind nulls
 * every bound activity field and every kept view, and may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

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

public class OtherIncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared by unbind, which treats null here as
   * proof that unbinding already happened.
   */
  private OtherIncomeDetailActivity target;

  /**
   * Kept click views, one per listener the constructor installs; they exist so unbind can remove
   * those listeners. The title_left_img, print_tv, del_img, add_img, jj_tv and add_account_cost
   * views have no activity field, so the last six of these are the only references held to them.
   */
  private View companyClickView;
  private View personClickView;
  private View dateClickView;
  private View allPriceClickView;
  private View postingClickView;
  private View addAccountClickView;
  private View showImgClickView;
  private View belongNameClickView;
  private View subjectNameClickView;
  private View pzClickView;
  private View choicePostingDateClickView;
  private View titleLeftImgClickView;
  private View printClickView;
  private View delImgClickView;
  private View addImgClickView;
  private View jjClickView;
  private View addAccountCostClickView;

  @UiThread
  public OtherIncomeDetailActivity_ViewBinding(OtherIncomeDetailActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set;
    // otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeDetailActivity_ViewBinding(final OtherIncomeDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable id; it holds the untyped view between the lookup
    // and the cast, so the same object both fills the field and gets the listener.
    View view;
    target.sheetIdTv = Utils.findRequiredViewAsType(source, R.id.sheet_id_tv, "field 'sheetIdTv'", TextView.class);
    // Clickable fields are fetched untyped first and cast afterwards, because the plain View is
    // also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.select_company, "field 'companyTv' and method 'onViewClick'");
    target.companyTv = Utils.castView(view, R.id.select_company, "field 'companyTv'", TextView.class);
    companyClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted re-enable
    // runs, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, and the clicked view passed here is its
        // only clue to which control fired.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_person, "field 'personTv' and method 'onViewClick'");
    target.personTv = Utils.castView(view, R.id.select_person, "field 'personTv'", TextView.class);
    personClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_tv, "field 'addNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_date, "field 'dateTv' and method 'onViewClick'");
    target.dateTv = Utils.castView(view, R.id.choice_date, "field 'dateTv'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_price_tv, "field 'allPriceTv' and method 'onViewClick'");
    target.allPriceTv = Utils.castView(view, R.id.all_price_tv, "field 'allPriceTv'", TextView.class);
    allPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLayout'", LinearLayout.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    target.payRecycler = Utils.findRequiredViewAsType(source, R.id.payRecycler, "field 'payRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.posting_tv, "field 'postingTv' and method 'onViewClick'");
    target.postingTv = Utils.castView(view, R.id.posting_tv, "field 'postingTv'", TextView.class);
    postingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_account, "field 'addAccountTv' and method 'onViewClick'");
    target.addAccountTv = Utils.castView(view, R.id.add_account, "field 'addAccountTv'", TextView.class);
    addAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.surplusTv = Utils.findRequiredViewAsType(source, R.id.surplus_tv, "field 'surplusTv'", TextView.class);
    // show_img is cast to ImageView rather than TextView, so changing that id's view class in the
    // layout makes binding throw.
    view = Utils.findRequiredView(source, R.id.show_img, "field 'show_img' and method 'onViewClick'");
    target.show_img = Utils.castView(view, R.id.show_img, "field 'show_img'", ImageView.class);
    showImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.belong_name_tv, "field 'belong_name_tv' and method 'onViewClick'");
    target.belong_name_tv = Utils.castView(view, R.id.belong_name_tv, "field 'belong_name_tv'", TextView.class);
    belongNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_name_tv, "field 'subject_name_tv' and method 'onViewClick'");
    target.subject_name_tv = Utils.castView(view, R.id.subject_name_tv, "field 'subject_name_tv'", TextView.class);
    subjectNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.log_recycler = Utils.findRequiredViewAsType(source, R.id.log_recycler, "field 'log_recycler'", RecyclerView.class);
    target.ll_bottom_record = Utils.findRequiredViewAsType(source, R.id.ll_bottom_record, "field 'll_bottom_record'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.log_record_ll = Utils.findRequiredViewAsType(source, R.id.log_record_ll, "field 'log_record_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pz_tv, "field 'pz_tv' and method 'onViewClick'");
    target.pz_tv = Utils.castView(view, R.id.pz_tv, "field 'pz_tv'", TextView.class);
    pzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_posting_date, "field 'choice_posting_date' and method 'onViewClick'");
    target.choice_posting_date = Utils.castView(view, R.id.choice_posting_date, "field 'choice_posting_date'", TextView.class);
    choicePostingDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.costRecycler = Utils.findRequiredViewAsType(source, R.id.costRecycler, "field 'costRecycler'", RecyclerView.class);
    target.allCostPriceTv = Utils.findRequiredViewAsType(source, R.id.all_cost_price_tv, "field 'allCostPriceTv'", TextView.class);
    // From here on, ids are bound for clicks only: the description names just the method, no
    // activity field is set, and unbind has nothing to null on the target for them.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tv, "method 'onViewClick'");
    printClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_img, "method 'onViewClick'");
    delImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onViewClick'");
    addImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jj_tv, "method 'onViewClick'");
    jjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_account_cost, "method 'onViewClick'");
    addAccountCostClickView = view;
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
    OtherIncomeDetailActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so this binding no longer refers to the activity once
    // teardown starts.
    this.target = null;

    // Nulls all 23 view fields the constructor set, so activity code running after unbind sees
    // null rather than detached views.
    target.sheetIdTv = null;
    target.companyTv = null;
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
    target.choice_posting_date = null;
    target.costRecycler = null;
    target.allCostPriceTv = null;

    // Each anonymous listener captured the activity, so one left on a view would keep the activity
    // reachable; the listener is removed first, and then the kept reference is dropped.
    companyClickView.setOnClickListener(null);
    companyClickView = null;
    personClickView.setOnClickListener(null);
    personClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    allPriceClickView.setOnClickListener(null);
    allPriceClickView = null;
    postingClickView.setOnClickListener(null);
    postingClickView = null;
    addAccountClickView.setOnClickListener(null);
    addAccountClickView = null;
    showImgClickView.setOnClickListener(null);
    showImgClickView = null;
    belongNameClickView.setOnClickListener(null);
    belongNameClickView = null;
    subjectNameClickView.setOnClickListener(null);
    subjectNameClickView = null;
    pzClickView.setOnClickListener(null);
    pzClickView = null;
    choicePostingDateClickView.setOnClickListener(null);
    choicePostingDateClickView = null;
    titleLeftImgClickView.setOnClickListener(null);
    titleLeftImgClickView = null;
    printClickView.setOnClickListener(null);
    printClickView = null;
    delImgClickView.setOnClickListener(null);
    delImgClickView = null;
    addImgClickView.setOnClickListener(null);
    addImgClickView = null;
    jjClickView.setOnClickListener(null);
    jjClickView = null;
    addAccountCostClickView.setOnClickListener(null);
    addAccountCostClickView = null;
  }
}

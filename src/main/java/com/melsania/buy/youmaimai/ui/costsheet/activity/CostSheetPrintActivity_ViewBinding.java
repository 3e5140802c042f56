/*
 * Wires the print screen's views to CostSheetPrintActivity using ButterKnife helpers, and releases
 * them again. The constructor looks up fourteen views by id, casts each one to its declared type
 * and stores it in the activity's fields. It then attaches a click listener to five more views,
 * and every listener forwards to the activity's single onViewClick handler. Those five views are
 * kept in this object's own fields only so that unbind can detach their listeners. unbind may run
 * only once; afterwards both the activity's fields and this object's references are null.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CostSheetPrintActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. The constructor sets it and unbind clears it, and
   * unbind treats null here as a sign that it already ran.
   */
  private CostSheetPrintActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The four fields below follow the
   * same pattern.
   */
  private View titleLeftImgView;

  private View tvSaveImageView;

  private View sendBtnView;

  private View printTvView;

  private View sendPcTvView;

  @UiThread
  public CostSheetPrintActivity_ViewBinding(CostSheetPrintActivity target) {
    // Binds against the window's decor view, so every id is searched across the activity's whole
    // inflated hierarchy. The content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostSheetPrintActivity_ViewBinding(final CostSheetPrintActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent or
    // the view has another class. A layout change that drops or retypes one of these views
    // therefore fails here instead of leaving a null field.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
    target.sheetTitleTv = Utils.findRequiredViewAsType(source, R.id.sheet_title_tv, "field 'sheetTitleTv'", TextView.class);
    target.sheetIdTv = Utils.findRequiredViewAsType(source, R.id.sheet_id_tv, "field 'sheetIdTv'", TextView.class);
    target.sheetTypeTv = Utils.findRequiredViewAsType(source, R.id.sheet_type_tv, "field 'sheetTypeTv'", TextView.class);
    target.sheetDateTv = Utils.findRequiredViewAsType(source, R.id.sheet_date_tv, "field 'sheetDateTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contact_phone_tv, "field 'contactPhoneTv'", TextView.class);
    target.applySignImg = Utils.findRequiredViewAsType(source, R.id.apply_sign_img, "field 'applySignImg'", ImageView.class);
    target.fzSignImg = Utils.findRequiredViewAsType(source, R.id.fz_sign_img, "field 'fzSignImg'", ImageView.class);
    target.cwSignImg = Utils.findRequiredViewAsType(source, R.id.cw_sign_img, "field 'cwSignImg'", ImageView.class);
    target.spSignImg = Utils.findRequiredViewAsType(source, R.id.sp_sign_img, "field 'spSignImg'", ImageView.class);
    target.barImg = Utils.findRequiredViewAsType(source, R.id.bar_img, "field 'barImg'", ImageView.class);
    // One local is reused for each clickable view in turn, and each reference is copied into its
    // field before the local is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, so a double tap does not call onViewClick twice. The activity tells the five
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onViewClick'");
    tvSaveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onViewClick'");
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tv, "method 'onViewClick'");
    printTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_pc_tv, "method 'onViewClick'");
    sendPcTvView = view;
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
    CostSheetPrintActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call nulls
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    target.nestedScrollView = null;
    target.tableLayout = null;
    target.sheetTitleTv = null;
    target.sheetIdTv = null;
    target.sheetTypeTv = null;
    target.sheetDateTv = null;
    target.companyNameTv = null;
    target.contactNameTv = null;
    target.contactPhoneTv = null;
    target.applySignImg = null;
    target.fzSignImg = null;
    target.cwSignImg = null;
    target.spSignImg = null;
    target.barImg = null;

    // The anonymous listeners hold a reference to the activity, so removing them drops that
    // reference along with this binding's own.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    tvSaveImageView.setOnClickListener(null);
    tvSaveImageView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    printTvView.setOnClickListener(null);
    printTvView = null;
    sendPcTvView.setOnClickListener(null);
    sendPcTvView = null;
  }
}

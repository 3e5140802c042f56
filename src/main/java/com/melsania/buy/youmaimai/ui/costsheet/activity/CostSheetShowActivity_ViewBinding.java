/*
 * Connects CostSheetShowActivity's views to its fields and click handler. The constructor first
 * binds thirteen display-only views. Next come five views that are both activity fields and click
 * targets: the four *_sign TextViews and center_tv. Then it binds two more display views and eight
 * click-only views, and all thirteen clickable views forward to the single onViewClick method.
 * Each clickable view is also kept in a field here so unbind can clear its listener after nulling
 * every activity field; unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CostSheetShowActivity_ViewBinding implements Unbinder {
  private CostSheetShowActivity target;

  /**
   * References to the thirteen clickable views, kept only for unbind. The first five are also
   * stored in the activity, cast to TextView.
   */
  private View applySignView;

  private View fzSignView;

  private View cwSignView;

  private View spSignView;

  private View centerTvView;

  private View titleLeftImgView;

  private View logRecordTvView;

  private View tvShareView;

  private View rlDelView;

  private View tvSaveImageView;

  private View fileTvView;

  private View sendBtnView;

  private View printBtnView;

  @UiThread
  public CostSheetShowActivity_ViewBinding(CostSheetShowActivity target) {
    // The lookup root is the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostSheetShowActivity_ViewBinding(final CostSheetShowActivity target, View source) {
    this.target = target;

    // Like every lookup here, this throws IllegalStateException with the quoted field name when
    // the id is missing or has another class.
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
    View view;
    // The view is found once as a plain View and then cast with castView, so one object serves as
    // both the activity's applySignTv field and a click target. A wrong type fails here, with the
    // field name in the message.
    view = Utils.findRequiredView(source, R.id.apply_sign, "field 'applySignTv' and method 'onViewClick'");
    target.applySignTv = Utils.castView(view, R.id.apply_sign, "field 'applySignTv'", TextView.class);
    applySignView = view;
    // Debounced. onViewClick must tell this view apart from the other twelve by its id, because
    // all of them share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fz_sign, "field 'fzSignTv' and method 'onViewClick'");
    target.fzSignTv = Utils.castView(view, R.id.fz_sign, "field 'fzSignTv'", TextView.class);
    fzSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cw_sign, "field 'cwSignTv' and method 'onViewClick'");
    target.cwSignTv = Utils.castView(view, R.id.cw_sign, "field 'cwSignTv'", TextView.class);
    cwSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_sign, "field 'spSignTv' and method 'onViewClick'");
    target.spSignTv = Utils.castView(view, R.id.sp_sign, "field 'spSignTv'", TextView.class);
    spSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_tv, "field 'centerTv' and method 'onViewClick'");
    target.centerTv = Utils.castView(view, R.id.center_tv, "field 'centerTv'", TextView.class);
    centerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // A display-only view with no listener; it is stored only in the activity, not in this
    // binding.
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'hintLayout'", RelativeLayout.class);
    target.barImg = Utils.findRequiredViewAsType(source, R.id.bar_img, "field 'barImg'", ImageView.class);
    // From here on the views only receive clicks, and the activity gets no field for any of them.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_record_tv, "method 'onViewClick'");
    logRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_del, "method 'onViewClick'");
    rlDelView = view;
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
    view = Utils.findRequiredView(source, R.id.file_tv, "method 'onViewClick'");
    fileTvView = view;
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
    view = Utils.findRequiredView(source, R.id.print_btn, "method 'onViewClick'");
    printBtnView = view;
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
    CostSheetShowActivity target = this.target;
    // Guards against a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    // The five dual-role views are nulled on the activity here, and their listeners are removed
    // separately below.
    target.applySignTv = null;
    target.fzSignTv = null;
    target.cwSignTv = null;
    target.spSignTv = null;
    target.centerTv = null;
    target.hintLayout = null;
    target.barImg = null;

    // Clearing each listener releases the anonymous class's captured reference to the activity
    // before this binding's own reference is dropped.
    applySignView.setOnClickListener(null);
    applySignView = null;
    fzSignView.setOnClickListener(null);
    fzSignView = null;
    cwSignView.setOnClickListener(null);
    cwSignView = null;
    spSignView.setOnClickListener(null);
    spSignView = null;
    centerTvView.setOnClickListener(null);
    centerTvView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    logRecordTvView.setOnClickListener(null);
    logRecordTvView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    rlDelView.setOnClickListener(null);
    rlDelView = null;
    tvSaveImageView.setOnClickListener(null);
    tvSaveImageView = null;
    fileTvView.setOnClickListener(null);
    fileTvView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    // Last of the thirteen; after this the binding holds no reference to any view or to the
    // activity.
    printBtnView.setOnClickListener(null);
    printBtnView = null;
  }
}

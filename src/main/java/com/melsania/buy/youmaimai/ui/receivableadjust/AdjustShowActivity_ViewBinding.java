/*
 * Connects an AdjustShowActivity to the views of its layout and routes their taps to it, in the
 * style of ButterKnife bindings. The constructor looks up each view by id under a root view and
 * stores it in a field of the activity. For each tappable view, it keeps a private reference and
 * installs a debounced click listener that calls the activity's single onViewClick handler. unbind
 * undoes all of this and may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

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

public class AdjustShowActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, and a null here means the
   * bindings are already cleared.
   */
  private AdjustShowActivity target;

  /**
   * Each tappable view is kept here, including those the activity also holds as fields, so unbind
   * can detach its listener even after the activity's fields are nulled.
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

  /**
   * The decor view serves as the lookup root, so the activity's content view must already be set
   * or the required lookups below fail.
   */
  @UiThread
  public AdjustShowActivity_ViewBinding(AdjustShowActivity target) {
    // Delegates to the two-argument constructor, so both entry points bind exactly the same views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustShowActivity_ViewBinding(final AdjustShowActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the exception thrown when the id is missing from source
    // or the found view is not of the given class.
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
    target.sheetTitleTv = Utils.findRequiredViewAsType(source, R.id.sheet_title_tv, "field 'sheetTitleTv'", TextView.class);
    target.sheetIdTv = Utils.findRequiredViewAsType(source, R.id.sheet_id_tv, "field 'sheetIdTv'", TextView.class);
    target.sheetDateTv = Utils.findRequiredViewAsType(source, R.id.sheet_date_tv, "field 'sheetDateTv'", TextView.class);
    target.applySignImg = Utils.findRequiredViewAsType(source, R.id.apply_sign_img, "field 'applySignImg'", ImageView.class);
    target.fzSignImg = Utils.findRequiredViewAsType(source, R.id.fz_sign_img, "field 'fzSignImg'", ImageView.class);
    target.cwSignImg = Utils.findRequiredViewAsType(source, R.id.cw_sign_img, "field 'cwSignImg'", ImageView.class);
    target.spSignImg = Utils.findRequiredViewAsType(source, R.id.sp_sign_img, "field 'spSignImg'", ImageView.class);
    // A view that is both a field and a click target is looked up once; castView then types it for
    // the field, and the same instance is stored for listener removal.
    view = Utils.findRequiredView(source, R.id.apply_sign, "field 'applySignTv' and method 'onViewClick'");
    target.applySignTv = Utils.castView(view, R.id.apply_sign, "field 'applySignTv'", TextView.class);
    applySignView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the tapped view, so the activity must tell
        // actions apart by that view's id.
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
    // The hint layout is only a field and gets no listener, so it has no private reference to
    // clear in unbind.
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'hintLayout'", RelativeLayout.class);
    // From here on, views are bound for clicks only; the activity has no field for them, and this
    // binding's private fields hold the only reference.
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
    // The target is copied to a local before the field is nulled, so the cleanup below still
    // reaches the activity.
    AdjustShowActivity target = this.target;
    // Calling unbind a second time ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code that touches them after unbind
    // must check for null first.
    target.title_center_text = null;
    target.nestedScrollView = null;
    target.tableLayout = null;
    target.sheetTitleTv = null;
    target.sheetIdTv = null;
    target.sheetDateTv = null;
    target.applySignImg = null;
    target.fzSignImg = null;
    target.cwSignImg = null;
    target.spSignImg = null;
    target.applySignTv = null;
    target.fzSignTv = null;
    target.cwSignTv = null;
    target.spSignTv = null;
    target.centerTv = null;
    target.hintLayout = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity; removing it stops the view from keeping the activity reachable.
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
    printBtnView.setOnClickListener(null);
    printBtnView = null;
  }
}

/*
 * Connects CertificationActivity's view fields to views found by id under a root view, and sends
 * clicks from seven of those views to the activity's single onViewClick handler. The constructor
 * does every lookup right away and keeps the target and each clickable view in fields. unbind
 * reverses this by clearing the activity's fields and detaching the listeners. A second unbind on
 * the same binding throws, because the first call clears target.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Each *ClickView field holds a view that got a listener, so unbind can detach it later; only
   * the two-argument constructor sets them.
   */
  private View etTimeClickView;

  private View ivLicenseClickView;

  private View ivPassClickView;

  private View statusBtnClickView;

  private View tvUploadClickView;

  private View titleRight2TextClickView;

  private View titleLeftImgClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * before this binding is built, or the required lookups throw.
   */
  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source or the view has another type,
   * and the quoted text names the field in that error.
   */
  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast into
    // the field, and saved for unbind.
    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_license = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tv_license'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    // et_time is bound as a TextView, not an EditText, and it also forwards clicks.
    view = Utils.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onViewClick'");
    target.et_time = Utils.castView(view, R.id.et_time, "field 'et_time'", TextView.class);
    etTimeClickView = view;
    // The debouncing listener turns itself off on a click and turns back on in a later main-thread
    // pass, so a second tap before then does not reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the shared handler can tell the seven sources
        // apart by the view it receives.
        target.onViewClick(v);
      }
    });
    target.et_person = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'et_person'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'iv_license' and method 'onViewClick'");
    target.iv_license = Utils.castView(view, R.id.iv_license, "field 'iv_license'", ImageView.class);
    ivLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'iv_pass' and method 'onViewClick'");
    target.iv_pass = Utils.castView(view, R.id.iv_pass, "field 'iv_pass'", ImageView.class);
    ivPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.store_img_recycler = Utils.findRequiredViewAsType(source, R.id.store_img_recycler, "field 'store_img_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.status_btn, "field 'status_btn' and method 'onViewClick'");
    target.status_btn = Utils.castView(view, R.id.status_btn, "field 'status_btn'", TextView.class);
    statusBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onViewClick'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    tvUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.fail_ll = Utils.findRequiredViewAsType(source, R.id.fail_ll, "field 'fail_ll'", LinearLayout.class);
    target.fail_msg_tv = Utils.findRequiredViewAsType(source, R.id.fail_msg_tv, "field 'fail_msg_tv'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right2_text, "field 'title_right2_text' and method 'onViewClick'");
    target.title_right2_text = Utils.castView(view, R.id.title_right2_text, "field 'title_right2_text'", TextView.class);
    titleRight2TextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.title_right_text = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    // title_left_img gets only a listener and no field, so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Clears target before anything else so a repeated call fails at the check instead of clearing
   * the fields again. It then nulls all 24 view fields and removes the seven listeners, so the
   * views no longer hold listeners that capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_time = null;
    target.tv_person = null;
    target.tv_address = null;
    target.tv_license = null;
    target.tv_pass = null;
    target.tv_shop = null;
    target.et_name = null;
    target.et_number = null;
    target.et_time = null;
    target.et_person = null;
    target.et_address = null;
    target.iv_license = null;
    target.iv_pass = null;
    target.store_img_recycler = null;
    target.status_btn = null;
    target.rl_status = null;
    target.tv_upload = null;
    target.fail_ll = null;
    target.fail_msg_tv = null;
    target.ll_right = null;
    target.title_right2_text = null;
    target.title_right_text = null;

    // Listeners are removed through the saved views, not through the activity's fields, because
    // those fields were just nulled and title_left_img never had one.
    etTimeClickView.setOnClickListener(null);
    etTimeClickView = null;
    ivLicenseClickView.setOnClickListener(null);
    ivLicenseClickView = null;
    ivPassClickView.setOnClickListener(null);
    ivPassClickView = null;
    statusBtnClickView.setOnClickListener(null);
    statusBtnClickView = null;
    tvUploadClickView.setOnClickListener(null);
    tvUploadClickView = null;
    titleRight2TextClickView.setOnClickListener(null);
    titleRight2TextClickView = null;
    titleLeftImgClickView.setOnClickListener(null);
    titleLeftImgClickView = null;
  }
}

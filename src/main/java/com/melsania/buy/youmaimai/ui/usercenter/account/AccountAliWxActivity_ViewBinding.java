/*
 * Binds AccountAliWxActivity's twenty-five annotated fields to views found in a layout, and sends
 * clicks from eleven of them to the activity's single click(View) handler. Views that only display
 * or take input are looked up and cast in one call. Clickable views are also stored in private
 * fields so unbind can remove their listeners later. unbind clears the target reference, nulls
 * every bound field, detaches each listener and refuses to run twice.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class AccountAliWxActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private AccountAliWxActivity target;

  /**
   * This and the other ten private View fields are read only by unbind, to detach listeners.
   */
  private View ivBackAccountinfoView;

  private View tvAccountinfoSkmView;

  private View tvAccountinfoSjzhView;

  private View ivQuestionView;

  private View tvAccountDelView;

  private View tvAccountSaveView;

  private View ivAlipayReceiptCodeView;

  private View tvIntelligenceAlipayCodeView;

  private View ivUploadAlipayView;

  private View tvSureView;

  private View llAddView;

  @UiThread
  public AccountAliWxActivity_ViewBinding(AccountAliWxActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAliWxActivity_ViewBinding(final AccountAliWxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if rl_parent is missing or is not a LinearLayout, so the
    // layout must declare a LinearLayout or subclass at that id.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", LinearLayout.class);
    // The description names both the field and the click method, so a missing-id error points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back_accountinfo, "field 'iv_back_accountinfo' and method 'click'");
    target.iv_back_accountinfo = Utils.castView(view, R.id.iv_back_accountinfo, "field 'iv_back_accountinfo'", ImageView.class);
    ivBackAccountinfoView = view;
    // Every listener in this constructor forwards to the same target.click with the tapped view,
    // so click must tell the views apart by id. The debouncing wrapper drops a rapid second tap
    // before it reaches click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two tab-like TextViews are bound the same way as the back icon: found, cast to TextView,
    // then given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_accountinfo_skm, "field 'tvAccountinfo_skm' and method 'click'");
    target.tvAccountinfo_skm = Utils.castView(view, R.id.tv_accountinfo_skm, "field 'tvAccountinfo_skm'", TextView.class);
    tvAccountinfoSkmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accountinfo_sjzh, "field 'tvAccountinfo_sjzh' and method 'click'");
    target.tvAccountinfo_sjzh = Utils.castView(view, R.id.tv_accountinfo_sjzh, "field 'tvAccountinfo_sjzh'", TextView.class);
    tvAccountinfoSjzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ivQuestion is clickable as well, so it gets both a field and a stored view reference.
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'click'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The six views from here to etAlipayNum only display or accept text, so they get no listener
    // and no stored reference.
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    target.llAlipayPerson = Utils.findRequiredViewAsType(source, R.id.ll_alipay_person, "field 'llAlipayPerson'", LinearLayout.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAlipayNum = Utils.findRequiredViewAsType(source, R.id.et_alipay_num, "field 'etAlipayNum'", EditText.class);
    // Field tvDel is bound to id tv_account_del, so searching by the field name will not find its
    // id in the layout.
    view = Utils.findRequiredView(source, R.id.tv_account_del, "field 'tvDel' and method 'click'");
    target.tvDel = Utils.castView(view, R.id.tv_account_del, "field 'tvDel'", TextView.class);
    tvAccountDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tvSave is bound to tv_account_save; it follows the same find, cast and forward pattern.
    view = Utils.findRequiredView(source, R.id.tv_account_save, "field 'tvSave' and method 'click'");
    target.tvSave = Utils.castView(view, R.id.tv_account_save, "field 'tvSave'", TextView.class);
    tvAccountSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The receipt-code image is clickable, so taps on it also arrive at click.
    view = Utils.findRequiredView(source, R.id.iv_alipay_receipt_code, "field 'ivAlipayReceiptCode' and method 'click'");
    target.ivAlipayReceiptCode = Utils.castView(view, R.id.iv_alipay_receipt_code, "field 'ivAlipayReceiptCode'", ImageView.class);
    ivAlipayReceiptCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_alipay_reminder is display-only, unlike its neighbour tv_intelligence_alipay_code below.
    target.tv_alipay_reminder = Utils.findRequiredViewAsType(source, R.id.tv_alipay_reminder, "field 'tv_alipay_reminder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_intelligence_alipay_code, "field 'tv_intelligence_alipay_code' and method 'click'");
    target.tv_intelligence_alipay_code = Utils.castView(view, R.id.tv_intelligence_alipay_code, "field 'tv_intelligence_alipay_code'", TextView.class);
    tvIntelligenceAlipayCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ivUploadAlipay follows the same pattern as the other clickable images.
    view = Utils.findRequiredView(source, R.id.iv_upload_alipay, "field 'ivUploadAlipay' and method 'click'");
    target.ivUploadAlipay = Utils.castView(view, R.id.iv_upload_alipay, "field 'ivUploadAlipay'", ImageView.class);
    ivUploadAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // llAliBusi and the four EditTexts after it are bound without listeners; their contents are
    // read or set by the activity.
    target.llAliBusi = Utils.findRequiredViewAsType(source, R.id.ll_ali_busi, "field 'llAliBusi'", LinearLayout.class);
    target.etAliBusiAccountName = Utils.findRequiredViewAsType(source, R.id.et_ali_busi_account_name, "field 'etAliBusiAccountName'", EditText.class);
    target.etAliBusiAccountNum = Utils.findRequiredViewAsType(source, R.id.et_ali_busi_account_num, "field 'etAliBusiAccountNum'", EditText.class);
    target.etAlipayBusiAccountKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_busi_account_key, "field 'etAlipayBusiAccountKey'", EditText.class);
    // Field etAlipayBusiAccountCode maps to id et_ali_busi_account_code; the field name and the id
    // differ.
    target.etAlipayBusiAccountCode = Utils.findRequiredViewAsType(source, R.id.et_ali_busi_account_code, "field 'etAlipayBusiAccountCode'", EditText.class);
    // Field pager_aliwx is bound to id pager_ali and must be a PagerContainer from the coverflow
    // library, or the cast throws.
    target.pager_aliwx = Utils.findRequiredViewAsType(source, R.id.pager_ali, "field 'pager_aliwx'", PagerContainer.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_add is a LinearLayout, not a button, yet it receives the same forwarding listener as the
    // TextViews.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'click'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAliWxActivity target = this.target;
    // A second unbind throws IllegalStateException instead of hitting the already-null listener
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so even a partly finished unbind counts
    // as done.
    this.target = null;

    // All twenty-five bound fields are nulled; activity code that reads them afterwards must
    // expect null.
    target.rl_parent = null;
    target.iv_back_accountinfo = null;
    target.tvAccountinfo_skm = null;
    target.tvAccountinfo_sjzh = null;
    target.ivQuestion = null;
    target.ivAlipay = null;
    target.tvAlipay = null;
    target.tvAlipayAccount = null;
    target.llAlipayPerson = null;
    target.etAlipayAccount = null;
    target.etAlipayNum = null;
    target.tvDel = null;
    target.tvSave = null;
    target.ivAlipayReceiptCode = null;
    target.tv_alipay_reminder = null;
    target.tv_intelligence_alipay_code = null;
    target.ivUploadAlipay = null;
    target.llAliBusi = null;
    target.etAliBusiAccountName = null;
    target.etAliBusiAccountNum = null;
    target.etAlipayBusiAccountKey = null;
    target.etAlipayBusiAccountCode = null;
    target.pager_aliwx = null;
    target.tv_sure = null;
    target.ll_add = null;

    // The listeners are anonymous classes that capture the final target parameter. Detaching them
    // removes that path from the view tree back to the activity.
    ivBackAccountinfoView.setOnClickListener(null);
    ivBackAccountinfoView = null;
    tvAccountinfoSkmView.setOnClickListener(null);
    tvAccountinfoSkmView = null;
    tvAccountinfoSjzhView.setOnClickListener(null);
    tvAccountinfoSjzhView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    tvAccountDelView.setOnClickListener(null);
    tvAccountDelView = null;
    tvAccountSaveView.setOnClickListener(null);
    tvAccountSaveView = null;
    ivAlipayReceiptCodeView.setOnClickListener(null);
    ivAlipayReceiptCodeView = null;
    tvIntelligenceAlipayCodeView.setOnClickListener(null);
    tvIntelligenceAlipayCodeView = null;
    ivUploadAlipayView.setOnClickListener(null);
    ivUploadAlipayView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    // ll_add is detached last; each detach is paired with nulling its reference, covering all
    // eleven clickable views.
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}

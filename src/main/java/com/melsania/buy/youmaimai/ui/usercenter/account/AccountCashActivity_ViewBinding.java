/*
 * Connects views from the activity's layout to fields of AccountCashActivity and sends clicks on
 * five of them to its click(View) method. The constructor looks up each view by id under a root
 * view, casts it and stores it in the matching target field. For each clickable view it also keeps
 * the view here and attaches a listener. unbind() later clears the fields and listeners, and may
 * run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import me.crosswall.lib.coverflow.core.PagerContainer;

public class AccountCashActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private AccountCashActivity target;

  /**
   * Clickable views are kept separately so unbind can detach their listeners even after the
   * target's fields are nulled.
   */
  private View ivBackClick;
  private View tvDelClick;
  private View tvSaveClick;
  private View tvSureClick;
  private View llAddClick;

  @UiThread
  public AccountCashActivity_ViewBinding(AccountCashActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable; the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCashActivity_ViewBinding(final AccountCashActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Finding and casting are split so the same view object can be both stored in the field and
    // given a click listener; the description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.iv_back_accountinfo_cash, "field 'iv_back' and method 'click'");
    target.iv_back = Utils.castView(view, R.id.iv_back_accountinfo_cash, "field 'iv_back'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so one tap
    // reaches target.click once; the activity tells the five sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    target.iv_back_accountinfo = Utils.findRequiredViewAsType(source, R.id.iv_back_accountinfo, "field 'iv_back_accountinfo'", ImageView.class);
    target.tvAccountinfo_skm = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_skm, "field 'tvAccountinfo_skm'", TextView.class);
    target.tvAccountinfo_sjzh = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_sjzh, "field 'tvAccountinfo_sjzh'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    target.tv_alipay_reminder = Utils.findRequiredViewAsType(source, R.id.tv_alipay_reminder, "field 'tv_alipay_reminder'", TextView.class);
    target.ivAlipayReceiptCode = Utils.findRequiredViewAsType(source, R.id.iv_alipay_receipt_code, "field 'ivAlipayReceiptCode'", ImageView.class);
    target.tv_intelligence_alipay_code = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_alipay_code, "field 'tv_intelligence_alipay_code'", TextView.class);
    target.ivUploadAlipay = Utils.findRequiredViewAsType(source, R.id.iv_upload_alipay, "field 'ivUploadAlipay'", ImageView.class);
    target.llAliBusi = Utils.findRequiredViewAsType(source, R.id.ll_ali_busi, "field 'llAliBusi'", LinearLayout.class);
    target.llAlipayPerson = Utils.findRequiredViewAsType(source, R.id.ll_alipay_person, "field 'llAlipayPerson'", LinearLayout.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAlipayNum = Utils.findRequiredViewAsType(source, R.id.et_alipay_num, "field 'etAlipayNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_account_del, "field 'tvDel' and method 'click'");
    target.tvDel = Utils.castView(view, R.id.tv_account_del, "field 'tvDel'", TextView.class);
    tvDelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_save, "field 'tvSave' and method 'click'");
    target.tvSave = Utils.castView(view, R.id.tv_account_save, "field 'tvSave'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The field pager_aliwx is filled from the view with id pager_ali; the names differ, so match
    // on the id when changing the layout.
    target.pager_aliwx = Utils.findRequiredViewAsType(source, R.id.pager_ali, "field 'pager_aliwx'", PagerContainer.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'click'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    llAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCashActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used, so any later call hits the check
    // above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree once it is no
    // longer used.
    target.rl_parent = null;
    target.head = null;
    target.rl_title = null;
    target.tv_title = null;
    target.iv_back = null;
    target.ivQuestion = null;
    target.iv_back_accountinfo = null;
    target.tvAccountinfo_skm = null;
    target.tvAccountinfo_sjzh = null;
    target.tvAlipay = null;
    target.ivAlipay = null;
    target.tvAlipayAccount = null;
    target.tv_alipay_reminder = null;
    target.ivAlipayReceiptCode = null;
    target.tv_intelligence_alipay_code = null;
    target.ivUploadAlipay = null;
    target.llAliBusi = null;
    target.llAlipayPerson = null;
    target.etAlipayAccount = null;
    target.etAlipayNum = null;
    target.tvDel = null;
    target.tvSave = null;
    target.pager_aliwx = null;
    target.tv_sure = null;
    target.ll_add = null;

    // Each listener captures the activity as target, so removing it keeps the views from holding
    // the activity after unbinding; these fields are set in the constructor and so are non-null
    // here.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvDelClick.setOnClickListener(null);
    tvDelClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
    llAddClick.setOnClickListener(null);
    llAddClick = null;
  }
}

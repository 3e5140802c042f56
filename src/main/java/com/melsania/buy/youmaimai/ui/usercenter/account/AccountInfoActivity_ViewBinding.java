package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import me.crosswall.lib.coverflow.core.PagerContainer;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link AccountInfoActivity} (written by tools/genbindings.py). */
public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  private View view_tv_suoshu;

  private View view_tv_sure;

  private View view_tv_modify;

  private View view_tv_add;

  private View view_tv_alipay_swich;

  private View view_tv_intelligence_alipay_code;

  private View view_tv_wx_swich;

  private View view_tv_intelligence_wx_code;

  private View view_iv_alipay_receipt_code;

  private View view_iv_wx_receipt_code;

  private View view_tv_ali_right;

  private View view_iv_question;

  private View view_iv_wx_question;

  private View view_iv_recognize;

  private View view_tv_ali_left;

  private View view_tv_wx_left;

  private View view_tv_wx_right;

  private View view_iv_back;

  private View view_iv_upload_alipay;

  private View view_iv_upload_wx;

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.llAlipayPerson = Utils.findRequiredViewAsType(source, R.id.ll_alipay_person, "field 'llAlipayPerson'", LinearLayout.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.llAliBusi = Utils.findRequiredViewAsType(source, R.id.ll_ali_busi, "field 'llAliBusi'", LinearLayout.class);
    target.etAliBusiAccountName = Utils.findRequiredViewAsType(source, R.id.et_ali_busi_account_name, "field 'etAliBusiAccountName'", EditText.class);
    target.etAliBusiAccountNum = Utils.findRequiredViewAsType(source, R.id.et_ali_busi_account_num, "field 'etAliBusiAccountNum'", EditText.class);
    target.etAlipayBusiAccountKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_busi_account_key, "field 'etAlipayBusiAccountKey'", EditText.class);
    target.llWxPerson = Utils.findRequiredViewAsType(source, R.id.ll_wx_person, "field 'llWxPerson'", LinearLayout.class);
    target.etWxAccount = Utils.findRequiredViewAsType(source, R.id.et_wx_account, "field 'etWxAccount'", EditText.class);
    target.llWxBusi = Utils.findRequiredViewAsType(source, R.id.ll_wx_busi, "field 'llWxBusi'", LinearLayout.class);
    target.etWxBusiAccountName = Utils.findRequiredViewAsType(source, R.id.et_wx_busi_account_name, "field 'etWxBusiAccountName'", EditText.class);
    target.etWxBusiAccountNum = Utils.findRequiredViewAsType(source, R.id.et_wx_busi_account_num, "field 'etWxBusiAccountNum'", EditText.class);
    target.etWxBusiAccountKey = Utils.findRequiredViewAsType(source, R.id.et_wx_busi_account_key, "field 'etWxBusiAccountKey'", EditText.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay_swich, "field 'tvAlipaySwich' and method 'click'");
    target.tvAlipaySwich = Utils.castView(view, R.id.tv_alipay_swich, "field 'tvAlipaySwich'", TextView.class);
    view_tv_alipay_swich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_swich, "field 'tvWxSwich' and method 'click'");
    target.tvWxSwich = Utils.castView(view, R.id.tv_wx_swich, "field 'tvWxSwich'", TextView.class);
    view_tv_wx_swich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    target.tvWxAccount = Utils.findRequiredViewAsType(source, R.id.tv_wx_account, "field 'tvWxAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'click'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view_tv_modify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view_tv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.iv_bank_bg = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg, "field 'iv_bank_bg'", ImageView.class);
    target.iv_bank_logo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'iv_bank_logo'", ImageView.class);
    target.tv_bank_name2 = Utils.findRequiredViewAsType(source, R.id.tv_bank_name2, "field 'tv_bank_name2'", TextView.class);
    target.rl_bank_bg = Utils.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rl_bank_bg'", RelativeLayout.class);
    target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBankInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view_tv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suoshu, "field 'tv_suoshu' and method 'click'");
    target.tv_suoshu = Utils.castView(view, R.id.tv_suoshu, "field 'tv_suoshu'", TextView.class);
    view_tv_suoshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_alipay, "field 'ivUploadAlipay' and method 'click'");
    target.ivUploadAlipay = Utils.castView(view, R.id.iv_upload_alipay, "field 'ivUploadAlipay'", ImageView.class);
    view_iv_upload_alipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_wx, "field 'ivUploadWx' and method 'click'");
    target.ivUploadWx = Utils.castView(view, R.id.iv_upload_wx, "field 'ivUploadWx'", ImageView.class);
    view_iv_upload_wx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay_receipt_code, "field 'iv_alipay_receipt_code' and method 'click'");
    target.iv_alipay_receipt_code = Utils.castView(view, R.id.iv_alipay_receipt_code, "field 'iv_alipay_receipt_code'", ImageView.class);
    view_iv_alipay_receipt_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_receipt_code, "field 'iv_wx_receipt_code' and method 'click'");
    target.iv_wx_receipt_code = Utils.castView(view, R.id.iv_wx_receipt_code, "field 'iv_wx_receipt_code'", ImageView.class);
    view_iv_wx_receipt_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_intelligence_alipay_code, "field 'tv_intelligence_alipay_code' and method 'click'");
    target.tv_intelligence_alipay_code = Utils.castView(view, R.id.tv_intelligence_alipay_code, "field 'tv_intelligence_alipay_code'", TextView.class);
    view_tv_intelligence_alipay_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intelligence_wx_code, "field 'tv_intelligence_wx_code' and method 'click'");
    target.tv_intelligence_wx_code = Utils.castView(view, R.id.tv_intelligence_wx_code, "field 'tv_intelligence_wx_code'", TextView.class);
    view_tv_intelligence_wx_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivCompanyAccount = Utils.findRequiredViewAsType(source, R.id.iv_company_account, "field 'ivCompanyAccount'", ImageView.class);
    target.pager_ali = Utils.findRequiredViewAsType(source, R.id.pager_ali, "field 'pager_ali'", PagerContainer.class);
    target.pager_wx = Utils.findRequiredViewAsType(source, R.id.pager_wx, "field 'pager_wx'", PagerContainer.class);
    view = Utils.findRequiredView(source, R.id.tv_ali_left, "field 'tv_ali_left' and method 'click'");
    target.tv_ali_left = Utils.castView(view, R.id.tv_ali_left, "field 'tv_ali_left'", TextView.class);
    view_tv_ali_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_right, "field 'tv_ali_right' and method 'click'");
    target.tv_ali_right = Utils.castView(view, R.id.tv_ali_right, "field 'tv_ali_right'", TextView.class);
    view_tv_ali_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_left, "field 'tv_wx_left' and method 'click'");
    target.tv_wx_left = Utils.castView(view, R.id.tv_wx_left, "field 'tv_wx_left'", TextView.class);
    view_tv_wx_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_right, "field 'tv_wx_right' and method 'click'");
    target.tv_wx_right = Utils.castView(view, R.id.tv_wx_right, "field 'tv_wx_right'", TextView.class);
    view_tv_wx_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'click'");
    view_iv_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_question, "method 'click'");
    view_iv_wx_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recognize, "method 'click'");
    view_iv_recognize = view;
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
    AccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAlipayPerson = null;
    target.etAlipayAccount = null;
    target.llAliBusi = null;
    target.etAliBusiAccountName = null;
    target.etAliBusiAccountNum = null;
    target.etAlipayBusiAccountKey = null;
    target.llWxPerson = null;
    target.etWxAccount = null;
    target.llWxBusi = null;
    target.etWxBusiAccountName = null;
    target.etWxBusiAccountNum = null;
    target.etWxBusiAccountKey = null;
    target.tvAlipay = null;
    target.tvAlipaySwich = null;
    target.tvWxSwich = null;
    target.tvAlipayAccount = null;
    target.tvWxAccount = null;
    target.tvModify = null;
    target.tv_sure = null;
    target.tvMenu = null;
    target.container = null;
    target.tvBankName = null;
    target.iv_bank_bg = null;
    target.iv_bank_logo = null;
    target.tv_bank_name2 = null;
    target.rl_bank_bg = null;
    target.llBankInfo = null;
    target.tvAdd = null;
    target.tv_suoshu = null;
    target.etBankNum = null;
    target.etAccountName = null;
    target.etBank = null;
    target.ivUploadAlipay = null;
    target.ivUploadWx = null;
    target.iv_alipay_receipt_code = null;
    target.iv_wx_receipt_code = null;
    target.rl_parent = null;
    target.ivBack = null;
    target.tv_title = null;
    target.tv_intelligence_alipay_code = null;
    target.tv_intelligence_wx_code = null;
    target.ivCompanyAccount = null;
    target.pager_ali = null;
    target.pager_wx = null;
    target.tv_ali_left = null;
    target.tv_ali_right = null;
    target.tv_wx_left = null;
    target.tv_wx_right = null;

    view_tv_suoshu.setOnClickListener(null);
    view_tv_suoshu = null;

    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;

    view_tv_modify.setOnClickListener(null);
    view_tv_modify = null;

    view_tv_add.setOnClickListener(null);
    view_tv_add = null;

    view_tv_alipay_swich.setOnClickListener(null);
    view_tv_alipay_swich = null;

    view_tv_intelligence_alipay_code.setOnClickListener(null);
    view_tv_intelligence_alipay_code = null;

    view_tv_wx_swich.setOnClickListener(null);
    view_tv_wx_swich = null;

    view_tv_intelligence_wx_code.setOnClickListener(null);
    view_tv_intelligence_wx_code = null;

    view_iv_alipay_receipt_code.setOnClickListener(null);
    view_iv_alipay_receipt_code = null;

    view_iv_wx_receipt_code.setOnClickListener(null);
    view_iv_wx_receipt_code = null;

    view_tv_ali_right.setOnClickListener(null);
    view_tv_ali_right = null;

    view_iv_question.setOnClickListener(null);
    view_iv_question = null;

    view_iv_wx_question.setOnClickListener(null);
    view_iv_wx_question = null;

    view_iv_recognize.setOnClickListener(null);
    view_iv_recognize = null;

    view_tv_ali_left.setOnClickListener(null);
    view_tv_ali_left = null;

    view_tv_wx_left.setOnClickListener(null);
    view_tv_wx_left = null;

    view_tv_wx_right.setOnClickListener(null);
    view_tv_wx_right = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_iv_upload_alipay.setOnClickListener(null);
    view_iv_upload_alipay = null;

    view_iv_upload_wx.setOnClickListener(null);
    view_iv_upload_wx = null;
  }
}

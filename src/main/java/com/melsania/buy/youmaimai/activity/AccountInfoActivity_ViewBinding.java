package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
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

  private View view_iv_question;

  private View view_iv_back;

  private View view_tv_add;

  private View view_iv_upload_alipay;

  private View view_iv_upload_wx;

  private View view_tv_sure;

  private View view_iv_recognize;

  private View view_tv_wx_swich;

  private View view_tv_alipay_swich;

  private View view_tv_intelligence_alipay_code;

  private View view_tv_intelligence_wx_code;

  private View view_tv_modify;

  private View view_iv_alipay_receipt_code;

  private View view_iv_wx_receipt_code;

  private View view_iv_wx_question;

  private View view_tv_suoshu;

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view_tv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay_swich, "field 'tvAlipaySwich' and method 'click'");
    target.tvAlipaySwich = Utils.castView(view, R.id.tv_alipay_swich, "field 'tvAlipaySwich'", TextView.class);
    view_tv_alipay_swich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llAlipayPerson = Utils.findRequiredViewAsType(source, R.id.ll_alipay_person, "field 'llAlipayPerson'", LinearLayout.class);
    target.llAliBusi = Utils.findRequiredViewAsType(source, R.id.ll_ali_busi, "field 'llAliBusi'", LinearLayout.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_alipay, "field 'ivUploadAlipay' and method 'click'");
    target.ivUploadAlipay = Utils.castView(view, R.id.iv_upload_alipay, "field 'ivUploadAlipay'", ImageView.class);
    view_iv_upload_alipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.tvWxAccount = Utils.findRequiredViewAsType(source, R.id.tv_wx_account, "field 'tvWxAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx_swich, "field 'tvWxSwich' and method 'click'");
    target.tvWxSwich = Utils.castView(view, R.id.tv_wx_swich, "field 'tvWxSwich'", TextView.class);
    view_tv_wx_swich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llWxPerson = Utils.findRequiredViewAsType(source, R.id.ll_wx_person, "field 'llWxPerson'", LinearLayout.class);
    target.llWxBusi = Utils.findRequiredViewAsType(source, R.id.ll_wx_busi, "field 'llWxBusi'", LinearLayout.class);
    target.etWxAccount = Utils.findRequiredViewAsType(source, R.id.et_wx_account, "field 'etWxAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_wx, "field 'ivUploadWx' and method 'click'");
    target.ivUploadWx = Utils.castView(view, R.id.iv_upload_wx, "field 'ivUploadWx'", ImageView.class);
    view_iv_upload_wx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
    target.etAliBusiAccountName = Utils.findRequiredViewAsType(source, R.id.et_ali_busi_account_name, "field 'etAliBusiAccountName'", EditText.class);
    target.etAliBusiAccountNum = Utils.findRequiredViewAsType(source, R.id.et_ali_busi_account_num, "field 'etAliBusiAccountNum'", EditText.class);
    target.etAlipayBusiAccountKey = Utils.findRequiredViewAsType(source, R.id.et_alipay_busi_account_key, "field 'etAlipayBusiAccountKey'", EditText.class);
    target.etWxBusiAccountName = Utils.findRequiredViewAsType(source, R.id.et_wx_busi_account_name, "field 'etWxBusiAccountName'", EditText.class);
    target.etWxBusiAccountNum = Utils.findRequiredViewAsType(source, R.id.et_wx_busi_account_num, "field 'etWxBusiAccountNum'", EditText.class);
    target.etWxBusiAccountKey = Utils.findRequiredViewAsType(source, R.id.et_wx_busi_account_key, "field 'etWxBusiAccountKey'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_receipt_code, "field 'iv_wx_receipt_code' and method 'click'");
    target.iv_wx_receipt_code = Utils.castView(view, R.id.iv_wx_receipt_code, "field 'iv_wx_receipt_code'", ImageView.class);
    view_iv_wx_receipt_code = view;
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
    view = Utils.findRequiredView(source, R.id.tv_suoshu, "field 'tv_suoshu' and method 'click'");
    target.tv_suoshu = Utils.castView(view, R.id.tv_suoshu, "field 'tv_suoshu'", TextView.class);
    view_tv_suoshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
    target.ivCompanyAccount = Utils.findRequiredViewAsType(source, R.id.iv_company_account, "field 'ivCompanyAccount'", ImageView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.rl_bank_bg = Utils.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rl_bank_bg'", RelativeLayout.class);
    target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBankInfo'", LinearLayout.class);
    target.tv_bank_name2 = Utils.findRequiredViewAsType(source, R.id.tv_bank_name2, "field 'tv_bank_name2'", TextView.class);
    target.iv_bank_bg = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg, "field 'iv_bank_bg'", ImageView.class);
    target.iv_bank_logo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'iv_bank_logo'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'click'");
    view_iv_question = view;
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
    view = Utils.findRequiredView(source, R.id.iv_wx_question, "method 'click'");
    view_iv_wx_question = view;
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

    target.ivBack = null;
    target.tvBankName = null;
    target.etBankNum = null;
    target.etAccountName = null;
    target.etBank = null;
    target.tvAdd = null;
    target.tvAlipay = null;
    target.tvAlipayAccount = null;
    target.tvAlipaySwich = null;
    target.llAlipayPerson = null;
    target.llAliBusi = null;
    target.etAlipayAccount = null;
    target.ivUploadAlipay = null;
    target.ivWx = null;
    target.tvWxAccount = null;
    target.tvWxSwich = null;
    target.llWxPerson = null;
    target.llWxBusi = null;
    target.etWxAccount = null;
    target.ivUploadWx = null;
    target.tv_intelligence_alipay_code = null;
    target.tv_intelligence_wx_code = null;
    target.etAliBusiAccountName = null;
    target.etAliBusiAccountNum = null;
    target.etAlipayBusiAccountKey = null;
    target.etWxBusiAccountName = null;
    target.etWxBusiAccountNum = null;
    target.etWxBusiAccountKey = null;
    target.tv_title = null;
    target.iv_wx_receipt_code = null;
    target.iv_alipay_receipt_code = null;
    target.tv_suoshu = null;
    target.tvModify = null;
    target.tv_sure = null;
    target.ivCompanyAccount = null;
    target.rl_parent = null;
    target.tvMenu = null;
    target.rl_bank_bg = null;
    target.llBankInfo = null;
    target.tv_bank_name2 = null;
    target.iv_bank_bg = null;
    target.iv_bank_logo = null;
    target.container = null;
    target.viewpager = null;

    view_iv_question.setOnClickListener(null);
    view_iv_question = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_add.setOnClickListener(null);
    view_tv_add = null;

    view_iv_upload_alipay.setOnClickListener(null);
    view_iv_upload_alipay = null;

    view_iv_upload_wx.setOnClickListener(null);
    view_iv_upload_wx = null;

    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;

    view_iv_recognize.setOnClickListener(null);
    view_iv_recognize = null;

    view_tv_wx_swich.setOnClickListener(null);
    view_tv_wx_swich = null;

    view_tv_alipay_swich.setOnClickListener(null);
    view_tv_alipay_swich = null;

    view_tv_intelligence_alipay_code.setOnClickListener(null);
    view_tv_intelligence_alipay_code = null;

    view_tv_intelligence_wx_code.setOnClickListener(null);
    view_tv_intelligence_wx_code = null;

    view_tv_modify.setOnClickListener(null);
    view_tv_modify = null;

    view_iv_alipay_receipt_code.setOnClickListener(null);
    view_iv_alipay_receipt_code = null;

    view_iv_wx_receipt_code.setOnClickListener(null);
    view_iv_wx_receipt_code = null;

    view_iv_wx_question.setOnClickListener(null);
    view_iv_wx_question = null;

    view_tv_suoshu.setOnClickListener(null);
    view_tv_suoshu = null;
  }
}

package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.EditText;
import android.widget.ImageView;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;
import android.widget.LinearLayout;
import me.crosswall.lib.coverflow.core.PagerContainer;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link AccountReceivableActivity} (written by tools/genbindings.py). */
public class AccountReceivableActivity_ViewBinding implements Unbinder {
  private AccountReceivableActivity target;

  private View view_iv_back;

  private View view_tv_confirm;

  private View view_tv_customer_bank;

  private View view_tv_customerservice_bank;

  private View view_iv_back_bank;

  private View view_rl_info;

  private View view_tv_bottom_confirm;

  @UiThread
  public AccountReceivableActivity_ViewBinding(final AccountReceivableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.tvShouxianjin = Utils.findRequiredViewAsType(source, R.id.tv_shouxianjin, "field 'tvShouxianjin'", TextView.class);
    target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", TextView.class);
    target.etShishou = Utils.findRequiredViewAsType(source, R.id.et_ssje, "field 'etShishou'", EditText.class);
    target.iv_alipay_wechat = Utils.findRequiredViewAsType(source, R.id.iv_alipay_wechat, "field 'iv_alipay_wechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onViewClicked'");
    target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    view_rl_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_accountnum = Utils.findRequiredViewAsType(source, R.id.tv_accountnum, "field 'tv_accountnum'", TextView.class);
    target.ll_account_ssyh = Utils.findRequiredViewAsType(source, R.id.ll_account_ssyh, "field 'll_account_ssyh'", RelativeLayout.class);
    target.ll_account_zhhm = Utils.findRequiredViewAsType(source, R.id.ll_account_zhhm, "field 'll_account_zhhm'", RelativeLayout.class);
    target.ll_account_khh = Utils.findRequiredViewAsType(source, R.id.ll_account_khh, "field 'll_account_khh'", RelativeLayout.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", RelativeLayout.class);
    target.tv_account_ssyh = Utils.findRequiredViewAsType(source, R.id.tv_account_ssyh, "field 'tv_account_ssyh'", TextView.class);
    target.tv_account_zhhm = Utils.findRequiredViewAsType(source, R.id.tv_account_zhhm, "field 'tv_account_zhhm'", TextView.class);
    target.tv_account_khh = Utils.findRequiredViewAsType(source, R.id.tv_account_khh, "field 'tv_account_khh'", TextView.class);
    target.rl_title_bank = Utils.findRequiredViewAsType(source, R.id.rl_title_bank, "field 'rl_title_bank'", RelativeLayout.class);
    target.rl_title_else = Utils.findRequiredViewAsType(source, R.id.rl_title_else, "field 'rl_title_else'", RelativeLayout.class);
    target.tv_accounttype = Utils.findRequiredViewAsType(source, R.id.tv_accounttype, "field 'tv_accounttype'", TextView.class);
    target.tv_accountname = Utils.findRequiredViewAsType(source, R.id.tv_accountname, "field 'tv_accountname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_bank, "field 'tv_customer_bank' and method 'onViewClicked'");
    target.tv_customer_bank = Utils.castView(view, R.id.tv_customer_bank, "field 'tv_customer_bank'", TextView.class);
    view_tv_customer_bank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerservice_bank, "field 'tv_customerservice_bank' and method 'onViewClicked'");
    target.tv_customerservice_bank = Utils.castView(view, R.id.tv_customerservice_bank, "field 'tv_customerservice_bank'", TextView.class);
    view_tv_customerservice_bank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_bank, "field 'iv_back_bank' and method 'onViewClicked'");
    target.iv_back_bank = Utils.castView(view, R.id.iv_back_bank, "field 'iv_back_bank'", ImageView.class);
    view_iv_back_bank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", InputMethodLayout.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    target.et_cash = Utils.findRequiredViewAsType(source, R.id.et_cash, "field 'et_cash'", EditText.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.tv_log = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tv_log'", TextView.class);
    target.recyclerView_log = Utils.findRequiredViewAsType(source, R.id.recyclerView_log, "field 'recyclerView_log'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm' and method 'onViewClicked'");
    target.tv_bottom_confirm = Utils.castView(view, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm'", TextView.class);
    view_tv_bottom_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ssje = Utils.findRequiredViewAsType(source, R.id.tv_ssje, "field 'tv_ssje'", TextView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountReceivableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvConfirm = null;
    target.container = null;
    target.tvShouxianjin = null;
    target.tvZhaoling = null;
    target.etShishou = null;
    target.iv_alipay_wechat = null;
    target.rl_info = null;
    target.tv_accountnum = null;
    target.ll_account_ssyh = null;
    target.ll_account_zhhm = null;
    target.ll_account_khh = null;
    target.ll_remark = null;
    target.tv_account_ssyh = null;
    target.tv_account_zhhm = null;
    target.tv_account_khh = null;
    target.rl_title_bank = null;
    target.rl_title_else = null;
    target.tv_accounttype = null;
    target.tv_accountname = null;
    target.tv_customer_bank = null;
    target.tv_customerservice_bank = null;
    target.iv_back_bank = null;
    target.rl_parent = null;
    target.llCash = null;
    target.et_cash = null;
    target.tv_tishi = null;
    target.tv_log = null;
    target.recyclerView_log = null;
    target.tv_bottom_confirm = null;
    target.tv_ssje = null;
    target.tv_menu = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;

    view_tv_customer_bank.setOnClickListener(null);
    view_tv_customer_bank = null;

    view_tv_customerservice_bank.setOnClickListener(null);
    view_tv_customerservice_bank = null;

    view_iv_back_bank.setOnClickListener(null);
    view_iv_back_bank = null;

    view_rl_info.setOnClickListener(null);
    view_rl_info = null;

    view_tv_bottom_confirm.setOnClickListener(null);
    view_tv_bottom_confirm = null;
  }
}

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

/** The ButterKnife binding of {@link CashActivity} (written by tools/genbindings.py). */
public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View view_iv_back;

  private View view_tv_confirm;

  private View view_tv_bottom_confirm;

  private View view_rl_account_name;

  private View view_tv_menu;

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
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
    target.etYouhui = Utils.findRequiredViewAsType(source, R.id.et_youhui, "field 'etYouhui'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    target.ivAccountName = Utils.findRequiredViewAsType(source, R.id.iv_account_name, "field 'ivAccountName'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountCode = Utils.findRequiredViewAsType(source, R.id.tv_account_code, "field 'tvAccountCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm' and method 'onViewClicked'");
    target.tv_bottom_confirm = Utils.castView(view, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm'", TextView.class);
    view_tv_bottom_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_name, "field 'rl_account_name' and method 'onViewClicked'");
    target.rl_account_name = Utils.castView(view, R.id.rl_account_name, "field 'rl_account_name'", RelativeLayout.class);
    view_rl_account_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_account_code = Utils.findRequiredViewAsType(source, R.id.rl_account_code, "field 'rl_account_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_log = Utils.findRequiredViewAsType(source, R.id.recyclerView_log, "field 'recyclerView_log'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", RelativeLayout.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    target.et_cash = Utils.findRequiredViewAsType(source, R.id.et_cash, "field 'et_cash'", EditText.class);
    target.tvShouxianjin = Utils.findRequiredViewAsType(source, R.id.tv_shouxianjin, "field 'tvShouxianjin'", TextView.class);
    target.receive_remark = Utils.findRequiredViewAsType(source, R.id.receive_remark, "field 'receive_remark'", EditText.class);
    target.iv_alipay_wechat = Utils.findRequiredViewAsType(source, R.id.iv_alipay_wechat, "field 'iv_alipay_wechat'", ImageView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", InputMethodLayout.class);
    target.tv_log = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tv_log'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etYouhui = null;
    target.tv_menu = null;
    target.tvDingdan = null;
    target.ivAccountName = null;
    target.tvAccountName = null;
    target.tvAccountCode = null;
    target.tv_bottom_confirm = null;
    target.rl_account_name = null;
    target.rl_account_code = null;
    target.tvConfirm = null;
    target.tvZhaoling = null;
    target.recyclerView = null;
    target.recyclerView_log = null;
    target.container = null;
    target.ll_remark = null;
    target.llCash = null;
    target.et_cash = null;
    target.tvShouxianjin = null;
    target.receive_remark = null;
    target.iv_alipay_wechat = null;
    target.rl_parent = null;
    target.tv_log = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;

    view_tv_bottom_confirm.setOnClickListener(null);
    view_tv_bottom_confirm = null;

    view_rl_account_name.setOnClickListener(null);
    view_rl_account_name = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;
  }
}

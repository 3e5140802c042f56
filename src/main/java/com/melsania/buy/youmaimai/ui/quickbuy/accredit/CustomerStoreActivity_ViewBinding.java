package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CustomerStoreActivity} (written by tools/genbindings.py). */
public class CustomerStoreActivity_ViewBinding implements Unbinder {
  private CustomerStoreActivity target;

  private View view_ll_highest_power;

  private View view_jump_tv;

  private View view_rl_bottom_ok;

  private View view_iv_bottom_hint;

  private View view_rl_top_hint;

  @UiThread
  public CustomerStoreActivity_ViewBinding(final CustomerStoreActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'totalNumTv'", TextView.class);
    target.unPriceNumTv = Utils.findRequiredViewAsType(source, R.id.unprice_num_tv, "field 'unPriceNumTv'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.fastNumTv = Utils.findRequiredViewAsType(source, R.id.fast_num_tv, "field 'fastNumTv'", TextView.class);
    target.wlNameTv = Utils.findRequiredViewAsType(source, R.id.wl_name_tv, "field 'wlNameTv'", TextView.class);
    target.accreditMaxTv = Utils.findRequiredViewAsType(source, R.id.accredit_max_tv, "field 'accreditMaxTv'", TextView.class);
    target.wl_name_ll = Utils.findRequiredViewAsType(source, R.id.wl_name_ll, "field 'wl_name_ll'", LinearLayout.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_ok, "field 'rl_bottom_ok' and method 'onViewClick'");
    target.rl_bottom_ok = Utils.castView(view, R.id.rl_bottom_ok, "field 'rl_bottom_ok'", RelativeLayout.class);
    view_rl_bottom_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_bottom_hint = Utils.findRequiredViewAsType(source, R.id.rl_bottom_hint, "field 'rl_bottom_hint'", RelativeLayout.class);
    target.ll_top_hint = Utils.findRequiredViewAsType(source, R.id.ll_top_hint, "field 'll_top_hint'", LinearLayout.class);
    target.tv_bottom_hint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tv_bottom_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_hint, "field 'iv_bottom_hint' and method 'onViewClick'");
    target.iv_bottom_hint = Utils.castView(view, R.id.iv_bottom_hint, "field 'iv_bottom_hint'", ImageView.class);
    view_iv_bottom_hint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top_hint, "field 'rl_top_hint' and method 'onViewClick'");
    target.rl_top_hint = Utils.castView(view, R.id.rl_top_hint, "field 'rl_top_hint'", RelativeLayout.class);
    view_rl_top_hint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_top_hint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tv_top_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_highest_power, "method 'onViewClick'");
    view_ll_highest_power = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_tv, "method 'onViewClick'");
    view_jump_tv = view;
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
    CustomerStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.fl_layout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.totalNumTv = null;
    target.unPriceNumTv = null;
    target.noDataLayout = null;
    target.fastNumTv = null;
    target.wlNameTv = null;
    target.accreditMaxTv = null;
    target.wl_name_ll = null;
    target.customerNameTv = null;
    target.rl_bottom_ok = null;
    target.rl_bottom_hint = null;
    target.ll_top_hint = null;
    target.tv_bottom_hint = null;
    target.iv_bottom_hint = null;
    target.rl_top_hint = null;
    target.tv_top_hint = null;

    view_ll_highest_power.setOnClickListener(null);
    view_ll_highest_power = null;

    view_jump_tv.setOnClickListener(null);
    view_jump_tv = null;

    view_rl_bottom_ok.setOnClickListener(null);
    view_rl_bottom_ok = null;

    view_iv_bottom_hint.setOnClickListener(null);
    view_iv_bottom_hint = null;

    view_rl_top_hint.setOnClickListener(null);
    view_rl_top_hint = null;
  }
}

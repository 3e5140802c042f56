package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link GoodsSalesStatisticsActivity} (written by tools/genbindings.py). */
public class GoodsSalesStatisticsActivity_ViewBinding implements Unbinder {
  private GoodsSalesStatisticsActivity target;

  private View view_iv_back;

  private View view_iv_change;

  private View view_iv_menu;

  private View view_iv_menu_form;

  private View view_rl_order_num;

  private View view_tv_other;

  private View view_tv_mine;

  private View view_tv_sale_money;

  private View view_tv_maolilv;

  private View view_tv_gross;

  private View view_tv_menu;

  private View view_iv_screen;

  private View view_rl_current_time;

  private View view_rl_customer_num;

  private View view_rl_goods_num;

  @UiThread
  public GoodsSalesStatisticsActivity_ViewBinding(final GoodsSalesStatisticsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view_iv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_form, "field 'iv_menu_form' and method 'onClick'");
    target.iv_menu_form = Utils.castView(view, R.id.iv_menu_form, "field 'iv_menu_form'", ImageView.class);
    view_iv_menu_form = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.ivCurrentTime = Utils.findRequiredViewAsType(source, R.id.iv_current_time, "field 'ivCurrentTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_current_time, "field 'rlCurrentTime' and method 'onClick'");
    target.rlCurrentTime = Utils.castView(view, R.id.rl_current_time, "field 'rlCurrentTime'", RelativeLayout.class);
    view_rl_current_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", ImageView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshGoods = Utils.findRequiredViewAsType(source, R.id.refresh_goods, "field 'refreshGoods'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_order_num, "field 'rlOrderNum' and method 'onClick'");
    target.rlOrderNum = Utils.castView(view, R.id.rl_order_num, "field 'rlOrderNum'", RelativeLayout.class);
    view_rl_order_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_num, "field 'rl_customer_num' and method 'onClick'");
    target.rl_customer_num = Utils.castView(view, R.id.rl_customer_num, "field 'rl_customer_num'", RelativeLayout.class);
    view_rl_customer_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_num, "field 'rl_goods_num' and method 'onClick'");
    target.rl_goods_num = Utils.castView(view, R.id.rl_goods_num, "field 'rl_goods_num'", RelativeLayout.class);
    view_rl_goods_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tvCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_money, "field 'tv_sale_money' and method 'onClick'");
    target.tv_sale_money = Utils.castView(view, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    view_tv_sale_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maolilv, "field 'tv_maolilv' and method 'onClick'");
    target.tv_maolilv = Utils.castView(view, R.id.tv_maolilv, "field 'tv_maolilv'", TextView.class);
    view_tv_maolilv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gross, "field 'tv_gross' and method 'onClick'");
    target.tv_gross = Utils.castView(view, R.id.tv_gross, "field 'tv_gross'", TextView.class);
    view_tv_gross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_order_num, "field 'ivOrderNum'", ImageView.class);
    target.ivCustomerNum = Utils.findRequiredViewAsType(source, R.id.iv_customer_num, "field 'ivCustomerNum'", ImageView.class);
    target.ivGoodsNum = Utils.findRequiredViewAsType(source, R.id.iv_goods_num, "field 'ivGoodsNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tv_mine' and method 'onClick'");
    target.tv_mine = Utils.castView(view, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    view_tv_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other' and method 'onClick'");
    target.tv_other = Utils.castView(view, R.id.tv_other, "field 'tv_other'", TextView.class);
    view_tv_other = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    target.tv_customer_title = Utils.findRequiredViewAsType(source, R.id.tv_customer_title, "field 'tv_customer_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'iv_change' and method 'onClick'");
    target.iv_change = Utils.castView(view, R.id.iv_change, "field 'iv_change'", ImageView.class);
    view_iv_change = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'iv_screen' and method 'onClick'");
    target.iv_screen = Utils.castView(view, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view_iv_screen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSalesStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ll_warehouse = null;
    target.tv_warehouse = null;
    target.iv_menu = null;
    target.iv_menu_form = null;
    target.tvCurrentTime = null;
    target.ivCurrentTime = null;
    target.rlCurrentTime = null;
    target.tv_menu = null;
    target.rvDetail = null;
    target.refreshGoods = null;
    target.rlOrderNum = null;
    target.rl_customer_num = null;
    target.rl_goods_num = null;
    target.tv_order_num = null;
    target.tvCustomerNum = null;
    target.tvGoodsNum = null;
    target.tv_sale_money = null;
    target.tv_maolilv = null;
    target.tv_gross = null;
    target.ivOrderNum = null;
    target.ivCustomerNum = null;
    target.ivGoodsNum = null;
    target.tv_mine = null;
    target.tv_other = null;
    target.tv_order_title = null;
    target.tv_customer_title = null;
    target.iv_change = null;
    target.iv_screen = null;
    target.ll_bottom = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_iv_change.setOnClickListener(null);
    view_iv_change = null;

    view_iv_menu.setOnClickListener(null);
    view_iv_menu = null;

    view_iv_menu_form.setOnClickListener(null);
    view_iv_menu_form = null;

    view_rl_order_num.setOnClickListener(null);
    view_rl_order_num = null;

    view_tv_other.setOnClickListener(null);
    view_tv_other = null;

    view_tv_mine.setOnClickListener(null);
    view_tv_mine = null;

    view_tv_sale_money.setOnClickListener(null);
    view_tv_sale_money = null;

    view_tv_maolilv.setOnClickListener(null);
    view_tv_maolilv = null;

    view_tv_gross.setOnClickListener(null);
    view_tv_gross = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_iv_screen.setOnClickListener(null);
    view_iv_screen = null;

    view_rl_current_time.setOnClickListener(null);
    view_rl_current_time = null;

    view_rl_customer_num.setOnClickListener(null);
    view_rl_customer_num = null;

    view_rl_goods_num.setOnClickListener(null);
    view_rl_goods_num = null;
  }
}

package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link GoodsOrderListActivity} (written by tools/genbindings.py). */
public class GoodsOrderListActivity_ViewBinding implements Unbinder {
  private GoodsOrderListActivity target;

  @UiThread
  public GoodsOrderListActivity_ViewBinding(final GoodsOrderListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    target.goodsorderBtn = Utils.findRequiredViewAsType(source, R.id.goodsorder_btn, "field 'goodsorderBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.goodsorderBtn = null;
  }
}

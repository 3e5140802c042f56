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

/** The ButterKnife binding of {@link AddOrderPrintActivity} (written by tools/genbindings.py). */
public class AddOrderPrintActivity_ViewBinding implements Unbinder {
  private AddOrderPrintActivity target;

  @UiThread
  public AddOrderPrintActivity_ViewBinding(final AddOrderPrintActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvSales'", RecyclerView.class);
    target.viNumBtn = Utils.findRequiredViewAsType(source, R.id.vi_num_btn, "field 'viNumBtn'", TextView.class);
    target.addorderBtn = Utils.findRequiredViewAsType(source, R.id.addorder_btn, "field 'addorderBtn'", TextView.class);
    target.refreshAddorder = Utils.findRequiredViewAsType(source, R.id.refresh_addorder, "field 'refreshAddorder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrderPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.ivMenu = null;
    target.rvSales = null;
    target.viNumBtn = null;
    target.addorderBtn = null;
    target.refreshAddorder = null;
  }
}

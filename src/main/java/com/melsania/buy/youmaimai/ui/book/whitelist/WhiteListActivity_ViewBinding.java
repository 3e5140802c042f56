/*
 * Binds the whitelist screen's views to the activity's annotated fields. Each view is looked up by
 * id in the given root view (the window's decor view by default) and cast into the matching field.
 * unbind nulls every field and the stored target, so a second unbind call throws.
 */
package com.melsania.buy.youmaimai.ui.book.whitelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WhiteListActivity_ViewBinding implements Unbinder {
  private WhiteListActivity target;

  @UiThread
  public WhiteListActivity_ViewBinding(WhiteListActivity target) {
    // With no root view given, the lookup covers the whole window. setContentView must therefore
    // have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhiteListActivity_ViewBinding(WhiteListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view is not of
    // the expected class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    target.et_orderworker_beizhu = Utils.findRequiredViewAsType(source, R.id.et_orderworker_beizhu, "field 'et_orderworker_beizhu'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_task_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhiteListActivity target = this.target;
    // The target reference doubles as the "already unbound" marker, which makes a repeated unbind
    // call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.et_orderworker_beizhu = null;
    target.tv_ok = null;
  }
}

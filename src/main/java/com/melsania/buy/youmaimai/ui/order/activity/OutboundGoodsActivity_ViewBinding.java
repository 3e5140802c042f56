/*
 * Binds OutboundGoodsActivity's view fields to its layout and sends clicks on two views to the
 * activity's onViewClick. The constructor looks up each view by ID and throws an exception naming
 * the field if a view is missing or has the wrong type. It keeps both clickable views in private
 * fields. unbind nulls the activity's fields and removes both listeners, so the activity stops
 * holding views after teardown; it may run only once.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutboundGoodsActivity_ViewBinding implements Unbinder {
  private OutboundGoodsActivity target;

  /**
   * Kept only so unbind can remove the submit listener; view2131300209 does the same for
   * title_left_img, which has no activity field.
   */
  private View view2131300053;

  private View view2131300209;

  @UiThread
  public OutboundGoodsActivity_ViewBinding(OutboundGoodsActivity target) {
    // The window's decor view is the search root, so every ID is resolved across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutboundGoodsActivity_ViewBinding(final OutboundGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsTotalTv = Utils.findRequiredViewAsType(source, R.id.goods_total_tv, "field 'goodsTotalTv'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
    target.storeCountTv = Utils.findRequiredViewAsType(source, R.id.store_count_tv, "field 'storeCountTv'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    // The submit view is looked up once and then serves as both the submit field and a click
    // source, so the error text names both roles.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131300053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    view2131300209 = view;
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
    OutboundGoodsActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.goodsTotalTv = null;
    target.goodsCountTv = null;
    target.storeCountTv = null;
    target.ll_info = null;
    target.submit = null;

    view2131300053.setOnClickListener(null);
    view2131300053 = null;
    view2131300209.setOnClickListener(null);
    view2131300209 = null;
  }
}

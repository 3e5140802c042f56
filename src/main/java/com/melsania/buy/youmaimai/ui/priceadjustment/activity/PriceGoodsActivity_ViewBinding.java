/*
 * Looks up PriceGoodsActivity's views by id under a root view, which defaults to the activity
 * window's decor view, and sends clicks on the submit and title-left views to onViewClick through
 * debouncing listeners. unbind can succeed only once: it nulls the bound fields and detaches both
 * listeners, and any later call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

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

public class PriceGoodsActivity_ViewBinding implements Unbinder {
  private PriceGoodsActivity target;

  /**
   * Holds the submit view so unbind can detach its click listener.
   */
  private View view2131300053;

  /**
   * Holds the title-left view so unbind can detach its click listener.
   */
  private View view2131300209;

  @UiThread
  public PriceGoodsActivity_ViewBinding(PriceGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceGoodsActivity_ViewBinding(final PriceGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'goodsRecycler'", RecyclerView.class);
    // The submit view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131300053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title-left view is only a click target, so no activity field is set for it.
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
    PriceGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.goodsRecycler = null;
    target.submit = null;

    view2131300053.setOnClickListener(null);
    view2131300053 = null;
    view2131300209.setOnClickListener(null);
    view2131300209 = null;
  }
}

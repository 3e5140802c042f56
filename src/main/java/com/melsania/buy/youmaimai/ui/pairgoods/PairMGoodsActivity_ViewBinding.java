/*
 * Connects PairMGoodsActivity to its layout. The constructor finds five views by id and stores
 * them in the activity's fields, throwing if a view is missing or has the wrong type. It also
 * routes rl_copy_goods clicks to onViewClick. unbind clears those fields and the click listener,
 * and it can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.pairgoods;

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

public class PairMGoodsActivity_ViewBinding implements Unbinder {
  private PairMGoodsActivity target;

  /**
   * Holds the rl_copy_goods view so unbind can detach its click listener later.
   */
  private View view2131299363;

  @UiThread
  public PairMGoodsActivity_ViewBinding(PairMGoodsActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairMGoodsActivity_ViewBinding(final PairMGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.other_goods_tv = Utils.findRequiredViewAsType(source, R.id.other_goods_tv, "field 'other_goods_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_copy_goods, "method 'onViewClick'");
    view2131299363 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps starts the copy
    // screen only once.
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
    PairMGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.other_goods_tv = null;

    view2131299363.setOnClickListener(null);
    view2131299363 = null;
  }
}

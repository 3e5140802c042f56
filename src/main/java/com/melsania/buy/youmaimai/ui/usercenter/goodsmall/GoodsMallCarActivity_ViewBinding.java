/*
 * Connects a GoodsMallCarActivity to its layout: each activity field is looked up by id under a
 * root view and cast to its type. The empty-hint text and the bt_cart_ok button get click
 * listeners that both call onViewClicked. The instance keeps the target and both clicked views so
 * that unbind can null the fields and remove the listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;

public class GoodsMallCarActivity_ViewBinding implements Unbinder {
  private GoodsMallCarActivity target;

  private View tvEmptyHintView;
  private View btCartOkView;

  @UiThread
  public GoodsMallCarActivity_ViewBinding(GoodsMallCarActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsMallCarActivity_ViewBinding(final GoodsMallCarActivity target, View source) {
    this.target = target;

    View view;
    // Each description string goes into the error raised when the id is absent or has the wrong
    // type.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XCRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // tv_empty_hint is both a bound field and a click source, so its view is kept for unbind to
    // clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_empty_hint, "field 'tv_empty_hint' and method 'onViewClicked'");
    target.tv_empty_hint = Utils.castView(view, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    tvEmptyHintView = view;
    // The debouncing listener ignores rapid repeat clicks and passes on the clicked view, so
    // onViewClicked can tell its two sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_cart_goodsum = Utils.findRequiredViewAsType(source, R.id.tv_cart_goodsum, "field 'tv_cart_goodsum'", TextView.class);
    target.tv_cart_sum = Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tv_cart_sum'", TextView.class);
    target.tv_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
    target.ll_goodsalbum_shopChange = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_shopChange, "field 'll_goodsalbum_shopChange'", LinearLayout.class);
    // bt_cart_ok is bound only for its click and has no field on the target.
    view = Utils.findRequiredView(source, R.id.bt_cart_ok, "method 'onViewClicked'");
    btCartOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMallCarActivity target = this.target;
    // Clearing target first makes a second call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.et_search = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.tv_empty_hint = null;
    target.rl_bottom = null;
    target.tv_cart_goodsum = null;
    target.tv_cart_sum = null;
    target.tv_cart_price = null;
    target.ll_goodsalbum_shopChange = null;

    // The listeners capture the target activity, so removing them drops the views' references to
    // it.
    tvEmptyHintView.setOnClickListener(null);
    tvEmptyHintView = null;
    btCartOkView.setOnClickListener(null);
    btCartOkView = null;
  }
}

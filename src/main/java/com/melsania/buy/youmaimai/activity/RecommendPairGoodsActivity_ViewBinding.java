/*
 * Connects RecommendPairGoodsActivity's annotated fields to views found under a root view and
 * sends clicks on the back, reset, menu and confirm views to onViewClicked. The single-argument
 * constructor uses the activity window's decor view as that root. Each clickable view is kept in
 * its own field so unbind can detach its listener and clear every reference.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendPairGoodsActivity_ViewBinding implements Unbinder {
  private RecommendPairGoodsActivity target;

  /**
   * Holds the back button view so unbind can remove its click listener; the next three fields do
   * the same for the reset, menu and confirm views.
   */
  private View view7f090230;

  private View view7f090622;

  private View view7f090272;

  private View view7f0900a8;

  @UiThread
  public RecommendPairGoodsActivity_ViewBinding(RecommendPairGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendPairGoodsActivity_ViewBinding(final RecommendPairGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id, so a missing view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view7f090230 = view;
    // A debouncing listener drops rapid repeated clicks, so one tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept for unbind.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search_recommentpairgoods, "field 'et_search'", EditText.class);
    target.et_searchs = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_searchs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_recommendpairgoods, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset_recommendpairgoods, "field 'tv_reset'", TextView.class);
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_Menu' and method 'onViewClicked'");
    target.iv_Menu = Utils.castView(view, R.id.iv_menu, "field 'iv_Menu'", ImageView.class);
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_recommendpairgoods, "field 'bt_confirm' and method 'onViewClicked'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm_recommendpairgoods, "field 'bt_confirm'", Button.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_Recommendpairgoods = Utils.findRequiredViewAsType(source, R.id.rl_recommendpairgoods, "field 'rl_Recommendpairgoods'", RecyclerView.class);
    target.rl_brand = Utils.findRequiredViewAsType(source, R.id.rl_brand_recommendpairgoods, "field 'rl_brand'", RecyclerView.class);
    target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_recommendpairgoods, "field 'rl_classification'", RecyclerView.class);
    target.rf_recommendpairgoods = Utils.findRequiredViewAsType(source, R.id.rf_recommendpairgoods, "field 'rf_recommendpairgoods'", SmartRefreshLayout.class);
    target.dl_recommendpairgoods = Utils.findRequiredViewAsType(source, R.id.dl_recommendpairgoods, "field 'dl_recommendpairgoods'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendPairGoodsActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.et_search = null;
    target.et_searchs = null;
    target.tv_reset = null;
    target.iv_Menu = null;
    target.bt_confirm = null;
    target.rl_Recommendpairgoods = null;
    target.rl_brand = null;
    target.rl_classification = null;
    target.rf_recommendpairgoods = null;
    target.dl_recommendpairgoods = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}

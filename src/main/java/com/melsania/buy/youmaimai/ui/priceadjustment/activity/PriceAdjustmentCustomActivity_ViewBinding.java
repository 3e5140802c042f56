/*
 * Binds PriceAdjustmentCustomActivity's fields to views found by id, including a custom AppTitle
 * and two tab labels. It sends clicks from three views to the activity's single onViewClick: the
 * unit-change button, the price-up label and the more-customers row. Those three views are also
 * kept in fields of this class, so unbind can remove their listeners after clearing the activity's
 * references. The constructor must run after the content view is set, because it searches the
 * window's decor view. unbind may be called only once.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class PriceAdjustmentCustomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads it into a local and then nulls it, so a repeated call
   * throws IllegalStateException.
   */
  private PriceAdjustmentCustomActivity target;

  /**
   * One saved reference per clickable view; all three are detached in unbind.
   */
  private View changUnitBtnView;
  private View priceUpTvView;
  private View moreCustomerTvView;

  @UiThread
  public PriceAdjustmentCustomActivity_ViewBinding(PriceAdjustmentCustomActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceAdjustmentCustomActivity_ViewBinding(final PriceAdjustmentCustomActivity target,
      View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
    // The id is customerRcycler, spelled differently from the field, and it is shared with the
    // other screens' recycler lookups.
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
    target.bottomSelectLine = Utils.findRequiredView(source, R.id.bottom_select_line, "field 'bottomSelectLine'");
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLayout'", LinearLayout.class);
    target.tv_more_info = Utils.findRequiredViewAsType(source, R.id.tv_more_info, "field 'tv_more_info'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    // The description names both the field and the method, so a missing view's error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.chang_unit_btn, "field 'chang_unit_btn' and method 'onViewClick'");
    target.chang_unit_btn = Utils.castView(view, R.id.chang_unit_btn, "field 'chang_unit_btn'", TextView.class);
    changUnitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views funnel into the same onViewClick and pass the clicked view
        // through unchanged.
        target.onViewClick(p0);
      }
    });
    // price_up_tv is both stored as a TextView field and made clickable here.
    view = Utils.findRequiredView(source, R.id.price_up_tv, "field 'price_up_tv' and method 'onViewClick'");
    target.price_up_tv = Utils.castView(view, R.id.price_up_tv, "field 'price_up_tv'", TextView.class);
    priceUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tab_name1 = Utils.findRequiredViewAsType(source, R.id.tab_name1, "field 'tab_name1'", TextView.class);
    target.tab_name2 = Utils.findRequiredViewAsType(source, R.id.tab_name2, "field 'tab_name2'", TextView.class);
    // rl_more is bound only as a field and gets no click listener, unlike more_customer_tv below.
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.more_customer_tv, "field 'more_customer_tv' and method 'onViewClick'");
    target.more_customer_tv = Utils.castView(view, R.id.more_customer_tv, "field 'more_customer_tv'", RelativeLayout.class);
    moreCustomerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceAdjustmentCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is released even though the steps below still use the local
    // copy.
    this.target = null;

    target.appTitle = null;
    target.classifyRecycler = null;
    target.customerRecycler = null;
    target.bottomSelectLine = null;
    target.typeLayout = null;
    target.tv_more_info = null;
    target.count_tv = null;
    target.goods_name_tv = null;
    target.chang_unit_btn = null;
    target.price_up_tv = null;
    target.tab_name1 = null;
    target.tab_name2 = null;
    target.rl_more = null;
    target.more_customer_tv = null;
    target.title_ll = null;

    // Removing the listeners breaks the reference chain from each view back to the captured
    // activity.
    changUnitBtnView.setOnClickListener(null);
    changUnitBtnView = null;
    priceUpTvView.setOnClickListener(null);
    priceUpTvView = null;
    moreCustomerTvView.setOnClickListener(null);
    moreCustomerTvView = null;
  }
}

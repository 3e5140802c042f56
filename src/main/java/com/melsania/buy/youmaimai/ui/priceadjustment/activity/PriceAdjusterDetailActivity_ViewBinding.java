/*
 * Looks up PriceAdjusterDetailActivity's view fields by id in a layout tree and stores them on the
 * activity. It also sends clicks on the unit-change button and on the more-customers row to the
 * activity's onViewClick. The one-argument constructor searches the window's decor view, so it can
 * only find views after the activity has set its content view. unbind nulls every field and
 * detaches both listeners. It works once: after it runs, target is null, so a second call throws.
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

public class PriceAdjusterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards is how unbind detects that the bindings
   * are already cleared.
   */
  private PriceAdjusterDetailActivity target;

  /**
   * Clickable views are kept here as well as on the activity, so unbind can still reach them after
   * it has nulled the activity's fields.
   */
  private View changUnitBtnView;
  private View moreCustomerTvView;

  @UiThread
  public PriceAdjusterDetailActivity_ViewBinding(PriceAdjusterDetailActivity target) {
    // Uses the whole window as the search root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceAdjusterDetailActivity_ViewBinding(final PriceAdjusterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The layout id is spelled customerRcycler while the field is customerRecycler; both must stay
    // in sync with the layout resource.
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
    target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
    target.bottomSelectLine = Utils.findRequiredView(source, R.id.bottom_select_line, "field 'bottomSelectLine'");
    target.price_up_tv = Utils.findRequiredViewAsType(source, R.id.price_up_tv, "field 'price_up_tv'", TextView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLayout'", LinearLayout.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", LinearLayout.class);
    // Fetched once as a plain View so the same reference serves the typed field, the listener and
    // the unbind cleanup.
    view = Utils.findRequiredView(source, R.id.chang_unit_btn, "field 'chang_unit_btn' and method 'onViewClick'");
    target.chang_unit_btn = Utils.castView(view, R.id.chang_unit_btn, "field 'chang_unit_btn'", TextView.class);
    changUnitBtnView = view;
    // The debouncing listener keeps a rapid second tap from reaching onViewClick again straight
    // away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_customer_tv, "field 'more_customer_tv' and method 'onViewClick'");
    target.more_customer_tv = Utils.castView(view, R.id.more_customer_tv, "field 'more_customer_tv'", RelativeLayout.class);
    moreCustomerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceAdjusterDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerRecycler = null;
    target.classifyRecycler = null;
    target.bottomSelectLine = null;
    target.price_up_tv = null;
    target.typeLayout = null;
    target.goods_name_tv = null;
    target.title_ll = null;
    target.chang_unit_btn = null;
    target.more_customer_tv = null;
    target.count_tv = null;

    // Each anonymous listener captures target, so detaching it drops the view's last hold on the
    // activity.
    changUnitBtnView.setOnClickListener(null);
    changUnitBtnView = null;
    moreCustomerTvView.setOnClickListener(null);
    moreCustomerTvView = null;
  }
}

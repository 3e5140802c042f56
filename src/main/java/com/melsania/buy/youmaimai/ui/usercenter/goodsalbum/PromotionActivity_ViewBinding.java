/*
 * Binds PromotionActivity's annotated view fields to views found in the layout and wires the
 * tv_empty click to onViewClick using ButterKnife helpers. The constructor fills all six fields,
 * and unbind clears them along with the click listener. unbind can succeed only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class PromotionActivity_ViewBinding implements Unbinder
{
  private PromotionActivity target;

  private View tvEmptyView;

  @UiThread public PromotionActivity_ViewBinding(PromotionActivity activity)
  {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread public PromotionActivity_ViewBinding(final PromotionActivity target, View source)
  {
    this.target = target;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.all_count_tv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'all_count_tv'", TextView.class);
    target.activity_count_tv = Utils.findRequiredViewAsType(source, R.id.activity_count_tv, "field 'activity_count_tv'", TextView.class);
    // tv_empty is looked up once and used for both the field and the click wiring. The view is
    // kept in tvEmptyView so unbind can detach its listener. The debouncing listener drops clicks
    // that follow another too quickly.
    View emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClick'");
    target.tv_empty = Utils.castView(emptyView, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    this.tvEmptyView = emptyView;
    emptyView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind()
  {
    PromotionActivity target = this.target;
    // Because target is cleared first, a second unbind fails with IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.appTitle = null;
    target.recyclerView = null;
    target.all_count_tv = null;
    target.activity_count_tv = null;
    target.tv_empty = null;
    target.rl_empty = null;
    this.tvEmptyView.setOnClickListener(null);
    this.tvEmptyView = null;
  }
}

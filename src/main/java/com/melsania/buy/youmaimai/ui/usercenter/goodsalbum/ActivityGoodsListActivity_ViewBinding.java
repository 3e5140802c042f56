/*
 * Looks up each view that the activity marks with @BindView inside the given root, casts it to the
 * field's type and assigns it. It also routes clicks on tv_empty and ll_ok to onViewClick. The
 * one-argument constructor uses the window's decor view as the root. unbind clears every field and
 * both listeners, and it can run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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

public class ActivityGoodsListActivity_ViewBinding implements Unbinder {
  private ActivityGoodsListActivity target;

  private View viewTvEmpty;

  private View viewLlOk;

  @UiThread
  public ActivityGoodsListActivity_ViewBinding(ActivityGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGoodsListActivity_ViewBinding(final ActivityGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that breaks a field fails here, at bind time.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.all_count_tv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'all_count_tv'", TextView.class);
    target.activity_count_tv = Utils.findRequiredViewAsType(source, R.id.activity_count_tv, "field 'activity_count_tv'", TextView.class);
    target.activity_count_ll = Utils.findRequiredViewAsType(source, R.id.activity_count_ll, "field 'activity_count_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onViewClick'");
    target.tv_empty = Utils.castView(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The clickable views are kept in their own fields so that unbind can detach their listeners
    // after the activity's fields are nulled.
    viewTvEmpty = view;
    // The debouncing listener drops a repeat click that arrives before the main thread's next
    // pass, then hands the view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'll_ok' and method 'onViewClick'");
    target.ll_ok = Utils.castView(view, R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    viewLlOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGoodsListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.all_count_tv = null;
    target.activity_count_tv = null;
    target.activity_count_ll = null;
    target.tv_empty = null;
    target.rl_empty = null;
    target.ll_ok = null;
    target.tv_ok = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through target.
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
    viewLlOk.setOnClickListener(null);
    viewLlOk = null;
  }
}

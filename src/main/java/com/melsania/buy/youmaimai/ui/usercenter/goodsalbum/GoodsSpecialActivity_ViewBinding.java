/*
 * Connects GoodsSpecialActivity's six annotated view fields to views found in the layout, failing
 * fast if a required view is absent or of the wrong type. Clicks on submit_btn and
 * empty_content_tv both go to the activity's single onViewClick, which switches on the view id.
 * unbind reverses this once, nulling the fields and detaching both listeners, and a second call
 * throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class GoodsSpecialActivity_ViewBinding implements Unbinder {
  private GoodsSpecialActivity target;

  /**
   * Keeps the submit view so unbind can remove its click listener.
   */
  private View view2131300056;

  /**
   * Keeps the empty-state text view so unbind can remove its click listener.
   */
  private View view2131297020;

  @UiThread
  public GoodsSpecialActivity_ViewBinding(GoodsSpecialActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSpecialActivity_ViewBinding(final GoodsSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    view2131300056 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.empty_title_tv = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'empty_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty_content_tv, "field 'empty_content_tv' and method 'onViewClick'");
    target.empty_content_tv = Utils.castView(view, R.id.empty_content_tv, "field 'empty_content_tv'", TextView.class);
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecialActivity target = this.target;
    // Nulling target first makes a repeated unbind hit this exception instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.submit_btn = null;
    target.ll_empty = null;
    target.empty_title_tv = null;
    target.empty_content_tv = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
  }
}

/*
 * Binds MallRecommendActivity's seven view fields from its layout and sends clicks on the search
 * field and the save button to onViewClick, which switches on the view id. The constructor needs
 * the content view to exist already. unbind nulls the fields, detaches both listeners, and throws
 * if called a second time.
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

public class MallRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private MallRecommendActivity target;

  /**
   * Held apart from the activity's fields so unbind can still remove the click listeners after
   * those fields are nulled.
   */
  private View searchEditView;
  private View saveBtnView;

  @UiThread
  public MallRecommendActivity_ViewBinding(MallRecommendActivity target) {
    // Looks up ids across the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallRecommendActivity_ViewBinding(final MallRecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'searchEdit' and method 'onViewClick'");
    target.searchEdit = Utils.castView(view, R.id.et_search, "field 'searchEdit'", TextView.class);
    searchEditView = view;
    // A second tap that arrives before the main thread has run its pending work is dropped, so a
    // quick double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.all_count_tv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'all_count_tv'", TextView.class);
    target.max_count_tv = Utils.findRequiredViewAsType(source, R.id.max_count_tv, "field 'max_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onViewClick'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", TextView.class);
    saveBtnView = view;
    // The same debouncing means a quick double tap on save posts the sort request once.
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
    MallRecommendActivity target = this.target;
    // The first call nulls target, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.all_count_tv = null;
    target.max_count_tv = null;
    target.save_btn = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference.
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}

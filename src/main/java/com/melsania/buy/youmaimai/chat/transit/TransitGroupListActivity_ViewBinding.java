/*
 * Connects the views of a TransitGroupListActivity layout to the activity's fields and click
 * handler. The constructor looks up each required view in the source, which by default is the
 * window's decor view, and stores it in the matching field. For the title, share and back views,
 * it also attaches a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * nulling the fields and detaching those listeners, and it may run only once.
 */
package com.melsania.buy.youmaimai.chat.transit;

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
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;

public class TransitGroupListActivity_ViewBinding implements Unbinder {
  private TransitGroupListActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners; the back view
   * has no field on the target, only this reference.
   */
  private View viewTvTitle;

  private View viewTvShareWeixin;

  private View viewTvBack;

  @UiThread
  public TransitGroupListActivity_ViewBinding(TransitGroupListActivity target) {
    // Using the decor view runs the lookups against the whole activity window, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransitGroupListActivity_ViewBinding(final TransitGroupListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so each bound view
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", DemoGridView.class);
    target.ll_gridview = Utils.findRequiredViewAsType(source, R.id.ll_gridview, "field 'll_gridview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_weixin, "field 'tvShareWeixin' and method 'onViewClicked'");
    target.tvShareWeixin = Utils.castView(view, R.id.tv_share_weixin, "field 'tvShareWeixin'", TextView.class);
    viewTvShareWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitGroupListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_list = null;
    target.mGridView = null;
    target.ll_gridview = null;
    target.tvShareWeixin = null;

    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvShareWeixin.setOnClickListener(null);
    viewTvShareWeixin = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}

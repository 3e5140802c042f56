/*
 * Binds the car fragment's list, more link, mode indicators and labels from a root view supplied
 * by the caller. It routes clicks on the list, the more link and both mode tabs to the fragment's
 * click method. Each clicked view is also kept in a field so unbind can remove its listener; the
 * two tabs are kept only for that reason, since the fragment has no field for them.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticCarFragment_ViewBinding implements Unbinder {
  private LogisticCarFragment target;

  private View rvListView;

  private View tvMoreView;

  private View llPublicView;

  private View llPrivateView;

  @UiThread
  public LogisticCarFragment_ViewBinding(final LogisticCarFragment target, View source) {
    this.target = target;

    View view;
    // The list view is found once, then cast into the field and given a click listener, so the
    // field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rv_list' and method 'click'");
    target.rv_list = Utils.castView(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    rvListView = view;
    // DebouncingOnClickListener filters rapid repeated taps before passing a click to the
    // fragment's click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'click'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_public = Utils.findRequiredViewAsType(source, R.id.iv_public, "field 'iv_public'", ImageView.class);
    target.iv_private = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'iv_private'", ImageView.class);
    target.tv_plc = Utils.findRequiredViewAsType(source, R.id.tv_plc, "field 'tv_plc'", TextView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    // The tab views need no cast because only their click listener is used.
    view = Utils.findRequiredView(source, R.id.ll_public, "method 'click'");
    llPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'click'");
    llPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticCarFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_more = null;
    target.iv_public = null;
    target.iv_private = null;
    target.tv_plc = null;
    target.tv_my = null;

    // Removing the listeners stops the views from pointing back to the fragment once it is
    // unbound.
    rvListView.setOnClickListener(null);
    rvListView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llPublicView.setOnClickListener(null);
    llPublicView = null;
    llPrivateView.setOnClickListener(null);
    llPrivateView = null;
  }
}

/*
 * Connects LogisticContactFragment's annotated fields and click handler to views in its inflated
 * layout. The constructor looks up each id, casts it to the field's type and stores it on the
 * target. For rv_list, tv_more, ll_public and ll_private it installs a debouncing listener that
 * forwards to target.click. Those four views are kept so unbind can detach their listeners, and
 * unbind also nulls the target's view fields.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.contact;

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

public class LogisticContactFragment_ViewBinding implements Unbinder {
  private LogisticContactFragment target;

  private View rvListClick;
  private View tvMoreClick;
  private View llPublicClick;
  private View llPrivateClick;

  @UiThread
  public LogisticContactFragment_ViewBinding(final LogisticContactFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method bound to it.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rv_list' and method 'click'");
    target.rv_list = Utils.castView(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    rvListClick = view;
    // The ButterKnife debouncing listener ignores a second click that arrives before the reset
    // posted by the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'click'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four views only need fields, so they are looked up and cast in one step with no
    // listener.
    target.iv_public = Utils.findRequiredViewAsType(source, R.id.iv_public, "field 'iv_public'", ImageView.class);
    target.iv_private = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'iv_private'", ImageView.class);
    target.tv_plc = Utils.findRequiredViewAsType(source, R.id.tv_plc, "field 'tv_plc'", TextView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    // ll_public and ll_private bind only to the click method, so they have no target field; they
    // are stored here solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ll_public, "method 'click'");
    llPublicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'click'");
    llPrivateClick = view;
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
    LogisticContactFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_more = null;
    target.iv_public = null;
    target.iv_private = null;
    target.tv_plc = null;
    target.tv_my = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    rvListClick.setOnClickListener(null);
    rvListClick = null;
    tvMoreClick.setOnClickListener(null);
    tvMoreClick = null;
    llPublicClick.setOnClickListener(null);
    llPublicClick = null;
    llPrivateClick.setOnClickListener(null);
    llPrivateClick = null;
  }
}

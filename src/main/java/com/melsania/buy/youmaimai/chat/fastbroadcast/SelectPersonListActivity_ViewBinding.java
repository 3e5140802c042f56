/*
 * Connects SelectPersonListActivity's annotated fields and its onViewClicked handler to views in
 * the layout, and undoes that in unbind. The constructor looks up each id in the given source view
 * and assigns the matching field. It routes clicks on tv_menu, tv_confirm and iv_back to
 * onViewClicked through debouncing listeners. The clickable views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectPersonListActivity_ViewBinding implements Unbinder {
  private SelectPersonListActivity target;

  private View tvMenuView;
  private View tvConfirmView;
  private View ivBackView;

  @UiThread
  public SelectPersonListActivity_ViewBinding(SelectPersonListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPersonListActivity_ViewBinding(SelectPersonListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type;
    // the description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // last one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editSearch'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // iv_back has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMenu = null;
    target.ll_content = null;
    target.tv_confirm = null;
    target.editSearch = null;
    target.rv_list = null;

    // Removing the listeners drops the lambdas' hold on the activity through target.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Attaches TradingCircleActivity's views to its fields and sends clicks from four views to its
 * onViewClicked, using ButterKnife helpers. The constructor looks up each required view in the
 * given root, stores it in a typed field on the activity, and keeps the four clickable views here
 * so their listeners can be removed later. unbind clears all of this and may run only once,
 * because a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradingCircleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private TradingCircleActivity target;

  /**
   * Held only so unbind can detach its click listener; the next three fields serve the same
   * purpose.
   */
  private View ivMenuView;

  private View tvNewMessageView;

  private View tvAddView;

  private View tvOkView;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  @UiThread
  public TradingCircleActivity_ViewBinding(TradingCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingCircleActivity_ViewBinding(final TradingCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_new_message, "field 'tv_new_message' and method 'onViewClicked'");
    target.tv_new_message = Utils.castView(view, R.id.tv_new_message, "field 'tv_new_message'", TextView.class);
    tvNewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layer, "field 'inputLayout'", LinearLayout.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_add and tv_ok have no field on the activity; only their click is bound, so they are kept
    // here just for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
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
    // Copying and nulling target first means a second unbind fails at the check instead of
    // touching views that were already cleared.
    TradingCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menu = null;
    target.ll_empty = null;
    target.tv_new_message = null;
    target.inputLayout = null;
    target.commentEt = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvNewMessageView.setOnClickListener(null);
    tvNewMessageView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}

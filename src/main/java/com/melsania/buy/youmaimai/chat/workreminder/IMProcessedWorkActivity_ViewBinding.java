/*
 * Wires the views of an IMProcessedWorkActivity in the Butter Knife style. The constructor looks
 * up each required view under a source view, stores it in the activity's fields and gives the back
 * text a debounced click handler that forwards to the activity's onViewClicked. unbind may run
 * only once; it clears those fields and the handler.
 */
package com.melsania.buy.youmaimai.chat.workreminder;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IMProcessedWorkActivity_ViewBinding implements Unbinder {
  private IMProcessedWorkActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the back text view.
   */
  private View tvBackView;

  @UiThread
  public IMProcessedWorkActivity_ViewBinding(IMProcessedWorkActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMProcessedWorkActivity_ViewBinding(final IMProcessedWorkActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Required lookups throw if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
  public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMProcessedWorkActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.rv_list = null;
    target.iv_menu = null;
    target.sr_refresh = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}

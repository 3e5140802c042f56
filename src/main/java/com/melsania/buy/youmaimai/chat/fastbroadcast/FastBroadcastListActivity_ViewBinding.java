/*
 * Connects FastBroadcastListActivity's header, list, refresh layout and empty-page views to its
 * fields, looking each one up by id under a source view (the window's decor view by default). Only
 * tv_back and tv_menu get a DebouncingOnClickListener, and both call onViewClicked. Those two
 * views are kept in view fields so that unbind can detach their listeners. unbind nulls every
 * field and listener once; calling it again throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FastBroadcastListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FastBroadcastListActivity target;

  private View view2131300427;

  private View view2131301151;

  @UiThread
  public FastBroadcastListActivity_ViewBinding(FastBroadcastListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastBroadcastListActivity_ViewBinding(final FastBroadcastListActivity target,
      View source) {
    this.target = target;

    View view;
    // ivBack is bound as a field only and gets no listener here; the back action is wired to
    // tv_back.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_back is found once, cast into the field and kept in view2131300427, so unbind can clear
    // the listener from that exact view.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131300427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_empty_top = Utils.findRequiredViewAsType(source, R.id.tv_empty_top, "field 'tv_empty_top'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastBroadcastListActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.rv_list = null;
    target.tv_menu = null;
    target.sr_refresh = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.tv_empty_top = null;

    // Detaching the listeners, which capture target, stops the views from holding on to the
    // activity.
    view2131300427.setOnClickListener(null);
    view2131300427 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}

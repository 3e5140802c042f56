/*
 * Looks up each view that ShareWorkerPersonActivity uses by id and assigns it to the matching
 * field. Taps on four of those views go to the same onViewClicked method: ivBack, tv_back, bt_ok
 * and tv_empty_3. That method receives the tapped view, which is how it can tell them apart. Each
 * of the four gets a debouncing click listener and is also kept in its own field here. unbind
 * nulls all thirteen view fields and detaches the four listeners; it may be called only once,
 * because a second call finds target already cleared.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ShareWorkerPersonActivity_ViewBinding implements Unbinder {
  private ShareWorkerPersonActivity target;

  /**
   * These four fields exist so unbind can remove the click listeners set on those views.
   */
  private View ivBackView;

  private View tvBackView;

  private View btOkView;

  private View tvEmpty3View;

  @UiThread
  public ShareWorkerPersonActivity_ViewBinding(ShareWorkerPersonActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWorkerPersonActivity_ViewBinding(final ShareWorkerPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or,
    // through castView, if the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further taps until the reset it posts to the main thread
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Views with no click method use findRequiredViewAsType, which finds and casts in one step.
    target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.refresh_receive, "field 'refreshReceive'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", TextView.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty_1 = Utils.findRequiredViewAsType(source, R.id.tv_empty_1, "field 'tv_empty_1'", TextView.class);
    target.tv_empty_2 = Utils.findRequiredViewAsType(source, R.id.tv_empty_2, "field 'tv_empty_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_3, "field 'tv_empty_3' and method 'onViewClicked'");
    target.tv_empty_3 = Utils.castView(view, R.id.tv_empty_3, "field 'tv_empty_3'", TextView.class);
    tvEmpty3View = view;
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
    ShareWorkerPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.iv_menu = null;
    target.tv_back = null;
    target.rv_list = null;
    target.refreshReceive = null;
    target.et_search = null;
    target.top_view_layout = null;
    target.bt_ok = null;
    target.ll_empty = null;
    target.tv_empty_1 = null;
    target.tv_empty_2 = null;
    target.tv_empty_3 = null;

    // The listener views are separate references from the fields, and their listeners capture
    // target, so they are detached here as well as the fields being nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    tvEmpty3View.setOnClickListener(null);
    tvEmpty3View = null;
  }
}

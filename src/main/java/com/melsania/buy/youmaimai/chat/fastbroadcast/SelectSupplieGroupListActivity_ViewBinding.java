/*
 * Looks up the views of SelectSupplieGroupListActivity under a root view, stores them in its
 * fields, and sends clicks on tv_back and tv_menu to its onViewClicked; unbind undoes all of this.
 * Every lookup is required, so a layout missing one of these ids fails in the constructor, and the
 * quoted field names go into that error text.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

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

public class SelectSupplieGroupListActivity_ViewBinding implements Unbinder {
  private SelectSupplieGroupListActivity target;

  private View tvBackView;

  private View tvMenuView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public SelectSupplieGroupListActivity_ViewBinding(SelectSupplieGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSupplieGroupListActivity_ViewBinding(final SelectSupplieGroupListActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_back is found once and used both as a field and as a click source; the view is also kept
    // in tvBackView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: a second unbind finds it null and throws.
    SelectSupplieGroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.rv_list = null;
    target.tv_confirm = null;
    target.tv_menu = null;
    target.sr_refresh = null;

    // Removing the listeners drops their references to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}

/*
 * Binds FriendsDirectoryActivity's annotated view fields to the views in its layout and routes
 * clicks on the back icon, back text and menu icon to onViewClicked. The constructor looks up each
 * required view by id and assigns it to the matching field, keeping the three clickable views so
 * unbind can detach their listeners. unbind then clears every field and listener, and it may run
 * only once.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendsDirectoryActivity_ViewBinding implements Unbinder {
  private FriendsDirectoryActivity target;

  private View ivBackView;

  private View tvBackView;

  private View ivMenuView;

  @UiThread
  public FriendsDirectoryActivity_ViewBinding(FriendsDirectoryActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsDirectoryActivity_ViewBinding(final FriendsDirectoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so a
    // layout without one of these ids fails at bind time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click listener is butterknife's debouncing listener, so rapid repeated taps are not all
    // delivered; the clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.refresh_receive, "field 'refreshReceive'", SmartRefreshLayout.class);
    target.tv_big_text = Utils.findRequiredViewAsType(source, R.id.tv_big_text, "field 'tv_big_text'", TextView.class);
    target.ib_index = Utils.findRequiredViewAsType(source, R.id.ib_index, "field 'ib_index'", IndexBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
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
    FriendsDirectoryActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.rv_list = null;
    target.refreshReceive = null;
    target.tv_big_text = null;
    target.ib_index = null;
    target.et_search = null;
    target.top_view_layout = null;
    target.iv_menu = null;

    // Removing the listeners drops the views' references to the activity, so the views no longer
    // keep it reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
  }
}

/*
 * Connects SelectGroupPersonActivity to its layout. It fills the activity's fields for the title
 * bar, the person list and its refresh container, the IndexBar with its companion text view, the
 * search box and the bottom admin list. Taps on five views (the image and text back controls, the
 * friends and worker views, and the confirm view) are routed to the activity's single
 * onViewClicked. Those five views are remembered so unbind can remove their listeners after
 * nulling every field, leaving the activity holding no views from this layout.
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

public class SelectGroupPersonActivity_ViewBinding implements Unbinder {
  private SelectGroupPersonActivity target;

  private View ivBackClick;
  private View tvBackClick;
  private View tvFriendsClick;
  private View tvWorkerClick;
  private View btOkClick;

  @UiThread
  public SelectGroupPersonActivity_ViewBinding(SelectGroupPersonActivity target) {
    // Lookups start from the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupPersonActivity_ViewBinding(final SelectGroupPersonActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: an id missing from the layout stops binding with an exception
    // whose message uses this description, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // Each debouncing handler passes the tapped view itself to onViewClicked, so one method serves
    // all five clickable views.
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
    tvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friends, "field 'tv_friends' and method 'onViewClicked'");
    target.tv_friends = Utils.castView(view, R.id.tv_friends, "field 'tv_friends'", TextView.class);
    tvFriendsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker, "field 'tv_worker' and method 'onViewClicked'");
    target.tv_worker = Utils.castView(view, R.id.tv_worker, "field 'tv_worker'", TextView.class);
    tvWorkerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to bottomAdminRecycler are bound as fields only; this class gives them
    // no click handling.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.refresh_receive, "field 'refreshReceive'", SmartRefreshLayout.class);
    target.tv_big_text = Utils.findRequiredViewAsType(source, R.id.tv_big_text, "field 'tv_big_text'", TextView.class);
    target.ib_index = Utils.findRequiredViewAsType(source, R.id.ib_index, "field 'ib_index'", IndexBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
    target.bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.bottomAdminRecycler, "field 'bottomAdminRecycler'", RecyclerView.class);
    // castView checks the found view against TextView, so the layout's bt_ok must be a TextView or
    // a subclass, or binding fails.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", TextView.class);
    btOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last field bound; unbind clears the same fields in the same order.
    target.ll_bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.ll_bottomAdminRecycler, "field 'll_bottomAdminRecycler'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupPersonActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.iv_menu = null;
    target.tv_back = null;
    target.tv_friends = null;
    target.tv_worker = null;
    target.rv_list = null;
    target.refreshReceive = null;
    target.tv_big_text = null;
    target.ib_index = null;
    target.et_search = null;
    target.top_view_layout = null;
    target.bottomAdminRecycler = null;
    target.bt_ok = null;
    target.ll_bottomAdminRecycler = null;

    // The anonymous handlers capture the activity, so each stored view's listener is removed to
    // keep the views from holding it after unbind.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    tvFriendsClick.setOnClickListener(null);
    tvFriendsClick = null;
    tvWorkerClick.setOnClickListener(null);
    tvWorkerClick = null;
    btOkClick.setOnClickListener(null);
    btOkClick = null;
  }
}

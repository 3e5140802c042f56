/*
 * Connects a GoodsAlbumListActivity to the views of its inflated layout by looking up each id
 * under a root view, casting it to the declared widget type and storing it in the activity's
 * fields. Thirteen of those views also get a debouncing click listener that forwards to the
 * activity's single onViewClicked method. The activity receives the clicked view, which lets it
 * tell these views apart. The binding owns the only references to the listener-bearing views that
 * the activity does not store. unbind() reverses everything exactly once: it clears the activity's
 * fields and then detaches every listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;

public class GoodsAlbumListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private GoodsAlbumListActivity target;

  /**
   * Each of these thirteen fields holds a view that got a click listener, so unbind() can detach
   * it later. Only five of them (tv_back, ll_wyc, ll_yyc, ll_sum, iv_sync_big) are also stored on
   * the activity. The rest are reachable only through these fields.
   */
  private View tvBackView;

  private View llWycView;

  private View llYycView;

  private View llSumView;

  private View ivSyncBigView;

  private View ivBackView;

  private View icBottomCloseView;

  private View ivMenuAddView;

  private View ivMenuUploadView;

  private View ivMenuShareView;

  private View ivMenuModeView;

  private View btTaskView;

  private View ivMenuSettingView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public GoodsAlbumListActivity_ViewBinding(GoodsAlbumListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAlbumListActivity_ViewBinding(final GoodsAlbumListActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message if the id is absent. It names both
    // the field and the method because this one view is stored and also wired to a click handler.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // A debouncing listener drops a repeated tap that arrives before the previous click has
    // finished being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field and no listener are looked up and cast in one call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_menu_right = Utils.findRequiredViewAsType(source, R.id.ll_menu_right, "field 'll_menu_right'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The layout must contain an XCRecyclerView at this id; a plain RecyclerView there would fail
    // the cast.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XCRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_wyc, "field 'll_wyc' and method 'onViewClicked'");
    target.ll_wyc = Utils.castView(view, R.id.ll_wyc, "field 'll_wyc'", LinearLayout.class);
    llWycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_wyc_title = Utils.findRequiredViewAsType(source, R.id.tv_wyc_title, "field 'tv_wyc_title'", TextView.class);
    target.tv_wyc = Utils.findRequiredViewAsType(source, R.id.tv_wyc, "field 'tv_wyc'", TextView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.view_wyc = Utils.findRequiredView(source, R.id.view_wyc, "field 'view_wyc'");
    view = Utils.findRequiredView(source, R.id.ll_yyc, "field 'll_yyc' and method 'onViewClicked'");
    target.ll_yyc = Utils.castView(view, R.id.ll_yyc, "field 'll_yyc'", LinearLayout.class);
    llYycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yyc_title = Utils.findRequiredViewAsType(source, R.id.tv_yyc_title, "field 'tv_yyc_title'", TextView.class);
    target.tv_yyc = Utils.findRequiredViewAsType(source, R.id.tv_yyc, "field 'tv_yyc'", TextView.class);
    target.iv_yyc = Utils.findRequiredViewAsType(source, R.id.iv_yyc, "field 'iv_yyc'", ImageView.class);
    target.view_yyc = Utils.findRequiredView(source, R.id.view_yyc, "field 'view_yyc'");
    view = Utils.findRequiredView(source, R.id.ll_sum, "field 'll_sum' and method 'onViewClicked'");
    target.ll_sum = Utils.castView(view, R.id.ll_sum, "field 'll_sum'", LinearLayout.class);
    llSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sum_title = Utils.findRequiredViewAsType(source, R.id.tv_sum_title, "field 'tv_sum_title'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.iv_sum = Utils.findRequiredViewAsType(source, R.id.iv_sum, "field 'iv_sum'", ImageView.class);
    target.view_sum = Utils.findRequiredView(source, R.id.view_sum, "field 'view_sum'");
    target.rl_bottom_showhint = Utils.findRequiredViewAsType(source, R.id.rl_bottom_showhint, "field 'rl_bottom_showhint'", RelativeLayout.class);
    target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_empty2 = Utils.findRequiredViewAsType(source, R.id.tv_empty2, "field 'tv_empty2'", TextView.class);
    target.tv_bottom_showhint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_showhint, "field 'tv_bottom_showhint'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    // iv_sync_big is clickable in this screen, so its view is kept for listener removal as well as
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_sync_big, "field 'iv_sync_big' and method 'onViewClicked'");
    target.iv_sync_big = Utils.castView(view, R.id.iv_sync_big, "field 'iv_sync_big'", ImageView.class);
    ivSyncBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_limit_number_hint = Utils.findRequiredViewAsType(source, R.id.tv_limit_number_hint, "field 'tv_limit_number_hint'", TextView.class);
    target.tv_limit_number_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_limit_number_hint2, "field 'tv_limit_number_hint2'", TextView.class);
    // The field name differs from the id (cover_recycler); the id, not the field name, decides
    // which view is found.
    target.coverRecycler = Utils.findRequiredViewAsType(source, R.id.cover_recycler, "field 'coverRecycler'", RecyclerView.class);
    // Views from here on carry only a click listener. Nothing is assigned on the activity, so the
    // local field is the only place the reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_bottom_close, "method 'onViewClicked'");
    icBottomCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_add, "method 'onViewClicked'");
    ivMenuAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_upload, "method 'onViewClicked'");
    ivMenuUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_share, "method 'onViewClicked'");
    ivMenuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_mode, "method 'onViewClicked'");
    ivMenuModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_task, "method 'onViewClicked'");
    btTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_setting, "method 'onViewClicked'");
    ivMenuSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAlbumListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset so the binding is marked finished even though the activity is
    // still reachable through the local copy.
    this.target = null;

    // Dropping every view reference lets the activity outlive its view hierarchy without holding
    // it in memory.
    target.tv_back = null;
    target.tv_title = null;
    target.ll_menu_right = null;
    target.et_search = null;
    target.rv_list = null;
    target.ll_wyc = null;
    target.tv_wyc_title = null;
    target.tv_wyc = null;
    target.view_wyc = null;
    target.ll_yyc = null;
    target.tv_yyc_title = null;
    target.tv_yyc = null;
    target.iv_yyc = null;
    target.view_yyc = null;
    target.ll_sum = null;
    target.tv_sum_title = null;
    target.tv_sum = null;
    target.iv_sum = null;
    target.view_sum = null;
    target.rl_bottom_showhint = null;
    target.ll_count_price = null;
    target.rl_empty = null;
    target.tv_empty = null;
    target.tv_empty2 = null;
    target.tv_bottom_showhint = null;
    target.ll_bottom = null;
    target.rl_task = null;
    target.iv_sync_big = null;
    target.tv_limit_number_hint = null;
    target.tv_limit_number_hint2 = null;
    target.coverRecycler = null;

    // Each listener keeps a reference to the activity, so it is removed before the view reference
    // is dropped. A stray click after unbind() then cannot reach the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llWycView.setOnClickListener(null);
    llWycView = null;
    llYycView.setOnClickListener(null);
    llYycView = null;
    llSumView.setOnClickListener(null);
    llSumView = null;
    ivSyncBigView.setOnClickListener(null);
    ivSyncBigView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    icBottomCloseView.setOnClickListener(null);
    icBottomCloseView = null;
    ivMenuAddView.setOnClickListener(null);
    ivMenuAddView = null;
    ivMenuUploadView.setOnClickListener(null);
    ivMenuUploadView = null;
    ivMenuShareView.setOnClickListener(null);
    ivMenuShareView = null;
    ivMenuModeView.setOnClickListener(null);
    ivMenuModeView = null;
    btTaskView.setOnClickListener(null);
    btTaskView = null;
    ivMenuSettingView.setOnClickListener(null);
    ivMenuSettingView = null;
  }
}

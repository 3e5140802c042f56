/*
 * Connects a GoodsAlbumClassFragment to the views in an already inflated layout, and later
 * disconnects them. The constructor looks up each view by resource id in source and stores it in a
 * fragment field. For seventeen views it also installs a click listener that forwards to the
 * fragment's single onViewClicked method. Those same views are kept in private fields here so that
 * unbind can detach their listeners. Construction must happen on the main thread after inflation,
 * and unbind may be called only once; a second call throws.
 */
package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.melsania.buy.youmaimai.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Implements Unbinder, so the owner can keep this object and call unbind when its view hierarchy
 * goes away.
 */
public class GoodsAlbumClassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value as its marker that the
   * bindings are already cleared.
   */
  private GoodsAlbumClassFragment target;

  /**
   * Each of these fields keeps a clickable view that got a listener. That includes views with no
   * matching fragment field, such as iv_back or the menu icons, so unbind can still reach them
   * after the fragment's references are cleared.
   */
  private View tvBackView;
  private View etSearchView;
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
  private View rlSearchView;
  private View ivMenuSettingView;
  private View ivMenuSetting2View;
  private View ivMenuShare2View;
  private View ivMenuMore2View;

  /**
   * Runs on the UI thread, and source must be the root whose subtree holds every id used below.
   * Any id that is not found makes the lookup throw IllegalStateException, with a message that
   * includes the quoted description. A layout missing one of these views therefore fails here
   * rather than later with a null.
   */
  @UiThread
  public GoodsAlbumClassFragment_ViewBinding(final GoodsAlbumClassFragment target,
      View source) {
    // Stored before any lookup, so the listeners and unbind share the same fragment instance.
    this.target = target;

    // Reused scratch reference: each clickable view is found once, then cast for the fragment
    // field and registered for clicks through this same reference.
    View view;
    // Looks up and casts in one call, so a view of the wrong class throws IllegalStateException
    // here instead of a ClassCastException later.
    target.shl = Utils.findRequiredViewAsType(source, R.id.shl, "field 'shl'", StickyListHeadersListView.class);
    target.rv_list_head = Utils.findRequiredViewAsType(source, R.id.rv_list_head, "field 'rv_list_head'", RecyclerView.class);
    // Clickable views that also have a field take two steps: find the untyped view, then cast it,
    // so the same View object can receive the listener below.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, so a double tap reaches onViewClicked once. Every listener in this constructor
    // calls the same method with the clicked view, so the fragment must tell the views apart, for
    // example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.ll_menu_right = Utils.findRequiredViewAsType(source, R.id.ll_menu_right, "field 'll_menu_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    // The cast checks against TextView, so any TextView subclass placed at this id passes.
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", TextView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wyc, "field 'll_wyc' and method 'onViewClicked'");
    target.ll_wyc = Utils.castView(view, R.id.ll_wyc, "field 'll_wyc'", LinearLayout.class);
    llWycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_wyc_title = Utils.findRequiredViewAsType(source, R.id.tv_wyc_title, "field 'tv_wyc_title'", TextView.class);
    target.tv_wyc = Utils.findRequiredViewAsType(source, R.id.tv_wyc, "field 'tv_wyc'", TextView.class);
    // view_wyc is not cast, so the fragment field receives the plain View whatever its concrete
    // class.
    target.view_wyc = Utils.findRequiredView(source, R.id.view_wyc, "field 'view_wyc'");
    view = Utils.findRequiredView(source, R.id.ll_yyc, "field 'll_yyc' and method 'onViewClicked'");
    target.ll_yyc = Utils.castView(view, R.id.ll_yyc, "field 'll_yyc'", LinearLayout.class);
    llYycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sum_title = Utils.findRequiredViewAsType(source, R.id.tv_sum_title, "field 'tv_sum_title'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.iv_sum = Utils.findRequiredViewAsType(source, R.id.iv_sum, "field 'iv_sum'", ImageView.class);
    target.view_sum = Utils.findRequiredView(source, R.id.view_sum, "field 'view_sum'");
    target.tv_bottom_showhint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_showhint, "field 'tv_bottom_showhint'", TextView.class);
    target.rl_bottom_showhint = Utils.findRequiredViewAsType(source, R.id.rl_bottom_showhint, "field 'rl_bottom_showhint'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_sync_big = Utils.findRequiredViewAsType(source, R.id.rl_sync_big, "field 'rl_sync_big'", RelativeLayout.class);
    // Only the image iv_sync_big gets a listener; its container rl_sync_big, bound above, is
    // stored without one.
    view = Utils.findRequiredView(source, R.id.iv_sync_big, "field 'iv_sync_big' and method 'onViewClicked'");
    target.iv_sync_big = Utils.castView(view, R.id.iv_sync_big, "field 'iv_sync_big'", ImageView.class);
    ivSyncBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", LinearLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_empty2 = Utils.findRequiredViewAsType(source, R.id.tv_empty2, "field 'tv_empty2'", TextView.class);
    // The field name coverRecycler differs from the id cover_recycler. The description string uses
    // the field name, and that is what appears in the error message if the view is missing.
    target.coverRecycler = Utils.findRequiredViewAsType(source, R.id.cover_recycler, "field 'coverRecycler'", RecyclerView.class);
    target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
    target.top_view_layout2 = Utils.findRequiredViewAsType(source, R.id.top_view_layout2, "field 'top_view_layout2'", LinearLayout.class);
    target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
    target.rv_list_banner = Utils.findRequiredViewAsType(source, R.id.rv_list_banner, "field 'rv_list_banner'", RecyclerView.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    // BGABanner comes from the bgabanner library; the cast fails if the layout puts another view
    // type at this id.
    target.bg_topic_banner = Utils.findRequiredViewAsType(source, R.id.bg_topic_banner, "field 'bg_topic_banner'", BGABanner.class);
    // From here on, views are bound for clicks only. The description names just the method,
    // nothing is written into the fragment, and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_bottom_close, "method 'onViewClicked'");
    icBottomCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_add, "method 'onViewClicked'");
    ivMenuAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_upload, "method 'onViewClicked'");
    ivMenuUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_share, "method 'onViewClicked'");
    ivMenuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_mode, "method 'onViewClicked'");
    ivMenuModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_search and et_search both forward to onViewClicked, so a tap on either reaches the same
    // handler with a different view argument.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_setting, "method 'onViewClicked'");
    ivMenuSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_setting2, "method 'onViewClicked'");
    ivMenuSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_share2, "method 'onViewClicked'");
    ivMenuShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_more2, "method 'onViewClicked'");
    ivMenuMore2View = view;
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
    // Copied to a local so the field can be nulled first while the fragment stays reachable for
    // the clearing below.
    GoodsAlbumClassFragment target = this.target;
    // A second unbind finds the field null and throws, so unbinding twice is an error rather than
    // a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the view hierarchy. Any fragment code
    // that touches these fields after unbind will see null.
    target.shl = null;
    target.rv_list_head = null;
    target.tv_back = null;
    target.tv_title = null;
    target.tv_title2 = null;
    target.ll_menu_right = null;
    target.et_search = null;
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
    target.tv_bottom_showhint = null;
    target.rl_bottom_showhint = null;
    target.ll_bottom = null;
    target.rl_sync_big = null;
    target.iv_sync_big = null;
    target.ll_refresh = null;
    target.rl_empty = null;
    target.tv_empty = null;
    target.tv_empty2 = null;
    target.coverRecycler = null;
    target.top_view_layout = null;
    target.top_view_layout2 = null;
    target.ll_count_price = null;
    target.rv_list_banner = null;
    target.ll_banner = null;
    target.bg_topic_banner = null;

    // Each listener's anonymous class holds the fragment through target, so removing the listener
    // breaks the link from the views back to the fragment. This step uses the private copies
    // because the click-only views were never stored in the fragment.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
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
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    ivMenuSettingView.setOnClickListener(null);
    ivMenuSettingView = null;
    ivMenuSetting2View.setOnClickListener(null);
    ivMenuSetting2View = null;
    ivMenuShare2View.setOnClickListener(null);
    ivMenuShare2View = null;
    // This removes the last of the seventeen listeners; afterwards the object holds no references
    // and cannot be bound again.
    ivMenuMore2View.setOnClickListener(null);
    ivMenuMore2View = null;
  }
}

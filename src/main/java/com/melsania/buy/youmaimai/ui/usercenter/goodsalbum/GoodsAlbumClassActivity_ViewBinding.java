/*
 * Looks up the views that the goods album class screen's layout needs, stores them in the
 * activity's fields, and sends clicks from fifteen views to the activity's single onViewClicked
 * method. The constructor runs on the UI thread once the layout is in place. Each lookup fails at
 * once, with an exception naming the field, if an id is missing or its view has another type. The
 * binder keeps the target and every clickable view so that unbind, called once when the screen is
 * torn down, can null the activity's view fields and remove all listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A non-null target means the bindings are live, and unbind uses that to refuse a second call.
 */
public class GoodsAlbumClassActivity_ViewBinding implements Unbinder {
  private GoodsAlbumClassActivity target;

  /**
   * Clickable views are kept in this binder as well as in the activity. Several of them, such as
   * iv_back, ic_bottom_close, the menu icons, rl_search and ivClearText, are bound only to the
   * click method and have no field on the target, yet unbind still has to remove their listeners.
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

  private View ivClearTextView;

  private View ivMenuSettingView;

  /**
   * The search root is the window's decor view, so the views are only found after the activity's
   * content view is set. Called earlier, the first required lookup throws.
   */
  @UiThread
  public GoodsAlbumClassActivity_ViewBinding(GoodsAlbumClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree contains all of these ids. Every id below is required, so
   * a layout missing even one of them cannot be bound.
   */
  @UiThread
  public GoodsAlbumClassActivity_ViewBinding(final GoodsAlbumClassActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. It holds the raw lookup so the same
    // instance can be cast into the activity field, remembered for unbind and given its listener.
    View view;
    // A required lookup throws IllegalStateException, with the quoted description in its message,
    // when the id is not under source. The AsType form also throws when the view is not of the
    // given class, for example if shl is not a StickyListHeadersListView.
    target.shl = Utils.findRequiredViewAsType(source, R.id.shl, "field 'shl'", StickyListHeadersListView.class);
    target.rv_list_head = Utils.findRequiredViewAsType(source, R.id.rv_list_head, "field 'rv_list_head'", XCRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run its queued
    // re-enable, so a fast double tap reaches onViewClicked once. Its flag is shared by all such
    // listeners, so taps on two different views in the same moment also fire only once. Every
    // listener passes the clicked view on, so onViewClicked has to tell the sources apart by that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_menu_right = Utils.findRequiredViewAsType(source, R.id.ll_menu_right, "field 'll_menu_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    // et_search is bound as a clickable TextView, so an EditText under this id also passes the
    // cast. A tap goes to onViewClicked like any other click.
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
    // view_wyc is taken as a plain View with no type check, so any widget under this id is
    // accepted. The same holds for view_yyc and view_sum.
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
    target.coverRecycler = Utils.findRequiredViewAsType(source, R.id.cover_recycler, "field 'coverRecycler'", RecyclerView.class);
    target.rv_list_banner = Utils.findRequiredViewAsType(source, R.id.rv_list_banner, "field 'rv_list_banner'", RecyclerView.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.bg_topic_banner = Utils.findRequiredViewAsType(source, R.id.bg_topic_banner, "field 'bg_topic_banner'", BGABanner.class);
    // From here on, the views are bound only to onViewClicked. The activity gets no field for
    // them, so the stored copies below are the only references the binder keeps for removing their
    // listeners.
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
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearText, "method 'onViewClicked'");
    ivClearTextView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing this.target before any other work makes a second call
    // throw IllegalStateException instead of running again on views already set to null.
    GoodsAlbumClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null lets the view tree be released even if the
    // activity object lives on. Code in the activity that touches these fields after unbind gets
    // null.
    target.shl = null;
    target.rv_list_head = null;
    target.tv_back = null;
    target.tv_title = null;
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
    target.iv_sync_big = null;
    target.ll_refresh = null;
    target.rl_empty = null;
    target.tv_empty = null;
    target.tv_empty2 = null;
    target.coverRecycler = null;
    target.rv_list_banner = null;
    target.ll_banner = null;
    target.bg_topic_banner = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity. Each stored view is then set to null so the binder holds no views either.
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
    ivClearTextView.setOnClickListener(null);
    ivClearTextView = null;
    ivMenuSettingView.setOnClickListener(null);
    ivMenuSettingView = null;
  }
}

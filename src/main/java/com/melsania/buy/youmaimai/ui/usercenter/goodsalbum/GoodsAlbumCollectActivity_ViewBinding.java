/*
 * Binds the goods album collect screen's views into the activity's fields, sends clicks from
 * eleven views to its single onViewClicked method, and undoes both in unbind. The rules are the
 * same as for the class screen's binder: build it on the UI thread after the layout is in place,
 * expect an IllegalStateException naming the field when an id is missing or has another type, and
 * call unbind only once. Unlike that binder, et_search here is an EditText with no click listener.
 * This screen also binds a SmartRefreshLayout, a list, a task row and an empty-state layout.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsAlbumCollectActivity_ViewBinding implements Unbinder {
  private GoodsAlbumCollectActivity target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners. This includes
   * iv_back, ic_bottom_close and the menu icons, which have no field on the activity.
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

  @UiThread
  public GoodsAlbumCollectActivity_ViewBinding(GoodsAlbumCollectActivity target) {
    // Views are searched from the window's decor view, so this only works after the content view
    // is set. Before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required, so source must contain all of them, or construction stops with an
   * exception at the first one missing.
   */
  @UiThread
  public GoodsAlbumCollectActivity_ViewBinding(final GoodsAlbumCollectActivity target, View source) {
    this.target = target;

    // This single variable is reused for each clickable view. The same instance is cast into the
    // activity field, remembered for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, and
    // that state is shared by all debouncing listeners. So a double tap, or near-simultaneous taps
    // on two views, reaches onViewClicked once, and the handler must tell the views apart by the
    // one it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_menu_right = Utils.findRequiredViewAsType(source, R.id.ll_menu_right, "field 'll_menu_right'", LinearLayout.class);
    // Here et_search must be an EditText and gets no click listener. A plain TextView under this
    // id fails the cast, although it is accepted by the class screen's binder.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The cast checks that rl_refresh really is a SmartRefreshLayout. Any other layout type under
    // this id throws during binding.
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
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
    // view_wyc, view_yyc and view_sum are plain Views with no type check, so any widget type under
    // these ids is accepted.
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
    target.rl_bottom_showhint = Utils.findRequiredViewAsType(source, R.id.rl_bottom_showhint, "field 'rl_bottom_showhint'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sync_big, "field 'iv_sync_big' and method 'onViewClicked'");
    target.iv_sync_big = Utils.castView(view, R.id.iv_sync_big, "field 'iv_sync_big'", ImageView.class);
    ivSyncBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound only to onViewClicked, and the lookup description names only the
    // method. The activity never gets a reference to them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before anything else, so a repeated unbind throws
    // IllegalStateException instead of calling setOnClickListener on stored views that are already
    // null.
    GoodsAlbumCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null. Code in the activity that uses them
    // after unbind has to expect that.
    target.tv_back = null;
    target.tv_title = null;
    target.ll_menu_right = null;
    target.et_search = null;
    target.rl_refresh = null;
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
    target.ll_empty = null;
    target.tv_empty = null;
    target.ll_bottom = null;
    target.rl_task = null;
    target.iv_sync_big = null;

    // Each listener captured the activity, so it is removed from its view to drop that reference.
    // The stored view is then cleared so the binder holds no views.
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
  }
}

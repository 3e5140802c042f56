/*
 * Binds the views of ShareAlbumCodeActivity's layout into the activity's fields and sends clicks
 * on six of them (back, menu, menu print, hint, share, refresh) to its single onViewClicked
 * handler. The constructor does every lookup at once and fails on the first missing id, so the
 * layout must already be in place. unbind reverses the work. The six clickable views are also held
 * in this object's own fields, so unbind can still detach their listeners after it has nulled the
 * activity's fields.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShareAlbumCodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ShareAlbumCodeActivity target;

  /**
   * Clickable views kept apart from the activity's fields, only so that unbind can still reach
   * them to remove their listeners.
   */
  private View viewIvBack;

  private View viewTvMenu;

  private View viewTvMenuPrint;

  private View viewTvHint;

  private View viewTvShare;

  private View viewRefreshBtn;

  @UiThread
  public ShareAlbumCodeActivity_ViewBinding(ShareAlbumCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have its
    // content set or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAlbumCodeActivity_ViewBinding(final ShareAlbumCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent. A
    // layout missing any bound id therefore fails here, not later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws on a mismatch.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a double tap calls onViewClicked once. The activity tells the six sources apart
    // by p0, the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle has no click handler, so it is found and cast in one call and not kept in this
    // object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_print, "field 'tv_menu_print' and method 'onViewClicked'");
    target.tv_menu_print = Utils.castView(view, R.id.tv_menu_print, "field 'tv_menu_print'", TextView.class);
    viewTvMenuPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_album_name = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tv_album_name'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.iv_album_code = Utils.findRequiredViewAsType(source, R.id.iv_album_code, "field 'iv_album_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint' and method 'onViewClicked'");
    target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    viewTvHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'refresh_btn' and method 'onViewClicked'");
    target.refresh_btn = Utils.castView(view, R.id.refresh_btn, "field 'refresh_btn'", TextView.class);
    viewRefreshBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at view_line is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAlbumCodeActivity target = this.target;
    // Reading target and then clearing it makes a second unbind throw instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Any later access from the activity sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.tv_menu_print = null;
    target.ll_content = null;
    target.tv_album_name = null;
    target.ll_img = null;
    target.iv_album_code = null;
    target.tv_hint = null;
    target.tv_share = null;
    target.refresh_btn = null;
    target.lineView = null;

    // Clearing each listener releases the anonymous listener, which captures the activity, so
    // these views no longer reference it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewTvMenuPrint.setOnClickListener(null);
    viewTvMenuPrint = null;
    viewTvHint.setOnClickListener(null);
    viewTvHint = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewRefreshBtn.setOnClickListener(null);
    viewRefreshBtn = null;
  }
}

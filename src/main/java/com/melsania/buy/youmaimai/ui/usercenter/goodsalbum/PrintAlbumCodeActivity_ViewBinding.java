/*
 * Connects PrintAlbumCodeActivity's annotated fields to views in its layout and routes clicks to
 * the activity's onViewClicked. The constructor looks up each required view by id, casts it and
 * stores it on the target. The four clickable views also get a debouncing listener and are kept in
 * fields so unbind can detach them. unbind nulls every bound field and listener and may run only
 * once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PrintAlbumCodeActivity_ViewBinding implements Unbinder {
  private PrintAlbumCodeActivity target;

  private View ivBackClick;
  private View tvMenuClick;
  private View tvPrintClick;
  private View refreshBtnClick;

  @UiThread
  public PrintAlbumCodeActivity_ViewBinding(PrintAlbumCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintAlbumCodeActivity_ViewBinding(final PrintAlbumCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names both the field and the
    // click method so the error points at them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops a second click that arrives before the first is handled, then
    // forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that take no click
    // handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuClick = view;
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
    target.tv_album_hint = Utils.findRequiredViewAsType(source, R.id.tv_album_hint, "field 'tv_album_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onViewClicked'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    tvPrintClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'refresh_btn' and method 'onViewClicked'");
    target.refresh_btn = Utils.castView(view, R.id.refresh_btn, "field 'refresh_btn'", TextView.class);
    refreshBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineView is declared as a plain View, so no cast is needed.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
    target.et_print_num = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'et_print_num'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintAlbumCodeActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind fails at the check above
    // instead of touching the activity again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.ll_content = null;
    target.tv_album_name = null;
    target.ll_img = null;
    target.iv_album_code = null;
    target.tv_album_hint = null;
    target.tv_print = null;
    target.refresh_btn = null;
    target.lineView = null;
    target.et_print_num = null;

    // Detaching the listeners stops the views from calling into the unbound activity.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvMenuClick.setOnClickListener(null);
    tvMenuClick = null;
    tvPrintClick.setOnClickListener(null);
    tvPrintClick = null;
    refreshBtnClick.setOnClickListener(null);
    refreshBtnClick = null;
  }
}

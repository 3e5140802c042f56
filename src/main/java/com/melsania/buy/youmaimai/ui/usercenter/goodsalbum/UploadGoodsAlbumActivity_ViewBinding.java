/*
 * Connects UploadGoodsAlbumActivity's fields to views looked up by id under a root view. Clicks on
 * five of those views are routed to onViewClicked through debouncing listeners. unbind reverses
 * this by nulling the fields and detaching the listeners, and it must run at most once per
 * binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class UploadGoodsAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a second call.
   */
  private UploadGoodsAlbumActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View ivBackClickView;

  private View tvMenuClickView;

  private View ivMyPhotoCodeClickView;

  private View tvUploadPhotoClickView;

  private View tvUploadPhotoHintClickView;

  @UiThread
  public UploadGoodsAlbumActivity_ViewBinding(UploadGoodsAlbumActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadGoodsAlbumActivity_ViewBinding(final UploadGoodsAlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string goes into
    // that error. The found view is both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    tvMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_is_uploading = Utils.findRequiredViewAsType(source, R.id.rl_is_uploading, "field 'rl_is_uploading'", RelativeLayout.class);
    target.tv_is_uploading = Utils.findRequiredViewAsType(source, R.id.tv_is_uploading, "field 'tv_is_uploading'", TextView.class);
    target.rl_my_photo_code = Utils.findRequiredViewAsType(source, R.id.rl_my_photo_code, "field 'rl_my_photo_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my_photo_code, "field 'iv_my_photo_code' and method 'onViewClicked'");
    target.iv_my_photo_code = Utils.castView(view, R.id.iv_my_photo_code, "field 'iv_my_photo_code'", ImageView.class);
    ivMyPhotoCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_photo, "field 'tv_upload_photo' and method 'onViewClicked'");
    target.tv_upload_photo = Utils.castView(view, R.id.tv_upload_photo, "field 'tv_upload_photo'", TextView.class);
    tvUploadPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_photo_hint, "field 'tv_upload_photo_hint' and method 'onViewClicked'");
    target.tv_upload_photo_hint = Utils.castView(view, R.id.tv_upload_photo_hint, "field 'tv_upload_photo_hint'", TextView.class);
    tvUploadPhotoHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_show_photo_code = Utils.findRequiredViewAsType(source, R.id.rl_show_photo_code, "field 'rl_show_photo_code'", RelativeLayout.class);
    target.sw_show_photo_code = Utils.findRequiredViewAsType(source, R.id.sw_show_photo_code, "field 'sw_show_photo_code'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadGoodsAlbumActivity target = this.target;
    // A second unbind call fails here instead of clearing an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.rl_is_uploading = null;
    target.tv_is_uploading = null;
    target.rl_my_photo_code = null;
    target.iv_my_photo_code = null;
    target.tv_upload_photo = null;
    target.tv_upload_photo_hint = null;
    target.rl_show_photo_code = null;
    target.sw_show_photo_code = null;

    // Listeners are removed because each anonymous listener captures target and would otherwise
    // keep the activity reachable from its views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvMenuClickView.setOnClickListener(null);
    tvMenuClickView = null;
    ivMyPhotoCodeClickView.setOnClickListener(null);
    ivMyPhotoCodeClickView = null;
    tvUploadPhotoClickView.setOnClickListener(null);
    tvUploadPhotoClickView = null;
    tvUploadPhotoHintClickView.setOnClickListener(null);
    tvUploadPhotoHintClickView = null;
  }
}

/*
 * Connects WechatShareActivity's annotated fields and its onViewClicked handler to the views of
 * its layout. ButterKnife.bind in the activity finds this class by its name. The constructor looks
 * up the image and the two text views, failing if any is missing. It routes the four clickable
 * views to onViewClicked through listeners that ignore repeated clicks in quick succession. unbind
 * reverses this: it clears the fields and listeners so the views no longer refer to the activity.
 */
package com.melsania.buy.youmaimai.ui.order.wechatshare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.ScaleImageView;

public class WechatShareActivity_ViewBinding implements Unbinder {
  private WechatShareActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. Three of them have no field
   * in the activity.
   */
  private View viewTvBack;
  private View viewTvShare;
  private View viewTvShareImage;
  private View viewIvBack;

  @UiThread
  public WechatShareActivity_ViewBinding(WechatShareActivity target) {
    // Without an explicit source view, lookups search the whole window, which must already hold
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatShareActivity_ViewBinding(final WechatShareActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException if the id is missing or of another type. The
    // description string names the field in that message.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ScaleImageView.class);
    // tv_back is both stored in the activity and given a click listener, so it needs one lookup
    // serving both.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClicked'");
    viewTvShareImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatShareActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_back = null;
    target.tv_title = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity alive.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvShareImage.setOnClickListener(null);
    viewTvShareImage = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

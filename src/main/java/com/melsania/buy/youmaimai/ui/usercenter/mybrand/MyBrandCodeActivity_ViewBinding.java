/*
 * Connects MyBrandCodeActivity's annotated fields and its click method to views found under a root
 * view, and detaches them again in unbind. Each required view is looked up by id, cast where a
 * field needs it, stored on both the activity and this object, and given a debouncing listener
 * that forwards to target.click. unbind must be called once; a second call throws because target
 * has already been cleared.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MyBrandCodeActivity_ViewBinding implements Unbinder {
  private MyBrandCodeActivity target;

  private View shareImageView;

  private View hintView;

  private View menuView;

  private View saveImageView;

  private View seePosterView;

  @UiThread
  public MyBrandCodeActivity_ViewBinding(MyBrandCodeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrandCodeActivity_ViewBinding(final MyBrandCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_share_image, "field 'tv_share_image' and method 'click'");
    target.tv_share_image = Utils.castView(view, R.id.tv_share_image, "field 'tv_share_image'", TextView.class);
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint' and method 'click'");
    target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_save_image and tv_see_poster have no activity fields; only their views are kept, in
    // saveImageView and seePosterView, so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'click'");
    saveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_poster, "method 'click'");
    seePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrandCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later call fails at the check above.
    this.target = null;

    target.tv_share_image = null;
    target.iv_code = null;
    target.tv_hint = null;
    target.tv_menu = null;

    // Listeners are removed so that views outliving the binding no longer call into the activity.
    shareImageView.setOnClickListener(null);
    shareImageView = null;
    hintView.setOnClickListener(null);
    hintView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
    seePosterView.setOnClickListener(null);
    seePosterView = null;
  }
}

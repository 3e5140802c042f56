/*
 * Connects MyBrandNameActivity's five view fields by id lookups in a root view and gives tv_menu a
 * debouncing click listener that calls target.onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind nulls every field, removes the listener and throws if it
 * is called a second time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MyBrandNameActivity_ViewBinding implements Unbinder {
  private MyBrandNameActivity target;

  /**
   * Kept so unbind can remove tv_menu's click listener after the target's fields are cleared.
   */
  private View tvMenuView;

  @UiThread
  public MyBrandNameActivity_ViewBinding(MyBrandNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrandNameActivity_ViewBinding(final MyBrandNameActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing tv_menu id makes this lookup throw, and the message names both the field and the
    // click handler that need it.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // Debouncing stops a quick double tap from running the change-or-save logic twice, which could
    // otherwise unlock the field and then post at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field and check icon get no listeners here; the check icon only shows whether an
    // existing brand is being displayed.
    target.et_mybrand_name = Utils.findRequiredViewAsType(source, R.id.et_mybrand_name, "field 'et_mybrand_name'", EditText.class);
    target.iv_mybrand_ok = Utils.findRequiredViewAsType(source, R.id.iv_mybrand_ok, "field 'iv_mybrand_ok'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrandNameActivity target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.et_mybrand_name = null;
    target.iv_mybrand_ok = null;

    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}

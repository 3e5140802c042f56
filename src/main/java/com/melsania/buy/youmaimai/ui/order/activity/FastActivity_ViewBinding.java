/*
 * Binds FastActivity's views and click handlers from its layout and releases them in unbind. The
 * constructor looks up each required view, stores the typed ones into the activity's fields, and
 * keeps the clickable views so unbind can detach their listeners; all four click listeners forward
 * to onViewClick. unbind may run once, after which the activity's view fields are null.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class FastActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private FastActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View saleBtnView;
  private View prBtnView;
  private View tabRightImgView;
  private View tabLeftImgView;

  @UiThread
  public FastActivity_ViewBinding(FastActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastActivity_ViewBinding(final FastActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type, so a layout change surfaces at bind time.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.tabTitleLayout = Utils.findRequiredViewAsType(source, R.id.tab_title_layout, "field 'tabTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sale_btn, "field 'saleBtn' and method 'onViewClick'");
    target.saleBtn = Utils.castView(view, R.id.sale_btn, "field 'saleBtn'", TextView.class);
    saleBtnView = view;
    // The debouncing listener drops further clicks until the main thread has handled the previous
    // one, so a double tap does not switch or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pr_btn, "field 'prBtn' and method 'onViewClick'");
    target.prBtn = Utils.castView(view, R.id.pr_btn, "field 'prBtn'", TextView.class);
    prBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tab_right_img and tab_left_img have no fields; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tab_right_img, "method 'onViewClick'");
    tabRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_left_img, "method 'onViewClick'");
    tabLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.tabTitleLayout = null;
    target.saleBtn = null;
    target.prBtn = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    saleBtnView.setOnClickListener(null);
    saleBtnView = null;
    prBtnView.setOnClickListener(null);
    prBtnView = null;
    tabRightImgView.setOnClickListener(null);
    tabRightImgView = null;
    tabLeftImgView.setOnClickListener(null);
    tabLeftImgView = null;
  }
}

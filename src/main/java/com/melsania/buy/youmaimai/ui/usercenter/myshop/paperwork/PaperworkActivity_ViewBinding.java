/*
 * Binds the views of PaperworkActivity's layout into its fields and routes taps on the three tabs
 * to its click method. Each lookup is required, so a missing or wrongly typed view fails during
 * binding instead of leaving a null field. The three tab views are also kept here so unbind can
 * detach their listeners and clear every bound field once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class PaperworkActivity_ViewBinding implements Unbinder {
  private PaperworkActivity target;

  private View paperworkClickView;
  private View accessPaperworkClickView;
  private View shopPhotoClickView;

  @UiThread
  public PaperworkActivity_ViewBinding(PaperworkActivity target) {
    // With no root view given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperworkActivity_ViewBinding(final PaperworkActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method so a failed lookup reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_paperwork, "field 'tv_paperwork' and method 'click'");
    target.tv_paperwork = Utils.castView(view, R.id.tv_paperwork, "field 'tv_paperwork'", TextView.class);
    // Kept only so unbind can later remove this listener.
    paperworkClickView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, then
    // passes the tapped view to click so its id picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_access_paperwork, "field 'tv_access_paperwork' and method 'click'");
    target.tv_access_paperwork = Utils.castView(view, R.id.tv_access_paperwork, "field 'tv_access_paperwork'", TextView.class);
    accessPaperworkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_photo, "field 'tv_shop_photo' and method 'click'");
    target.tv_shop_photo = Utils.castView(view, R.id.tv_shop_photo, "field 'tv_shop_photo'", TextView.class);
    shopPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views need no click handling, so they are looked up and cast in one step and no
    // reference is kept.
    target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperworkActivity target = this.target;
    // Clearing target right after this check makes a second unbind fail rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_paperwork = null;
    target.tv_access_paperwork = null;
    target.tv_shop_photo = null;
    target.rv_point = null;
    target.tv_menu = null;
    target.container = null;
    target.tv_name = null;

    // Listeners are removed before the stored views are dropped so the views no longer hold the
    // activity through the click handlers.
    paperworkClickView.setOnClickListener(null);
    paperworkClickView = null;
    accessPaperworkClickView.setOnClickListener(null);
    accessPaperworkClickView = null;
    shopPhotoClickView.setOnClickListener(null);
    shopPhotoClickView = null;
  }
}

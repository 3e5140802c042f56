/*
 * Connects MobileMACinfoActivity's views. The constructor finds each bound id under the source
 * view and stores the cast view in the activity's field. It also gives the back icon, bind button
 * and standby-number text debouncing click listeners that forward to onViewClicked(View). unbind
 * clears those fields and listeners and can run only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MobileMACinfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private MobileMACinfoActivity target;

  /**
   * This and the next two views are kept so unbind can detach their click listeners.
   */
  private View ivBackView;

  private View btUntyingView;

  private View spareMobliView;

  @UiThread
  public MobileMACinfoActivity_ViewBinding(MobileMACinfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileMACinfoActivity_ViewBinding(final MobileMACinfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeated click that arrives before the pending one is
    // released, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are only looked up and cast, with no listener attached.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_Mac = Utils.findRequiredViewAsType(source, R.id.tv_mac_mobliemacinfo, "field 'tv_Mac'", TextView.class);
    target.tv_Mobliemodel = Utils.findRequiredViewAsType(source, R.id.tv_mobliemodel_mobliemacinfo, "field 'tv_Mobliemodel'", TextView.class);
    target.tv_Staffmembername = Utils.findRequiredViewAsType(source, R.id.tv_staffmembername_mobliemacinfo, "field 'tv_Staffmembername'", TextView.class);
    target.tv_Post = Utils.findRequiredViewAsType(source, R.id.tv_post_mobliemacinfo, "field 'tv_Post'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_untyingmobile_mobliemacinfo, "field 'bt_Untying' and method 'onViewClicked'");
    target.bt_Untying = Utils.castView(view, R.id.bt_untyingmobile_mobliemacinfo, "field 'bt_Untying'", Button.class);
    btUntyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spare_moblie, "field 'tv_spare_moblie' and method 'onViewClicked'");
    target.tv_spare_moblie = Utils.castView(view, R.id.tv_spare_moblie, "field 'tv_spare_moblie'", TextView.class);
    spareMobliView = view;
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
    MobileMACinfoActivity target = this.target;
    // Enforces single use: the target is read, checked and cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Mac = null;
    target.tv_Mobliemodel = null;
    target.tv_Staffmembername = null;
    target.tv_Post = null;
    target.bt_Untying = null;
    target.tv_spare_moblie = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // these handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btUntyingView.setOnClickListener(null);
    btUntyingView = null;
    spareMobliView.setOnClickListener(null);
    spareMobliView = null;
  }
}

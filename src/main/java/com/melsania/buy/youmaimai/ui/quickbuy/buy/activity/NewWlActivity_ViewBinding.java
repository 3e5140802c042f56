/*
 * Binds NewWlActivity's title, name and phone inputs, area and class texts, send switch, class row
 * and name label by id from a source view. Clicks on the area text, the class text and the confirm
 * button go to the activity's onViewClick. The constructor does all lookups; unbind nulls the
 * fields, removes the three listeners and may run only once.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class NewWlActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private NewWlActivity target;

  private View cityTvView;

  private View tvClassView;

  /**
   * The confirm button has no activity field, so this is its only reference, kept for detaching
   * its listener.
   */
  private View tvConfirmView;

  @UiThread
  public NewWlActivity_ViewBinding(NewWlActivity target) {
    // With the decor view as root, the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWlActivity_ViewBinding(final NewWlActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.friendNameEdit = Utils.findRequiredViewAsType(source, R.id.friend_name_edit, "field 'friendNameEdit'", EditText.class);
    target.friendPhoneEdit = Utils.findRequiredViewAsType(source, R.id.friend_phone_edit, "field 'friendPhoneEdit'", EditText.class);
    // The area and class texts are both fields and click sources, so the same found view is cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClick'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    cityTvView = view;
    // The debounced listener ignores a click that comes while an earlier one is still pending, so
    // a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_class' and method 'onViewClick'");
    target.tv_class = Utils.castView(view, R.id.tv_class, "field 'tv_class'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // the wrong type.
    target.switch_send = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switch_send'", Switch.class);
    target.rl_class = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rl_class'", RelativeLayout.class);
    target.friend_name_title = Utils.findRequiredViewAsType(source, R.id.friend_name_title, "field 'friend_name_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    tvConfirmView = view;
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
    NewWlActivity target = this.target;
    // Target is checked and cleared first, so a second unbind fails at once and never runs on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.friendNameEdit = null;
    target.friendPhoneEdit = null;
    target.cityTv = null;
    target.tv_class = null;
    target.switch_send = null;
    target.rl_class = null;
    target.friend_name_title = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

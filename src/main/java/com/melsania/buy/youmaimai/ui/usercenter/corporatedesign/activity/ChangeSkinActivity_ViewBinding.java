/*
 * Connects ChangeSkinActivity's annotated fields and its click handler to the views in its layout,
 * and undoes that connection. The constructor looks up seven views by ID and stores them in the
 * activity's fields, then routes clicks on the submit button to onViewClick. unbind clears those
 * fields and the listener, and may be called only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangeSkinActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null once unbind has run.
   */
  private ChangeSkinActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View submitBtnView;

  @UiThread
  public ChangeSkinActivity_ViewBinding(ChangeSkinActivity target) {
    // Uses the window's decor view as the root, so all the IDs below are looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSkinActivity_ViewBinding(final ChangeSkinActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the failure message.
    target.detail_friend_name = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'detail_friend_name'", TextView.class);
    target.detail_friend_region = Utils.findRequiredViewAsType(source, R.id.detail_friend_region, "field 'detail_friend_region'", TextView.class);
    target.detail_purpose = Utils.findRequiredViewAsType(source, R.id.detail_purpose, "field 'detail_purpose'", TextView.class);
    target.detail_head_text = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'detail_head_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not send the
    // save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSkinActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_friend_name = null;
    target.detail_friend_region = null;
    target.detail_purpose = null;
    target.detail_head_text = null;
    target.recyclerView = null;
    target.iv_bg = null;
    target.rl_content = null;

    // Removing the listener drops its reference to the activity held through the click handler.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

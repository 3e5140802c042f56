/*
 * Connects the activity's annotated view fields to views in its layout and routes clicks on the
 * company field, the back button and the note row to onViewClick through debouncing listeners. The
 * one-argument constructor searches the window's decor view. unbind clears every field and
 * listener, and it may run only once, because a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class IMBuddyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; becoming null there is what marks the binding as cleared.
   */
  private IMBuddyDetailsActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view7f090460;
  private View view7f09042e;
  private View view7f0903c7;

  @UiThread public IMBuddyDetailsActivity_ViewBinding(IMBuddyDetailsActivity target) {
    // Uses the whole window as the search root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMBuddyDetailsActivity_ViewBinding(final IMBuddyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvIMBuddyMood =
        Utils.findRequiredViewAsType(source, R.id.tv_im_buddy_mood, "field 'tvIMBuddyMood'",
            TextView.class);
    target.tvIMBuddyRecord =
        Utils.findRequiredViewAsType(source, R.id.tv_im_buddy_record, "field 'tvIMBuddyRecord'",
            TextView.class);
    target.rlIMBuddyAdd =
        Utils.findRequiredViewAsType(source, R.id.rl_im_buddy_add, "field 'rlIMBuddyAdd'",
            RelativeLayout.class);
    target.tvIMBuddyPhone =
        Utils.findRequiredViewAsType(source, R.id.tv_im_buddy_phone, "field 'tvIMBuddyPhone'",
            TextView.class);
    target.tvIMBuddyTel =
        Utils.findRequiredViewAsType(source, R.id.tv_im_buddy_tel, "field 'tvIMBuddyTel'",
            TextView.class);
    // The company field is both a bound field and a click target, so it is looked up once and then
    // cast to TextView.
    view =
        Utils.findRequiredView(source, R.id.tv_im_buddy_firm, "field 'tvIMBuddyFirm' and method 'onViewClick'");
    target.tvIMBuddyFirm = Utils.castView(view, R.id.tv_im_buddy_firm, "field 'tvIMBuddyFirm'", TextView.class);
    view7f0903c7 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_note, "method 'onViewClick'");
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClick(view);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    IMBuddyDetailsActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvIMBuddyMood = null;
    target.tvIMBuddyRecord = null;
    target.rlIMBuddyAdd = null;
    target.tvIMBuddyPhone = null;
    target.tvIMBuddyTel = null;
    target.tvIMBuddyFirm = null;

    // Removing the listeners drops the views' references to the activity's click handler.
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
  }
}

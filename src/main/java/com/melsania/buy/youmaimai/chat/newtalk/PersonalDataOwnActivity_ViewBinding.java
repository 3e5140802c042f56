/*
 * Connects PersonalDataOwnActivity's fields to views found by id and routes clicks on six views
 * (phone, signature, note, complaint, back, chat) to target.onViewClicked through debounced
 * listeners. Every lookup is required, so the layout must contain each id with the expected type
 * before the constructor runs. unbind clears the target's fields and removes the six listeners,
 * and a second call throws.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PersonalDataOwnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the binding as already cleared.
   */
  private PersonalDataOwnActivity target;

  /**
   * These six View fields exist only so unbind can detach listeners, including rl_complaint,
   * iv_back and ll_im_chat, which have no field on the target.
   */
  private View tvPhoneView;

  private View tvSignatureView;

  private View rlNoteView;

  private View rlComplaintView;

  private View ivBackView;

  private View llImChatView;

  @UiThread
  public PersonalDataOwnActivity_ViewBinding(PersonalDataOwnActivity target) {
    // Searches from the decor view, so views anywhere in the activity window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataOwnActivity_ViewBinding(final PersonalDataOwnActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_phone is both a field and a click target: it is found once, cast to TextView and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // Debounced: a second tap that comes right after the first is dropped, so calling or opening a
    // dialog happens once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tvSignature' and method 'onViewClicked'");
    target.tvSignature = Utils.castView(view, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    tvSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_signature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'll_signature'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_note, "field 'rl_note' and method 'onViewClicked'");
    target.rl_note = Utils.castView(view, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    rlNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_friend_circle = Utils.findRequiredViewAsType(source, R.id.rl_friend_circle, "field 'rl_friend_circle'", RelativeLayout.class);
    target.ll_screen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
    // Listener only; the target has no rl_complaint field, so only this binding's reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'onViewClicked'");
    rlComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_im_chat, "method 'onViewClicked'");
    llImChatView = view;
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
    PersonalDataOwnActivity target = this.target;
    // Guards against unbinding twice, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_menu = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPost = null;
    target.tvSignature = null;
    target.ll_signature = null;
    target.rl_note = null;
    target.rl_friend_circle = null;
    target.ll_screen = null;

    // Listeners are removed before the references are dropped because each one captures target and
    // would otherwise keep the activity reachable through its view.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvSignatureView.setOnClickListener(null);
    tvSignatureView = null;
    rlNoteView.setOnClickListener(null);
    rlNoteView = null;
    rlComplaintView.setOnClickListener(null);
    rlComplaintView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llImChatView.setOnClickListener(null);
    llImChatView = null;
  }
}

/*
 * Connects PersonalDataActivity's view fields to views looked up by id and sends clicks on eleven
 * views to target.onViewClicked through debounced listeners. The constructor has to run after the
 * activity's layout is in place, because every lookup is required and fails when an id is missing
 * or has the wrong type. unbind undoes both steps: it clears the target's fields and the
 * listeners, and it may be called only once per binding.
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

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so a second unbind can be detected; set to null there.
   */
  private PersonalDataActivity target;

  /**
   * The View fields below keep each view that got a click listener, so unbind can remove it. Some
   * of these views (iv_back, the IM rows, chat history, circle) have no matching field on the
   * target.
   */
  private View rlPowerView;

  private View rlCompanyView;

  private View rlTelephoneView;

  private View rlCellphoneView;

  private View llScreen2View;

  private View tvWorkSignatureView;

  private View ivBackView;

  private View llImPrivateChatView;

  private View llImAddfriendView;

  private View tvChatHistoryView;

  private View tvMaimaicircleView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    // A single local is reused for every view that needs both a field and a listener.
    View view;
    // Throws if tv_title is absent or is not a TextView. The quoted text names the field in that
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    // The lookup and the cast are separate steps so the same view can be stored on the target,
    // kept in rlPowerView and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_power, "field 'rl_power' and method 'onViewClicked'");
    target.rl_power = Utils.castView(view, R.id.rl_power, "field 'rl_power'", RelativeLayout.class);
    rlPowerView = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a double tap
    // opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same method, and the target tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tv_power = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tv_power'", TextView.class);
    target.ll_signature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'll_signature'", LinearLayout.class);
    target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    target.ll_source = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'll_source'", LinearLayout.class);
    target.rl_friend_circle = Utils.findRequiredViewAsType(source, R.id.rl_friend_circle, "field 'rl_friend_circle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rl_company' and method 'onViewClicked'");
    target.rl_company = Utils.castView(view, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_telephone, "field 'rl_telephone' and method 'onViewClicked'");
    target.rl_telephone = Utils.castView(view, R.id.rl_telephone, "field 'rl_telephone'", RelativeLayout.class);
    rlTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cellphone, "field 'rl_cellphone' and method 'onViewClicked'");
    target.rl_cellphone = Utils.castView(view, R.id.rl_cellphone, "field 'rl_cellphone'", RelativeLayout.class);
    rlCellphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_screen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_screen2, "field 'll_screen2' and method 'onViewClicked'");
    target.ll_screen2 = Utils.castView(view, R.id.ll_screen2, "field 'll_screen2'", LinearLayout.class);
    llScreen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_signature, "field 'tv_work_signature' and method 'onViewClicked'");
    target.tv_work_signature = Utils.castView(view, R.id.tv_work_signature, "field 'tv_work_signature'", TextView.class);
    tvWorkSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only: iv_back has no field on the target, so nothing is cast or assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_im_private_chat, "method 'onViewClicked'");
    llImPrivateChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_im_addfriend, "method 'onViewClicked'");
    llImAddfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_history, "method 'onViewClicked'");
    tvChatHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the eleven click bindings. unbind clears each of them in the same order.
    view = Utils.findRequiredView(source, R.id.tv_maimaicircle, "method 'onViewClicked'");
    tvMaimaicircleView = view;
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
    PersonalDataActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    // Drops the target's references to views so they can be collected after the activity's views
    // go away.
    target.tvTitle = null;
    target.tv_menu = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvCompany = null;
    target.tvPhone = null;
    target.tvPhone2 = null;
    target.tvAddress = null;
    target.ivCard = null;
    target.ll_card = null;
    target.rl_power = null;
    target.tv_power = null;
    target.ll_signature = null;
    target.rl_note = null;
    target.ll_source = null;
    target.rl_friend_circle = null;
    target.rl_company = null;
    target.rl_telephone = null;
    target.rl_cellphone = null;
    target.ll_screen = null;
    target.ll_screen2 = null;
    target.tv_work_signature = null;

    // The anonymous listeners capture target, so they are removed before the views are dropped;
    // otherwise a view that outlives the binding would keep the activity alive.
    rlPowerView.setOnClickListener(null);
    rlPowerView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    rlTelephoneView.setOnClickListener(null);
    rlTelephoneView = null;
    rlCellphoneView.setOnClickListener(null);
    rlCellphoneView = null;
    llScreen2View.setOnClickListener(null);
    llScreen2View = null;
    tvWorkSignatureView.setOnClickListener(null);
    tvWorkSignatureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llImPrivateChatView.setOnClickListener(null);
    llImPrivateChatView = null;
    llImAddfriendView.setOnClickListener(null);
    llImAddfriendView = null;
    tvChatHistoryView.setOnClickListener(null);
    tvChatHistoryView = null;
    tvMaimaicircleView.setOnClickListener(null);
    tvMaimaicircleView = null;
  }
}

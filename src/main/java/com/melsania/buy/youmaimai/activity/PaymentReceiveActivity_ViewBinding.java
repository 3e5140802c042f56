/*
 * Binds PaymentReceiveActivity's layout views into its fields through ButterKnife and routes five
 * of them to one click handler. The constructor looks up each required view, casts it and stores
 * it on the activity; clickable views are also kept here. unbind must come after binding and only
 * once: it clears the activity's fields and then detaches the kept views' listeners.
 */
package com.melsania.buy.youmaimai.activity;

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

public class PaymentReceiveActivity_ViewBinding implements Unbinder {
  private PaymentReceiveActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can still detach its listener
   * after the activity's own fields are nulled.
   */
  private View view2131297550;

  private View view2131300778;

  private View view2131301842;

  private View view2131297973;

  private View view2131297974;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * required lookups below fail.
   */
  @UiThread
  public PaymentReceiveActivity_ViewBinding(PaymentReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentReceiveActivity_ViewBinding(final PaymentReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view has another type, so a layout change surfaces at binding time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier click has
    // been handled, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click listeners call the same onViewClicked, so the activity must tell the
        // sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the cast in
    // one step and is not kept in a separate field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    view2131300778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWay1 = Utils.findRequiredViewAsType(source, R.id.tv_way1, "field 'tvWay1'", TextView.class);
    target.tvShoukuan1 = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan1, "field 'tvShoukuan1'", TextView.class);
    target.tvZhaoling1 = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling1, "field 'tvZhaoling1'", TextView.class);
    target.tvYouhui1 = Utils.findRequiredViewAsType(source, R.id.tv_youhui1, "field 'tvYouhui1'", TextView.class);
    target.tvShishou1 = Utils.findRequiredViewAsType(source, R.id.tv_shishou1, "field 'tvShishou1'", TextView.class);
    target.tvOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_order1, "field 'tvOrder1'", TextView.class);
    target.tvWay2 = Utils.findRequiredViewAsType(source, R.id.tv_way2, "field 'tvWay2'", TextView.class);
    target.tvShoukuan2 = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan2, "field 'tvShoukuan2'", TextView.class);
    target.tvZhaoling2 = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling2, "field 'tvZhaoling2'", TextView.class);
    target.tvYouhui2 = Utils.findRequiredViewAsType(source, R.id.tv_youhui2, "field 'tvYouhui2'", TextView.class);
    target.tvShishou2 = Utils.findRequiredViewAsType(source, R.id.tv_shishou2, "field 'tvShishou2'", TextView.class);
    target.tvOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_order2, "field 'tvOrder2'", TextView.class);
    target.llCash1 = Utils.findRequiredViewAsType(source, R.id.ll_cash1, "field 'llCash1'", LinearLayout.class);
    target.tvBank1 = Utils.findRequiredViewAsType(source, R.id.tv_bank1, "field 'tvBank1'", TextView.class);
    target.rlBank1 = Utils.findRequiredViewAsType(source, R.id.rl_bank1, "field 'rlBank1'", RelativeLayout.class);
    target.llCash2 = Utils.findRequiredViewAsType(source, R.id.ll_cash2, "field 'llCash2'", LinearLayout.class);
    target.tvBank2 = Utils.findRequiredViewAsType(source, R.id.tv_bank2, "field 'tvBank2'", TextView.class);
    target.rlBank2 = Utils.findRequiredViewAsType(source, R.id.rl_bank2, "field 'rlBank2'", RelativeLayout.class);
    // The status text is the third clickable view and goes to the same handler as the back button
    // and the detail text.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    view2131301842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.rl_voucher_fk = Utils.findRequiredViewAsType(source, R.id.rl_voucher_fk, "field 'rl_voucher_fk'", RelativeLayout.class);
    target.tv_voucher_fk = Utils.findRequiredViewAsType(source, R.id.tv_voucher_fk, "field 'tv_voucher_fk'", TextView.class);
    // The two voucher images are the last clickable views; their rows and texts above and below
    // are bound only as fields.
    view = Utils.findRequiredView(source, R.id.iv_voucher_fk, "field 'iv_voucher_fk' and method 'onViewClicked'");
    target.iv_voucher_fk = Utils.castView(view, R.id.iv_voucher_fk, "field 'iv_voucher_fk'", ImageView.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_voucher_sk = Utils.findRequiredViewAsType(source, R.id.rl_voucher_sk, "field 'rl_voucher_sk'", RelativeLayout.class);
    target.tv_voucher_sk = Utils.findRequiredViewAsType(source, R.id.tv_voucher_sk, "field 'tv_voucher_sk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voucher_sk, "field 'iv_voucher_sk' and method 'onViewClicked'");
    target.iv_voucher_sk = Utils.castView(view, R.id.iv_voucher_sk, "field 'iv_voucher_sk'", ImageView.class);
    view2131297974 = view;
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
    PaymentReceiveActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views once the bindings end.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_detail = null;
    target.tvWay1 = null;
    target.tvShoukuan1 = null;
    target.tvZhaoling1 = null;
    target.tvYouhui1 = null;
    target.tvShishou1 = null;
    target.tvOrder1 = null;
    target.tvWay2 = null;
    target.tvShoukuan2 = null;
    target.tvZhaoling2 = null;
    target.tvYouhui2 = null;
    target.tvShishou2 = null;
    target.tvOrder2 = null;
    target.llCash1 = null;
    target.tvBank1 = null;
    target.rlBank1 = null;
    target.llCash2 = null;
    target.tvBank2 = null;
    target.rlBank2 = null;
    target.tvState = null;
    target.tv_note = null;
    target.rl_voucher_fk = null;
    target.tv_voucher_fk = null;
    target.iv_voucher_fk = null;
    target.rl_voucher_sk = null;
    target.tv_voucher_sk = null;
    target.iv_voucher_sk = null;

    // Removing the listeners drops the anonymous listeners that captured target, so the views no
    // longer reach the activity.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131300778.setOnClickListener(null);
    view2131300778 = null;
    view2131301842.setOnClickListener(null);
    view2131301842 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
  }
}

/*
 * Binds StoreBoardActivity's annotated fields to views found under a root view, and routes clicks
 * on the send, revoke, resend and clear views to its onViewClick. The single-argument constructor
 * uses the activity window's decor view as the root. unbind reverses this: it nulls the activity's
 * fields, detaches the four click listeners and drops its own references, and it may run only
 * once.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class StoreBoardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private StoreBoardActivity target;

  /**
   * Keeps the send_btn view so unbind can detach its listener; the next three view fields do the
   * same for revoke, resend and clear.
   */
  private View view2131299842;

  private View view2131299254;

  private View view2131299239;

  private View view2131297611;

  @UiThread
  public StoreBoardActivity_ViewBinding(StoreBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreBoardActivity_ViewBinding(final StoreBoardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type,
    // so a layout change breaks binding when this object is created.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.board_edit = Utils.findRequiredViewAsType(source, R.id.board_edit, "field 'board_edit'", EditText.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'send_btn' and method 'onViewClick'");
    target.send_btn = Utils.castView(view, R.id.send_btn, "field 'send_btn'", TextView.class);
    view2131299842 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid repeat taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_resend = Utils.findRequiredViewAsType(source, R.id.ll_resend, "field 'll_resend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.revocation_btn, "field 'revocation_btn' and method 'onViewClick'");
    target.revocation_btn = Utils.castView(view, R.id.revocation_btn, "field 'revocation_btn'", TextView.class);
    view2131299254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resend_btn, "field 'resend_btn' and method 'onViewClick'");
    target.resend_btn = Utils.castView(view, R.id.resend_btn, "field 'resend_btn'", TextView.class);
    view2131299239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreBoardActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.board_edit = null;
    target.ll_bottom = null;
    target.send_btn = null;
    target.ll_resend = null;
    target.revocation_btn = null;
    target.resend_btn = null;
    target.iv_clear = null;
    target.hint_tv = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131299842.setOnClickListener(null);
    view2131299842 = null;
    view2131299254.setOnClickListener(null);
    view2131299254 = null;
    view2131299239.setOnClickListener(null);
    view2131299239 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
  }
}

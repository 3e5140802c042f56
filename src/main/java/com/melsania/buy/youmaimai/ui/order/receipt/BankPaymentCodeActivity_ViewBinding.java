/*
 * Wires BankPaymentCodeActivity to its layout. It looks up each bound view by id, casts it to the
 * field's type, and stores it in the activity. The back and cancel views get listeners that
 * forward to onViewClicked. unbind reverses this: it clears the activity's fields and detaches the
 * listeners, and may run only once.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BankPaymentCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it and uses that to detect a second call.
   */
  private BankPaymentCodeActivity target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View ivBackView;

  private View tvCancelView;

  @UiThread
  public BankPaymentCodeActivity_ViewBinding(BankPaymentCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankPaymentCodeActivity_ViewBinding(final BankPaymentCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source tree. The description text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are fetched and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.mclick = Utils.findRequiredViewAsType(source, R.id.zoomImage, "field 'mclick'", LinearLayout.class);
    target.mSupimage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'mSupimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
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
    BankPaymentCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a re-entrant unbind also sees the bindings as gone.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCash = null;
    target.mclick = null;
    target.mSupimage = null;
    target.tv_cancel = null;

    // Detaching listeners stops the views from keeping the anonymous classes, and through them the
    // activity, reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}

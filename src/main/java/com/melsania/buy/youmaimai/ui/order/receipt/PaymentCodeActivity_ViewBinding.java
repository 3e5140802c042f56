/*
 * Binds PaymentCodeActivity's seven view fields and sends debounced taps on back and OK to its
 * onViewClicked. Those two views are kept in fields so unbind can remove their listeners after it
 * has nulled every field. Calling unbind a second time throws.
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

public class PaymentCodeActivity_ViewBinding implements Unbinder {
  private PaymentCodeActivity target;

  private View view2131297550;

  private View view2131301297;

  @UiThread
  public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target) {
    // Searches the window's decor view; any required id missing from the content view makes
    // ButterKnife throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCodeActivity_ViewBinding(final PaymentCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    // The zoomImage container is bound to the field mclick, and its own tap handler is set in the
    // activity, not here.
    target.mclick = Utils.findRequiredViewAsType(source, R.id.zoomImage, "field 'mclick'", LinearLayout.class);
    target.mSupimage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'mSupimage'", ImageView.class);
    // tv_cancel is bound only as a field without a listener, matching the two ids listed in the
    // activity's @OnClick.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131301297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodeActivity target = this.target;
    // target is nulled right after this check, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCash = null;
    target.mclick = null;
    target.mSupimage = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    // Removing the listeners drops the references they hold to the activity through target.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301297.setOnClickListener(null);
    view2131301297 = null;
  }
}

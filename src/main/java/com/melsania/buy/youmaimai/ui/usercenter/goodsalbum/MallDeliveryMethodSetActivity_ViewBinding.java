/*
 * Connects MallDeliveryMethodSetActivity's annotated fields to views found under a source view and
 * sends clicks on seven views to the activity's onViewClick. Each view with a click listener is
 * kept in its own private field so that unbind can remove the listener later. One binding is
 * created per target, and unbind may run once: it nulls the target's fields and listeners, and a
 * second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class MallDeliveryMethodSetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private MallDeliveryMethodSetActivity target;

  private View ivDeliveryShsmView;

  private View ivDeliverySmztView;

  private View ivDeliveryWlfhView;

  private View tvOkView;

  private View rlDeliveryShsmView;

  private View rlDeliverySmztView;

  private View rlDeliveryWlfhView;

  @UiThread
  public MallDeliveryMethodSetActivity_ViewBinding(MallDeliveryMethodSetActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view, which
    // contains the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallDeliveryMethodSetActivity_ViewBinding(final MallDeliveryMethodSetActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-lookup helpers throw when the id is missing from the layout or the view has a
    // different type, so layout changes fail here rather than later with a null field.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.tv_delivery_smzt = Utils.findRequiredViewAsType(source, R.id.tv_delivery_smzt, "field 'tv_delivery_smzt'", TextView.class);
    target.tv_delivery_shsm = Utils.findRequiredViewAsType(source, R.id.tv_delivery_shsm, "field 'tv_delivery_shsm'", TextView.class);
    target.tv_delivery_wlfh = Utils.findRequiredViewAsType(source, R.id.tv_delivery_wlfh, "field 'tv_delivery_wlfh'", TextView.class);
    // The lookup and the cast are separate steps because this view is used both as a field and as
    // a click source. The description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.iv_delivery_shsm, "field 'iv_delivery_shsm' and method 'onViewClick'");
    target.iv_delivery_shsm = Utils.castView(view, R.id.iv_delivery_shsm, "field 'iv_delivery_shsm'", CheckBox.class);
    ivDeliveryShsmView = view;
    // A debouncing listener drops a click that follows the previous one too closely, so a quick
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delivery_smzt, "field 'iv_delivery_smzt' and method 'onViewClick'");
    target.iv_delivery_smzt = Utils.castView(view, R.id.iv_delivery_smzt, "field 'iv_delivery_smzt'", CheckBox.class);
    ivDeliverySmztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delivery_wlfh, "field 'iv_delivery_wlfh' and method 'onViewClick'");
    target.iv_delivery_wlfh = Utils.castView(view, R.id.iv_delivery_wlfh, "field 'iv_delivery_wlfh'", CheckBox.class);
    ivDeliveryWlfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_ok and the three rows only take clicks and have no field in the activity, so they are
    // kept only here for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery_shsm, "method 'onViewClick'");
    rlDeliveryShsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery_smzt, "method 'onViewClick'");
    rlDeliverySmztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery_wlfh, "method 'onViewClick'");
    rlDeliveryWlfhView = view;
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
    MallDeliveryMethodSetActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the state is already marked released while the
    // cleanup below runs.
    this.target = null;

    target.appTitle = null;
    target.tv_delivery_smzt = null;
    target.tv_delivery_shsm = null;
    target.tv_delivery_wlfh = null;
    target.iv_delivery_shsm = null;
    target.iv_delivery_smzt = null;
    target.iv_delivery_wlfh = null;

    // Removing each listener drops the anonymous class's reference to the activity, which keeps
    // the views from holding on to it after unbind.
    ivDeliveryShsmView.setOnClickListener(null);
    ivDeliveryShsmView = null;
    ivDeliverySmztView.setOnClickListener(null);
    ivDeliverySmztView = null;
    ivDeliveryWlfhView.setOnClickListener(null);
    ivDeliveryWlfhView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    rlDeliveryShsmView.setOnClickListener(null);
    rlDeliveryShsmView = null;
    rlDeliverySmztView.setOnClickListener(null);
    rlDeliverySmztView = null;
    rlDeliveryWlfhView.setOnClickListener(null);
    rlDeliveryWlfhView = null;
  }
}

/*
 * Connects the activity's view fields and its click handler to views found by id in a layout. The
 * constructor looks up each id under a source view, casts the view to its field's type and assigns
 * it to the target. For seven of those ids it also installs a DebouncingOnClickListener that
 * forwards the click to onViewClick, and it keeps each of those views in a private field. unbind
 * undoes this work in reverse: it nulls the target's fields, detaches the listeners and drops the
 * kept views, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class MallDeliveryMethodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private MallDeliveryMethodActivity target;

  /**
   * Each clickable view is kept only so that unbind can detach its listener.
   */
  private View rlDeliverySmztView;

  private View rlDeliveryShsmView;

  private View rlDeliveryWlfhView;

  private View ivDeliveryShsmView;

  private View ivDeliverySmztView;

  private View ivDeliveryWlfhView;

  private View tvOkView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public MallDeliveryMethodActivity_ViewBinding(MallDeliveryMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one: a missing id fails with the given description, which names the
   * field and, for clickable views, the handler method.
   */
  @UiThread
  public MallDeliveryMethodActivity_ViewBinding(final MallDeliveryMethodActivity target,
      View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    // Each clickable view follows the same four steps: find it, cast it into the field, remember
    // it for unbind, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_delivery_smzt, "field 'rl_delivery_smzt' and method 'onViewClick'");
    target.rl_delivery_smzt = Utils.castView(view, R.id.rl_delivery_smzt, "field 'rl_delivery_smzt'", RelativeLayout.class);
    rlDeliverySmztView = view;
    // The debouncing listener filters rapid repeated clicks before doClick passes the view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery_shsm, "field 'rl_delivery_shsm' and method 'onViewClick'");
    target.rl_delivery_shsm = Utils.castView(view, R.id.rl_delivery_shsm, "field 'rl_delivery_shsm'", RelativeLayout.class);
    rlDeliveryShsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery_wlfh, "field 'rl_delivery_wlfh' and method 'onViewClick'");
    target.rl_delivery_wlfh = Utils.castView(view, R.id.rl_delivery_wlfh, "field 'rl_delivery_wlfh'", RelativeLayout.class);
    rlDeliveryWlfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The six text views are bound as fields only and get no listeners.
    target.tv_delivery_smzt = Utils.findRequiredViewAsType(source, R.id.tv_delivery_smzt, "field 'tv_delivery_smzt'", TextView.class);
    target.tv_delivery_shsm = Utils.findRequiredViewAsType(source, R.id.tv_delivery_shsm, "field 'tv_delivery_shsm'", TextView.class);
    target.tv_delivery_wlfh = Utils.findRequiredViewAsType(source, R.id.tv_delivery_wlfh, "field 'tv_delivery_wlfh'", TextView.class);
    target.tv_delivery_smzt_title = Utils.findRequiredViewAsType(source, R.id.tv_delivery_smzt_title, "field 'tv_delivery_smzt_title'", TextView.class);
    target.tv_delivery_shsm_title = Utils.findRequiredViewAsType(source, R.id.tv_delivery_shsm_title, "field 'tv_delivery_shsm_title'", TextView.class);
    target.tv_delivery_wlfh_title = Utils.findRequiredViewAsType(source, R.id.tv_delivery_wlfh_title, "field 'tv_delivery_wlfh_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delivery_shsm, "field 'iv_delivery_shsm' and method 'onViewClick'");
    target.iv_delivery_shsm = Utils.castView(view, R.id.iv_delivery_shsm, "field 'iv_delivery_shsm'", CheckBox.class);
    ivDeliveryShsmView = view;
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
    // tv_ok is bound and given a listener even though the activity hides it in initListener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then cleared first, so a repeated unbind sees null and
    // throws instead of running twice.
    MallDeliveryMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.appTitle = null;
    target.rl_delivery_smzt = null;
    target.rl_delivery_shsm = null;
    target.rl_delivery_wlfh = null;
    target.tv_delivery_smzt = null;
    target.tv_delivery_shsm = null;
    target.tv_delivery_wlfh = null;
    target.tv_delivery_smzt_title = null;
    target.tv_delivery_shsm_title = null;
    target.tv_delivery_wlfh_title = null;
    target.iv_delivery_shsm = null;
    target.iv_delivery_smzt = null;
    target.iv_delivery_wlfh = null;
    target.tv_ok = null;
    target.tv_hint = null;

    // Removing the listeners stops these views from calling into the activity after unbind,
    // because each listener holds the target.
    rlDeliverySmztView.setOnClickListener(null);
    rlDeliverySmztView = null;
    rlDeliveryShsmView.setOnClickListener(null);
    rlDeliveryShsmView = null;
    rlDeliveryWlfhView.setOnClickListener(null);
    rlDeliveryWlfhView = null;
    ivDeliveryShsmView.setOnClickListener(null);
    ivDeliveryShsmView = null;
    ivDeliverySmztView.setOnClickListener(null);
    ivDeliverySmztView = null;
    ivDeliveryWlfhView.setOnClickListener(null);
    ivDeliveryWlfhView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}

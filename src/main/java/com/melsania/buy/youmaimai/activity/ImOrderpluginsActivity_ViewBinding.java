/*
 * Connects the views in ImOrderpluginsActivity's content to that activity's fields, sends their
 * clicks to its onViewClicked method, and undoes all of it on unbind. The constructor finds each
 * view by resource id under a root view, casts it to the field's type and stores it on the target.
 * Seven of those views also get a debouncing click listener, and each is kept in a field of this
 * object so unbind can remove its listener later. The binding must be built after the activity's
 * layout is set, and unbind works only once; a second call throws.
 */
package com.melsania.buy.youmaimai.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImOrderpluginsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ImOrderpluginsActivity target;

  /**
   * The views that were given click listeners, kept here so unbind can clear exactly those
   * listeners after the target's own fields are already null.
   */
  private View tvSalesorderView;
  private View tvPurchaseorderView;
  private View ivScreenView;
  private View reltDayView;
  private View reltWeekView;
  private View reltMouthView;
  private View ivBackView;

  @UiThread
  public ImOrderpluginsActivity_ViewBinding(ImOrderpluginsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImOrderpluginsActivity_ViewBinding(final ImOrderpluginsActivity target, View source) {
    // Stored before any lookup so unbind has the target to clear and to test for a repeated call.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not the field's type; the quoted description only names the field and method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_salesorder_imorderplugins, "field 'tv_Salesorder' and method 'onViewClicked'");
    target.tv_Salesorder = Utils.castView(view, R.id.tv_salesorder_imorderplugins, "field 'tv_Salesorder'", TextView.class);
    tvSalesorderView = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // fast double tap reaches onViewClicked once. Every clickable view shares that one method,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchaseorder_imorderplugins, "field 'tv_Purchaseorder' and method 'onViewClicked'");
    target.tv_Purchaseorder = Utils.castView(view, R.id.tv_purchaseorder_imorderplugins, "field 'tv_Purchaseorder'", TextView.class);
    tvPurchaseorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener, so it needs no saved reference for unbind.
    target.rl_Imorderplugins = Utils.findRequiredViewAsType(source, R.id.rl_imorderplugins, "field 'rl_Imorderplugins'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen_imorderplugins, "field 'iv_Screen' and method 'onViewClicked'");
    target.iv_Screen = Utils.castView(view, R.id.iv_screen_imorderplugins, "field 'iv_Screen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Day = Utils.findRequiredViewAsType(source, R.id.tv_day_imorderplugins, "field 'tv_Day'", TextView.class);
    // Bound as a plain View with no cast, because the field's type is View itself.
    target.view_Day = Utils.findRequiredView(source, R.id.view_day_imorderplugins, "field 'view_Day'");
    view = Utils.findRequiredView(source, R.id.relt_day_imorderplugins, "field 'relt_Day' and method 'onViewClicked'");
    target.relt_Day = Utils.castView(view, R.id.relt_day_imorderplugins, "field 'relt_Day'", RelativeLayout.class);
    reltDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Week = Utils.findRequiredViewAsType(source, R.id.tv_week_imorderplugins, "field 'tv_Week'", TextView.class);
    target.view_Week = Utils.findRequiredView(source, R.id.view_week_imorderplugins, "field 'view_Week'");
    view = Utils.findRequiredView(source, R.id.relt_week_imorderplugins, "field 'relt_Week' and method 'onViewClicked'");
    target.relt_Week = Utils.castView(view, R.id.relt_week_imorderplugins, "field 'relt_Week'", RelativeLayout.class);
    reltWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Mouth = Utils.findRequiredViewAsType(source, R.id.tv_mouth_imorderplugins, "field 'tv_Mouth'", TextView.class);
    target.view_Mouth = Utils.findRequiredView(source, R.id.view_mouth_imorderplugins, "field 'view_Mouth'");
    view = Utils.findRequiredView(source, R.id.relt_mouth_imorderplugins, "field 'relt_Mouth' and method 'onViewClicked'");
    target.relt_Mouth = Utils.castView(view, R.id.relt_mouth_imorderplugins, "field 'relt_Mouth'", RelativeLayout.class);
    reltMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Showtime = Utils.findRequiredViewAsType(source, R.id.tv_showtime_imorderplugins, "field 'tv_Showtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_imorderplugins, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back_imorderplugins, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_dimension = Utils.findRequiredViewAsType(source, R.id.rl_dimension_imorderplugins, "field 'rl_dimension'", RecyclerView.class);
    // The refresh layout is the last lookup; if any earlier lookup throws, the constructor fails
    // and the fields set before it stay filled.
    target.sr_Imorderplugins = Utils.findRequiredViewAsType(source, R.id.sr_imorderplugins, "field 'sr_Imorderplugins'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImOrderpluginsActivity target = this.target;
    // Reading the target into a local and then nulling the field makes the second and any later
    // unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree once it is
    // unbound.
    target.tv_Salesorder = null;
    target.tv_Purchaseorder = null;
    target.rl_Imorderplugins = null;
    target.iv_Screen = null;
    target.tv_Day = null;
    target.view_Day = null;
    target.relt_Day = null;
    target.tv_Week = null;
    target.view_Week = null;
    target.relt_Week = null;
    target.tv_Mouth = null;
    target.view_Mouth = null;
    target.relt_Mouth = null;
    target.tv_Showtime = null;
    target.iv_back = null;
    target.rl_dimension = null;
    target.sr_Imorderplugins = null;

    // Listeners are removed through the saved views, because the matching target fields were just
    // cleared above.
    tvSalesorderView.setOnClickListener(null);
    tvSalesorderView = null;
    tvPurchaseorderView.setOnClickListener(null);
    tvPurchaseorderView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    reltDayView.setOnClickListener(null);
    reltDayView = null;
    reltWeekView.setOnClickListener(null);
    reltWeekView = null;
    reltMouthView.setOnClickListener(null);
    reltMouthView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

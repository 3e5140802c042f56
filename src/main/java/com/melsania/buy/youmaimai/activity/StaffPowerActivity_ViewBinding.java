/*
 * Connects StaffPowerActivity's annotated fields and its onViewClicked handler to the views in its
 * layout, and releases them again. The constructor looks up each required view by id, casts it to
 * the field's type, and attaches a debouncing listener to the four clickable views. It keeps those
 * four views so that unbind can later detach the listeners and null every field.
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
import com.melsania.buy.youmaimai.views.MySwitch;

public class StaffPowerActivity_ViewBinding implements Unbinder {
  private StaffPowerActivity target;

  private View rlMacView;
  private View ivBackView;
  private View tvLoginSetView;
  private View tvOrdertimeView;

  @UiThread
  public StaffPowerActivity_ViewBinding(StaffPowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffPowerActivity_ViewBinding(final StaffPowerActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tv_is_bind = Utils.findRequiredViewAsType(source, R.id.tv_is_bind, "field 'tv_is_bind'", TextView.class);
    View view;
    // rl_mac is both a bound field and a click target, so one lookup serves both and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_mac, "field 'rl_mac' and method 'onViewClicked'");
    target.rl_mac = Utils.castView(view, R.id.rl_mac, "field 'rl_mac'", RelativeLayout.class);
    rlMacView = view;
    // Debouncing drops extra clicks that come in quickly after one is accepted, so a double tap
    // does not open the MAC screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_com_name = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tv_com_name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_belongcustomer = Utils.findRequiredViewAsType(source, R.id.rl_belongcustomer, "field 'rl_belongcustomer'", RelativeLayout.class);
    target.sw_order_power = Utils.findRequiredViewAsType(source, R.id.sw_order_power, "field 'sw_order_power'", MySwitch.class);
    target.sw_login_power = Utils.findRequiredViewAsType(source, R.id.sw_login_power, "field 'sw_login_power'", MySwitch.class);
    target.sw_custom_order_power = Utils.findRequiredViewAsType(source, R.id.sw_custom_order_power, "field 'sw_custom_order_power'", MySwitch.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_set, "method 'onViewClicked'");
    tvLoginSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertime, "method 'onViewClicked'");
    tvOrdertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffPowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.tvStation = null;
    target.tv_is_bind = null;
    target.rl_mac = null;
    target.tv_com_name = null;
    target.recyclerView = null;
    target.rl_belongcustomer = null;
    target.sw_order_power = null;
    target.sw_login_power = null;
    target.sw_custom_order_power = null;

    rlMacView.setOnClickListener(null);
    rlMacView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoginSetView.setOnClickListener(null);
    tvLoginSetView = null;
    tvOrdertimeView.setOnClickListener(null);
    tvOrdertimeView = null;
  }
}

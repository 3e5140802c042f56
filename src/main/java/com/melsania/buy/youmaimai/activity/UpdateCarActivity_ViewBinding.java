/*
 * Connects the views of an UpdateCarActivity to its fields and sends their clicks to the
 * activity's onViewClicked(View), then undoes all of it in unbind(). The constructors look up each
 * view by resource id under a root view, cast it to the expected widget class and store it on the
 * target. Views that take clicks are also kept in this object's own view* fields, so that their
 * listeners can be removed later. unbind() must run once after binding: it clears the target's
 * fields and those listeners, and a second call throws. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which filters out rapid repeat clicks.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class UpdateCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind() sets it to null, and that null is how a
   * second unbind() call is detected.
   */
  private UpdateCarActivity target;

  /**
   * Each view* field keeps one clickable view found during binding. It exists only so unbind() can
   * detach that view's listener, while the target's own field for the same view is cleared
   * separately.
   */
  private View viewIvBack;

  private View viewTvMenu;

  private View viewClzzxx;

  private View viewTemperatureZone;

  private View viewLastTimeCarMaintenance;

  private View viewLastTimeTwoMaintain;

  private View viewLastTimeStrongRiskAdd;

  private View viewCllx;

  private View viewClbyzqLayout;

  private View viewIvTakePhoto;

  private View viewIvCarQrcode;

  private View viewLccxx;

  private View viewTvCoolerLast;

  private View viewCarReviewTime;

  private View viewRlDefaultDriver;

  private View viewRlOther;

  private View viewIvCarFrame;

  private View viewIvQrCode;

  /**
   * Binds against the activity's window decor view. The content view must therefore already be
   * set, or the first required lookup fails because iv_back cannot be found.
   */
  @UiThread
  public UpdateCarActivity_ViewBinding(UpdateCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains every id below can serve as source. Each required lookup throws if
   * its id is missing, and each cast throws if the view is not of the named class. A layout that
   * drops or retypes one of these views therefore fails here, at bind time, rather than at first
   * use.
   */
  @UiThread
  public UpdateCarActivity_ViewBinding(final UpdateCarActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: the view is found untyped first, so the same instance can
    // be cast into the target's field, saved for unbind() and given a listener.
    View view;
    // The description string is used only to build the exception message when the lookup or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Each clickable view gets its own anonymous listener, and every one forwards to the same
    // target.onViewClicked(View) with the clicked view. That one method has to tell the sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle has no click handler, so it is found and cast in a single step and is not kept for
    // unbind().
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clzzxx, "field 'clzzxx' and method 'onViewClicked'");
    target.clzzxx = Utils.castView(view, R.id.clzzxx, "field 'clzzxx'", RelativeLayout.class);
    viewClzzxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views such as clzzxxdata and the EditText fields below are bound without listeners, so
    // unbind() only has to null the target's field for them.
    target.clzzxxdata = Utils.findRequiredViewAsType(source, R.id.clzzxxdata, "field 'clzzxxdata'", LinearLayout.class);
    target.truckNo = Utils.findRequiredViewAsType(source, R.id.truckNo, "field 'truckNo'", EditText.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.carframe_number = Utils.findRequiredViewAsType(source, R.id.carframe_number, "field 'carframe_number'", EditText.class);
    target.standard_load = Utils.findRequiredViewAsType(source, R.id.standard_load, "field 'standard_load'", EditText.class);
    target.max_load = Utils.findRequiredViewAsType(source, R.id.max_load, "field 'max_load'", EditText.class);
    target.car_length = Utils.findRequiredViewAsType(source, R.id.car_length, "field 'car_length'", EditText.class);
    target.car_width = Utils.findRequiredViewAsType(source, R.id.car_width, "field 'car_width'", EditText.class);
    target.car_high = Utils.findRequiredViewAsType(source, R.id.car_high, "field 'car_high'", EditText.class);
    target.effective_volume = Utils.findRequiredViewAsType(source, R.id.effective_volume, "field 'effective_volume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.temperature_zone, "field 'temperature_zone' and method 'onViewClicked'");
    target.temperature_zone = Utils.castView(view, R.id.temperature_zone, "field 'temperature_zone'", TextView.class);
    viewTemperatureZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cooler_brand = Utils.findRequiredViewAsType(source, R.id.cooler_brand, "field 'cooler_brand'", EditText.class);
    target.cooler_type = Utils.findRequiredViewAsType(source, R.id.cooler_type, "field 'cooler_type'", EditText.class);
    target.cooler_maintenance_cycle = Utils.findRequiredViewAsType(source, R.id.cooler_maintenance_cycle, "field 'cooler_maintenance_cycle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lastTime_car_maintenance, "field 'lastTime_car_maintenance' and method 'onViewClicked'");
    target.lastTime_car_maintenance = Utils.castView(view, R.id.lastTime_car_maintenance, "field 'lastTime_car_maintenance'", TextView.class);
    viewLastTimeCarMaintenance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.car_annualTrial_cycle = Utils.findRequiredViewAsType(source, R.id.car_annualTrial_cycle, "field 'car_annualTrial_cycle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lastTime_two_Maintain, "field 'lastTime_two_Maintain' and method 'onViewClicked'");
    target.lastTime_two_Maintain = Utils.castView(view, R.id.lastTime_two_Maintain, "field 'lastTime_two_Maintain'", TextView.class);
    viewLastTimeTwoMaintain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastTime_strongRiskAdd, "field 'lastTime_strongRiskAdd' and method 'onViewClicked'");
    target.lastTime_strongRiskAdd = Utils.castView(view, R.id.lastTime_strongRiskAdd, "field 'lastTime_strongRiskAdd'", TextView.class);
    viewLastTimeStrongRiskAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // person_tel and tel are bound as TextView, not EditText, so the cast accepts any TextView
    // subclass the layout uses there.
    target.person_tel = Utils.findRequiredViewAsType(source, R.id.person_tel, "field 'person_tel'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cllx, "field 'cllx' and method 'onViewClicked'");
    target.cllx = Utils.castView(view, R.id.cllx, "field 'cllx'", RelativeLayout.class);
    viewCllx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clbyzq_layout, "field 'clbyzq_layout' and method 'onViewClicked'");
    target.clbyzq_layout = Utils.castView(view, R.id.clbyzq_layout, "field 'clbyzq_layout'", RelativeLayout.class);
    viewClbyzqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'iv_take_photo' and method 'onViewClicked'");
    target.iv_take_photo = Utils.castView(view, R.id.iv_take_photo, "field 'iv_take_photo'", ImageView.class);
    viewIvTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.truck_length = Utils.findRequiredViewAsType(source, R.id.truck_length, "field 'truck_length'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_car_qrcode, "field 'iv_car_qrcode' and method 'onViewClicked'");
    target.iv_car_qrcode = Utils.castView(view, R.id.iv_car_qrcode, "field 'iv_car_qrcode'", ImageView.class);
    viewIvCarQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lccxx, "field 'lccxx' and method 'onViewClicked'");
    target.lccxx = Utils.castView(view, R.id.lccxx, "field 'lccxx'", RelativeLayout.class);
    viewLccxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_cooler = Utils.findRequiredViewAsType(source, R.id.ll_cooler, "field 'll_cooler'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cooler_last, "field 'tv_cooler_last' and method 'onViewClicked'");
    target.tv_cooler_last = Utils.castView(view, R.id.tv_cooler_last, "field 'tv_cooler_last'", TextView.class);
    viewTvCoolerLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_review_time, "field 'car_review_time' and method 'onViewClicked'");
    target.car_review_time = Utils.castView(view, R.id.car_review_time, "field 'car_review_time'", TextView.class);
    viewCarReviewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_traffic_cycle = Utils.findRequiredViewAsType(source, R.id.et_traffic_cycle, "field 'et_traffic_cycle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_default_driver, "field 'rl_default_driver' and method 'onViewClicked'");
    target.rl_default_driver = Utils.castView(view, R.id.rl_default_driver, "field 'rl_default_driver'", RelativeLayout.class);
    viewRlDefaultDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.car_maintenance_km = Utils.findRequiredViewAsType(source, R.id.car_maintenance_km, "field 'car_maintenance_km'", EditText.class);
    target.car_maintenance_cycle = Utils.findRequiredViewAsType(source, R.id.car_maintenance_cycle, "field 'car_maintenance_cycle'", EditText.class);
    target.et_two_cycle = Utils.findRequiredViewAsType(source, R.id.et_two_cycle, "field 'et_two_cycle'", EditText.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_other, "field 'rl_other' and method 'onViewClicked'");
    target.rl_other = Utils.castView(view, R.id.rl_other, "field 'rl_other'", RelativeLayout.class);
    viewRlOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_car_show is bound without a click handler, unlike the image views around it, so it has no
    // view* field.
    target.iv_car_show = Utils.findRequiredViewAsType(source, R.id.iv_car_show, "field 'iv_car_show'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_car_frame, "field 'iv_car_frame' and method 'onViewClicked'");
    target.iv_car_frame = Utils.castView(view, R.id.iv_car_frame, "field 'iv_car_frame'", ImageView.class);
    viewIvCarFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'iv_qr_code' and method 'onViewClicked'");
    target.iv_qr_code = Utils.castView(view, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    viewIvQrCode = view;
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
    UpdateCarActivity target = this.target;
    // Guards against a repeat call: after the first unbind() the field is null, so a second call
    // throws before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so this binding stops referring to the activity even
    // if a later step throws.
    this.target = null;

    // After this block the activity's view fields are all null, so any code reaching them after
    // unbind() gets a NullPointerException instead of a stale view.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.clzzxx = null;
    target.clzzxxdata = null;
    target.truckNo = null;
    target.brand = null;
    target.type = null;
    target.carframe_number = null;
    target.standard_load = null;
    target.max_load = null;
    target.car_length = null;
    target.car_width = null;
    target.car_high = null;
    target.effective_volume = null;
    target.temperature_zone = null;
    target.cooler_brand = null;
    target.cooler_type = null;
    target.cooler_maintenance_cycle = null;
    target.lastTime_car_maintenance = null;
    target.car_annualTrial_cycle = null;
    target.lastTime_two_Maintain = null;
    target.lastTime_strongRiskAdd = null;
    target.person_tel = null;
    target.tel = null;
    target.cllx = null;
    target.clbyzq_layout = null;
    target.iv_take_photo = null;
    target.truck_length = null;
    target.iv_car_qrcode = null;
    target.lccxx = null;
    target.ll_cooler = null;
    target.tv_cooler_last = null;
    target.car_review_time = null;
    target.et_traffic_cycle = null;
    target.rl_default_driver = null;
    target.car_maintenance_km = null;
    target.car_maintenance_cycle = null;
    target.et_two_cycle = null;
    target.ll_other = null;
    target.rl_other = null;
    target.iv_car_show = null;
    target.iv_car_frame = null;
    target.iv_qr_code = null;

    // Each anonymous listener captures the final target parameter, so leaving it on the view would
    // keep the activity reachable through the view after unbinding.
    viewIvBack.setOnClickListener(null);
    // Dropping the saved view as well means this binding object holds no view after unbind().
    viewIvBack = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewClzzxx.setOnClickListener(null);
    viewClzzxx = null;
    viewTemperatureZone.setOnClickListener(null);
    viewTemperatureZone = null;
    viewLastTimeCarMaintenance.setOnClickListener(null);
    viewLastTimeCarMaintenance = null;
    viewLastTimeTwoMaintain.setOnClickListener(null);
    viewLastTimeTwoMaintain = null;
    viewLastTimeStrongRiskAdd.setOnClickListener(null);
    viewLastTimeStrongRiskAdd = null;
    viewCllx.setOnClickListener(null);
    viewCllx = null;
    viewClbyzqLayout.setOnClickListener(null);
    viewClbyzqLayout = null;
    viewIvTakePhoto.setOnClickListener(null);
    viewIvTakePhoto = null;
    viewIvCarQrcode.setOnClickListener(null);
    viewIvCarQrcode = null;
    viewLccxx.setOnClickListener(null);
    viewLccxx = null;
    viewTvCoolerLast.setOnClickListener(null);
    viewTvCoolerLast = null;
    viewCarReviewTime.setOnClickListener(null);
    viewCarReviewTime = null;
    viewRlDefaultDriver.setOnClickListener(null);
    viewRlDefaultDriver = null;
    viewRlOther.setOnClickListener(null);
    viewRlOther = null;
    viewIvCarFrame.setOnClickListener(null);
    viewIvCarFrame = null;
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
  }
}

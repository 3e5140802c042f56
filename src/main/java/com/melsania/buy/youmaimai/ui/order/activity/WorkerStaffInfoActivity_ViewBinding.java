/*
 * Looks up the views of the staff-info screen in a root view, stores each one in a field of the
 * target activity, and sends taps on three of them to the activity's click(View) method. The
 * constructor must run before the activity reads any of those fields; unbind reverses the work by
 * nulling every field and detaching the three listeners. The target reference is both the thing
 * being filled and the marker that binding is still live, so unbind can succeed at most once per
 * binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.MySwitch;

public class WorkerStaffInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the looked-up views; unbind sets it to null, and a null here means the
   * bindings were already cleared.
   */
  private WorkerStaffInfoActivity target;

  /**
   * Views that get click listeners are also kept here, apart from the activity's fields, so unbind
   * can remove the listeners after those fields are nulled.
   */
  private View staffNameView;

  private View confirmBtnView;

  private View tvStationView;

  @UiThread
  public WorkerStaffInfoActivity_ViewBinding(WorkerStaffInfoActivity target) {
    // Searches the window's decor view, so every id in the activity's content is reachable; this
    // only works once the activity has set its content view, otherwise the required lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerStaffInfoActivity_ViewBinding(final WorkerStaffInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is absent from the layout or the
    // view is not of the given class, quoting the field description in the message, so every id
    // bound here must exist in the layout.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    // Found as a plain View first because the same view is both cast into a field and given a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.staff_name, "field 'staffName' and method 'click'");
    target.staffName = Utils.castView(view, R.id.staff_name, "field 'staffName'", TextView.class);
    staffNameView = view;
    // The debouncing listener drops rapid repeated taps; it hands the tapped view to click, which
    // is shared by three views and so must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.setStaffHead = Utils.findRequiredViewAsType(source, R.id.set_staffhead, "field 'setStaffHead'", ImageView.class);
    target.staffTel = Utils.findRequiredViewAsType(source, R.id.staff_tel, "field 'staffTel'", TextView.class);
    target.staffInfo = Utils.findRequiredViewAsType(source, R.id.staff_info, "field 'staffInfo'", TextView.class);
    target.staffSex = Utils.findRequiredViewAsType(source, R.id.staff_sex, "field 'staffSex'", TextView.class);
    target.staffBirth = Utils.findRequiredViewAsType(source, R.id.staff_birth, "field 'staffBirth'", TextView.class);
    target.staffAddress = Utils.findRequiredViewAsType(source, R.id.staff_address, "field 'staffAddress'", TextView.class);
    target.staffIdent = Utils.findRequiredViewAsType(source, R.id.staff_ident, "field 'staffIdent'", TextView.class);
    target.positiveId = Utils.findRequiredViewAsType(source, R.id.positive_id, "field 'positiveId'", ImageView.class);
    target.otherSide = Utils.findRequiredViewAsType(source, R.id.other_side, "field 'otherSide'", ImageView.class);
    // Second view routed to the shared click method, bound the same way as staff_name.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'click'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.staffHeadImg = Utils.findRequiredViewAsType(source, R.id.staff_head_img, "field 'staffHeadImg'", ImageView.class);
    target.lookStaffInfo = Utils.findRequiredViewAsType(source, R.id.look_staff_info, "field 'lookStaffInfo'", RelativeLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", LinearLayout.class);
    target.viewStaffInfo = Utils.findRequiredViewAsType(source, R.id.view_staff_info, "field 'viewStaffInfo'", LinearLayout.class);
    // The resource id does not match the field name here, so renaming either the layout id or the
    // field means editing this line.
    target.relt_standardgrouppermission = Utils.findRequiredViewAsType(source, R.id.relt_standardgrouppermission_staffinfo, "field 'relt_standardgrouppermission'", RelativeLayout.class);
    target.rl_power = Utils.findRequiredViewAsType(source, R.id.rl_power, "field 'rl_power'", RelativeLayout.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RelativeLayout.class);
    target.rl_class = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rl_class'", RelativeLayout.class);
    target.ll_kehu = Utils.findRequiredViewAsType(source, R.id.ll_kehu, "field 'll_kehu'", LinearLayout.class);
    target.ll_gys = Utils.findRequiredViewAsType(source, R.id.ll_gys, "field 'll_gys'", LinearLayout.class);
    target.ll_wuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'll_wuliu'", LinearLayout.class);
    // switch1 is checked as a plain Switch while sw_operation below must be a MySwitch; changing
    // the widget class in the layout without changing it here makes binding fail at startup.
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.relt_changepassword = Utils.findRequiredViewAsType(source, R.id.relt_changepassword_staffinfo, "field 'relt_changepassword'", RelativeLayout.class);
    target.relt_station = Utils.findRequiredViewAsType(source, R.id.relt_station_stafferinfo, "field 'relt_station'", RelativeLayout.class);
    // Third and last view routed to click; with staff_name and confirm_btn these are the only
    // views that get listeners.
    view = Utils.findRequiredView(source, R.id.tv_station_stafferinfo, "field 'tv_station' and method 'click'");
    target.tv_station = Utils.castView(view, R.id.tv_station_stafferinfo, "field 'tv_station'", TextView.class);
    tvStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvKehuWeidu = Utils.findRequiredViewAsType(source, R.id.tv_kehu_weidu, "field 'tvKehuWeidu'", TextView.class);
    target.tvKehuClass = Utils.findRequiredViewAsType(source, R.id.tv_kehu_class, "field 'tvKehuClass'", TextView.class);
    target.tvGysWeidu = Utils.findRequiredViewAsType(source, R.id.tv_gys_weidu, "field 'tvGysWeidu'", TextView.class);
    target.tvGysClass = Utils.findRequiredViewAsType(source, R.id.tv_gys_class, "field 'tvGysClass'", TextView.class);
    target.tvWuliuWeidu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_weidu, "field 'tvWuliuWeidu'", TextView.class);
    target.tvWuliuClass = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_class, "field 'tvWuliuClass'", TextView.class);
    target.rl_area = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rl_area'", RelativeLayout.class);
    target.rl_customer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rl_customer'", RelativeLayout.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.sw_operation = Utils.findRequiredViewAsType(source, R.id.sw_operation, "field 'sw_operation'", MySwitch.class);
    target.rl_tel = Utils.findRequiredViewAsType(source, R.id.rl_tel, "field 'rl_tel'", RelativeLayout.class);
    target.rl_operation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rl_operation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerStaffInfoActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing a missing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if later steps throw, a repeat call is caught by the
    // guard above.
    this.target = null;

    // After this the activity's view fields read as null, so any code that runs after unbind must
    // not touch them.
    target.appTitle = null;
    target.staffName = null;
    target.setStaffHead = null;
    target.staffTel = null;
    target.staffInfo = null;
    target.staffSex = null;
    target.staffBirth = null;
    target.staffAddress = null;
    target.staffIdent = null;
    target.positiveId = null;
    target.otherSide = null;
    target.confirmBtn = null;
    target.staffHeadImg = null;
    target.lookStaffInfo = null;
    target.head = null;
    target.viewStaffInfo = null;
    target.relt_standardgrouppermission = null;
    target.rl_power = null;
    target.rl_show = null;
    target.rl_class = null;
    target.ll_kehu = null;
    target.ll_gys = null;
    target.ll_wuliu = null;
    target.switch1 = null;
    target.relt_changepassword = null;
    target.relt_station = null;
    target.tv_station = null;
    target.tvKehuWeidu = null;
    target.tvKehuClass = null;
    target.tvGysWeidu = null;
    target.tvGysClass = null;
    target.tvWuliuWeidu = null;
    target.tvWuliuClass = null;
    target.rl_area = null;
    target.rl_customer = null;
    target.llClass = null;
    target.sw_operation = null;
    target.rl_tel = null;
    target.rl_operation = null;

    // The listeners capture the activity, so removing them stops the views from calling into it;
    // the kept references are used because the activity's own fields are already null at this
    // point.
    staffNameView.setOnClickListener(null);
    staffNameView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    tvStationView.setOnClickListener(null);
    tvStationView = null;
  }
}

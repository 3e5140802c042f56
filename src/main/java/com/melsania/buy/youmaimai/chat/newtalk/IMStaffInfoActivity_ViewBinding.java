/*
 * Fills IMStaffInfoActivity's view fields by looking up each id in the given root view and casting
 * it to the declared type: buttons, text views, images, layouts and a switch. No click listeners
 * are attached here, so taps must be wired elsewhere. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the activity's layout is set. unbind nulls
 * every field it assigned and may run only once.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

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
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class IMStaffInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null as its marker for "already
   * cleared".
   */
  private IMStaffInfoActivity target;

  @UiThread
  public IMStaffInfoActivity_ViewBinding(IMStaffInfoActivity target) {
    // Delegates to the two-argument form with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMStaffInfoActivity_ViewBinding(IMStaffInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the expected class, and the
    // message names the field, so a layout change breaks at binding time and not on later use.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.mineTitle = Utils.findRequiredViewAsType(source, R.id.mine_title, "field 'mineTitle'", TextView.class);
    target.logout_user = Utils.findRequiredViewAsType(source, R.id.logout_user, "field 'logout_user'", Button.class);
    target.staffName = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffName'", TextView.class);
    target.staffNum = Utils.findRequiredViewAsType(source, R.id.staff_num, "field 'staffNum'", TextView.class);
    target.setStaffHead = Utils.findRequiredViewAsType(source, R.id.set_staffhead, "field 'setStaffHead'", ImageView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    target.ll_confirm_bottom = Utils.findRequiredViewAsType(source, R.id.ll_confirm_bottom, "field 'll_confirm_bottom'", LinearLayout.class);
    target.staffHeadImg = Utils.findRequiredViewAsType(source, R.id.staff_head_img, "field 'staffHeadImg'", ImageView.class);
    target.lookStaffInfo = Utils.findRequiredViewAsType(source, R.id.look_staff_info, "field 'lookStaffInfo'", RelativeLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", LinearLayout.class);
    target.relt_impermission_staffinfo = Utils.findRequiredViewAsType(source, R.id.relt_impermission_staffinfo, "field 'relt_impermission_staffinfo'", RelativeLayout.class);
    // Several ids differ from their field names; for example relt_changepassword_staffinfo fills
    // relt_changepassword, so renaming one side means editing this mapping.
    target.relt_changepassword = Utils.findRequiredViewAsType(source, R.id.relt_changepassword_staffinfo, "field 'relt_changepassword'", RelativeLayout.class);
    target.relt_station = Utils.findRequiredViewAsType(source, R.id.relt_station_stafferinfo, "field 'relt_station'", RelativeLayout.class);
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station_stafferinfo, "field 'tv_station'", TextView.class);
    target.rl_operation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rl_operation'", RelativeLayout.class);
    // The only Switch in the set; the cast fails if the layout uses another widget for this id.
    target.sw_operation = Utils.findRequiredViewAsType(source, R.id.sw_operation, "field 'sw_operation'", Switch.class);
    target.bt_audit_state_no = Utils.findRequiredViewAsType(source, R.id.bt_audit_state_no, "field 'bt_audit_state_no'", Button.class);
    target.bt_audit_state_ok = Utils.findRequiredViewAsType(source, R.id.bt_audit_state_ok, "field 'bt_audit_state_ok'", Button.class);
    // tv_ok and tv_no are text views, separate from the two audit buttons bound just above.
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.staffTel = Utils.findRequiredViewAsType(source, R.id.staff_tel, "field 'staffTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMStaffInfoActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity holds no views after
    // unbinding.
    target.backButton = null;
    target.mineTitle = null;
    target.logout_user = null;
    target.staffName = null;
    target.staffNum = null;
    target.setStaffHead = null;
    target.confirmBtn = null;
    target.ll_confirm_bottom = null;
    target.staffHeadImg = null;
    target.lookStaffInfo = null;
    target.head = null;
    target.relt_impermission_staffinfo = null;
    target.relt_changepassword = null;
    target.relt_station = null;
    target.tv_station = null;
    target.rl_operation = null;
    target.sw_operation = null;
    target.bt_audit_state_no = null;
    target.bt_audit_state_ok = null;
    target.tv_ok = null;
    target.tv_no = null;
    target.staffTel = null;
  }
}

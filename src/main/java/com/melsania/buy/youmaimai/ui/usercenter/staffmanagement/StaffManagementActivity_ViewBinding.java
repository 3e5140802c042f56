/*
 * Binds StaffManagementActivity's view fields: the header controls, four menu text views, the
 * staff list and its refresh layout, the search box and the hint views. The constructor looks up
 * each required view in the source view and stores it in the matching activity field; no click
 * handlers are attached here. unbind sets every field back to null and can run only once per
 * binding, since a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffManagementActivity_ViewBinding implements Unbinder {
  private StaffManagementActivity target;

  @UiThread
  public StaffManagementActivity_ViewBinding(StaffManagementActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffManagementActivity_ViewBinding(StaffManagementActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws here, during
    // binding, instead of failing later when the field is used.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_menu_check = Utils.findRequiredViewAsType(source, R.id.tv_menu_check, "field 'tv_menu_check'", TextView.class);
    target.tv_menu_station = Utils.findRequiredViewAsType(source, R.id.tv_menu_station, "field 'tv_menu_station'", TextView.class);
    target.tv_menu_create = Utils.findRequiredViewAsType(source, R.id.tv_menu_create, "field 'tv_menu_create'", TextView.class);
    target.tv_menu_dis = Utils.findRequiredViewAsType(source, R.id.tv_menu_dis, "field 'tv_menu_dis'", TextView.class);
    target.rvStafflist = Utils.findRequiredViewAsType(source, R.id.rv_stafflist, "field 'rvStafflist'", RecyclerView.class);
    // The refresh container comes from the SmartRefreshLayout library, so the layout must declare
    // that class under this id for the type check to pass.
    target.refreshStaff = Utils.findRequiredViewAsType(source, R.id.refresh_staff, "field 'refreshStaff'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The hint views are bound like the others and need the same ids to exist in the layout.
    target.rl_tishi = Utils.findRequiredViewAsType(source, R.id.rl_tishi, "field 'rl_tishi'", RelativeLayout.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.ll_hint_pop = Utils.findRequiredViewAsType(source, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
    target.iv_hint_del = Utils.findRequiredViewAsType(source, R.id.iv_hint_del, "field 'iv_hint_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManagementActivity target = this.target;
    // A null target means unbind already ran, so the call fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the fields below are reset exactly once and any later call fails the check
    // above.
    this.target = null;

    // Nulling the fields stops the activity from holding its views once the binding is released.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.tv_menu_check = null;
    target.tv_menu_station = null;
    target.tv_menu_create = null;
    target.tv_menu_dis = null;
    target.rvStafflist = null;
    target.refreshStaff = null;
    target.et_search = null;
    target.rl_tishi = null;
    target.tv_tishi = null;
    target.ll_hint_pop = null;
    target.iv_hint_del = null;
  }
}

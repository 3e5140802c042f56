package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link StaffManagementActivity} (written by tools/genbindings.py). */
public class StaffManagementActivity_ViewBinding implements Unbinder {
  private StaffManagementActivity target;

  @UiThread
  public StaffManagementActivity_ViewBinding(final StaffManagementActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvStafflist = Utils.findRequiredViewAsType(source, R.id.rv_stafflist, "field 'rvStafflist'", RecyclerView.class);
    target.addstaffBtn = Utils.findRequiredViewAsType(source, R.id.addstaff_btn, "field 'addstaffBtn'", TextView.class);
    target.refreshStaff = Utils.findRequiredViewAsType(source, R.id.refresh_staff, "field 'refreshStaff'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvStafflist = null;
    target.addstaffBtn = null;
    target.refreshStaff = null;
  }
}

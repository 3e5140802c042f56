/*
 * Binds DimissionManagementActivity's list, refresh layout and search field to views in its
 * layout. No click handlers are installed, and unbind clears the three fields and may run only
 * once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DimissionManagementActivity_ViewBinding implements Unbinder {
    private DimissionManagementActivity target;

    @UiThread
    public DimissionManagementActivity_ViewBinding(DimissionManagementActivity target) {
        // The decor view serves as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DimissionManagementActivity_ViewBinding(DimissionManagementActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup fail with a message naming the field.
        target.rvStafflist = Utils.findRequiredViewAsType(source, R.id.rv_stafflist, "field 'rvStafflist'", RecyclerView.class);
        target.refreshStaff = Utils.findRequiredViewAsType(source, R.id.refresh_staff, "field 'refreshStaff'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DimissionManagementActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStafflist = null;
        target.refreshStaff = null;
        target.et_search = null;
    }
}

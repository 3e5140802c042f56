/*
 * Binds the four views in OrderTaskManageActivity's layout to the activity's @BindView fields by
 * id, throwing if a view is missing or has the wrong type. unbind sets those fields to null, and
 * it may run only once for each binding object.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTaskManageActivity_ViewBinding implements Unbinder {
    private OrderTaskManageActivity target;

    @UiThread
    public OrderTaskManageActivity_ViewBinding(OrderTaskManageActivity target) {
        // Looks for every id under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderTaskManageActivity_ViewBinding(OrderTaskManageActivity target, View source) {
        this.target = target;

        target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run. In that case it throws instead of clearing
        // the fields a second time.
        OrderTaskManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity's four view fields are null, so any later access to them from
        // the activity gets null.
        target.tv_menu = null;
        target.rv_list = null;
        target.sr_refresh = null;
        target.tv_time = null;
    }
}

/*
 * Binds the views of BusinessCustomerListActivity for ButterKnife. The constructor finds each
 * @BindView field's view by id under a root view, checks its type and assigns it to the activity,
 * and unbind later clears those fields. findRequiredViewAsType throws when an id is missing from
 * the layout or refers to a view of another type.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessCustomerListActivity_ViewBinding implements Unbinder {
    private BusinessCustomerListActivity target;

    @UiThread
    public BusinessCustomerListActivity_ViewBinding(BusinessCustomerListActivity target) {
        // Uses the window's decor view as the root, so binding has to happen after setContentView,
        // as the activity's onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessCustomerListActivity_ViewBinding(com.melsania.buy.youmaimai.activity.BusinessCustomerListActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
        target.rvCustom = Utils.findRequiredViewAsType(source, R.id.rv_custom, "field 'rvCustom'", RecyclerView.class);
        target.refreshCustomer = Utils.findRequiredViewAsType(source, R.id.refresh_customer, "field 'refreshCustomer'", SmartRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search_myclientfragment, "field 'et_Search'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.melsania.buy.youmaimai.activity.BusinessCustomerListActivity target = this.target;
        // Unbinding is allowed only once; target is nulled next, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field releases the activity's references to its views.
        target.ivBack = null;
        target.tvCurrentDay = null;
        target.rvCustom = null;
        target.refreshCustomer = null;
        target.tv_title = null;
        target.et_Search = null;
    }
}

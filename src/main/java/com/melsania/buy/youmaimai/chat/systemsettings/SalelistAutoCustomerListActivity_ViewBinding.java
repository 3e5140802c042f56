/*
 * Connects SalelistAutoCustomerListActivity to its layout. Each annotated field is looked up by id
 * in a source view and assigned. The back, menu and phone views also get click listeners that
 * forward to onViewClicked. Those three clickable views are kept here so unbind can detach their
 * listeners. unbind may run only once, and it clears every field it set.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalelistAutoCustomerListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; null marks the bindings as released.
     */
    private SalelistAutoCustomerListActivity target;

    /**
     * Views carrying click listeners, kept only so unbind can remove them.
     */
    private View view2131297550;
    private View view2131297764;
    private View view2131297547;

    @UiThread
    public SalelistAutoCustomerListActivity_ViewBinding(SalelistAutoCustomerListActivity target) {
        // Uses the window's decor view as the source, so the activity's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalelistAutoCustomerListActivity_ViewBinding(final SalelistAutoCustomerListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source, naming the field and
        // method in its message, and castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        view2131297550 = view;
        // The debouncing listener drops a further click that arrives before the previous one has
        // been handled, then passes the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check in one call, for views
        // that have no click handler.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        view2131297764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tv_autocustomer_name = Utils.findRequiredViewAsType(source, R.id.tv_autocustomer_name,
                "field 'tv_autocustomer_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_autocustomer_tel,
                "field 'iv_autocustomer_tel' and method 'onViewClicked'");
        target.iv_autocustomer_tel = Utils.castView(view, R.id.iv_autocustomer_tel, "field 'iv_autocustomer_tel'",
                ImageView.class);
        view2131297547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_sumprice = Utils.findRequiredViewAsType(source, R.id.tv_sumprice, "field 'tv_sumprice'",
                TextView.class);

        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'",
                RecyclerView.class);
        target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'",
                SmartRefreshLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the activity's fields be cleared after this.target has been set to
        // null.
        SalelistAutoCustomerListActivity target = this.target;
        if (target == null) {
            // A second call fails here, because the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Menu = null;
        target.iv_menu = null;
        target.tv_autocustomer_name = null;
        target.iv_autocustomer_tel = null;
        target.tv_order = null;
        target.tv_num = null;
        target.tv_sumprice = null;
        target.rv_goods = null;
        target.rl_refresh = null;

        // Removing the listeners drops their references to the activity along with the stored
        // views.
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131297764.setOnClickListener(null);
        view2131297764 = null;
        view2131297547.setOnClickListener(null);
        view2131297547 = null;


    }
}

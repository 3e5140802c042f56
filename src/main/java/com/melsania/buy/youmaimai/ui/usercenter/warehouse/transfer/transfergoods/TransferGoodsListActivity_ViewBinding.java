/*
 * Binds the activity's views and clicks for ButterKnife. The constructor looks up each required
 * view by id, stores it in the matching field, and sends taps on the menu icon and the confirm
 * button to target.click. unbind clears the fields and listeners again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transfergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransferGoodsListActivity_ViewBinding implements Unbinder {
    private TransferGoodsListActivity target;

    private View viewIvMenu;
    private View viewTvConfirm;

    @UiThread
    public TransferGoodsListActivity_ViewBinding(TransferGoodsListActivity target) {
        // With no root view given, the window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferGoodsListActivity_ViewBinding(final TransferGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        viewIvMenu = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
        target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
        target.tv_in_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse, "field 'tv_in_warehouse'", TextView.class);
        // The confirm button has no field; the view is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferGoodsListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_menu = null;
        target.rv_list = null;
        target.sr_refresh = null;
        target.et_search = null;
        target.tv_goods_number = null;
        target.tv_warehouse_name = null;
        target.tv_in_warehouse = null;

        // Removing the listeners drops their references to the activity.
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}

/*
 * Binds MarryMyGoodsActivity's view fields to views looked up by id, routes clicks on iv_menu to
 * its click method, and releases all of them again in unbind. The one-argument constructor
 * searches the activity's decor view, while the two-argument one searches any given root. Every
 * lookup is required, so a layout missing one of these ids fails at bind time with a message
 * naming the field.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.marrygoods;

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

public class MarryMyGoodsActivity_ViewBinding implements Unbinder {
    private MarryMyGoodsActivity target;
    /**
     * Kept only so that unbind can detach the click listener set on it.
     */
    private View iv_menuView;

    @UiThread
    public MarryMyGoodsActivity_ViewBinding(MarryMyGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarryMyGoodsActivity_ViewBinding(MarryMyGoodsActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_sup_name = Utils.findRequiredViewAsType(source, R.id.tv_sup_name, "field 'tv_sup_name'", TextView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        iv_menuView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
        // click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarryMyGoodsActivity target = this.target;
        // A second unbind throws, because target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.tv_sup_name = null;
        target.tv_goods_name = null;
        target.sr_refresh = null;
        target.et_search = null;
        target.iv_menu = null;

        // Clearing the listener drops its reference to the activity, so the view no longer holds
        // the activity after unbinding.
        iv_menuView.setOnClickListener(null);
        iv_menuView = null;
    }
}

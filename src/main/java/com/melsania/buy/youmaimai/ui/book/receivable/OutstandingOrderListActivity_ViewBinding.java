/*
 * Binds the outstanding-order list screen's views to OutstandingOrderListActivity and routes
 * debounced clicks to its onViewClicked. The constructor finds each required view under a root
 * view, and stores typed references on the activity for the list, the empty state, the totals, the
 * create button and the refresh layout. Five views receive click listeners, and their references
 * are kept in this object. Of these five, upload has no activity field. unbind must follow the
 * constructor exactly once. It nulls the activity's fields in the same set that was assigned, then
 * removes and forgets the five listeners.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutstandingOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Target kept until unbind. A null value marks the bindings as cleared.
     */
    private OutstandingOrderListActivity target;

    /**
     * The five views with click listeners. unbind needs them here because at least one (upload) is
     * not reachable through the activity.
     */
    private View ivBackView;
    private View tvMenuView;
    private View llCreateView;
    private View checkallView;
    private View uploadView;

    @UiThread
    public OutstandingOrderListActivity_ViewBinding(OutstandingOrderListActivity target) {
        // Uses the window decor view as the search root. Any required id missing from the content
        // makes the constructor throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutstandingOrderListActivity_ViewBinding(final OutstandingOrderListActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced: a click that arrives before the main thread re-enables clicks after the
        // previous one is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five click sources call this method, so it must branch on the passed view's
                // id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sum_tv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sum_tv'", TextView.class);
        target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
        target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
        // Here je_tv comes from the view with id je_tv. The totals views tv_order_jsje and
        // tv_order_skje are bound separately below.
        target.je_tv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'je_tv'", TextView.class);
        target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        tvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'v_registerorder_list'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        // ll_create is both a field and a click source, so it is looked up once with
        // findRequiredView and then cast.
        view = Utils.findRequiredView(source, R.id.ll_create, "field 'll_create' and method 'onViewClicked'");
        target.ll_create = Utils.castView(view, R.id.ll_create, "field 'll_create'", LinearLayout.class);
        llCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_allmoney = Utils.findRequiredViewAsType(source, R.id.ll_allmoney, "field 'll_allmoney'", LinearLayout.class);
        // On this screen checkall is an ImageView that is tapped through onViewClicked, not a
        // CheckBox. Code that sets or reads a checked state must match this type.
        view = Utils.findRequiredView(source, R.id.checkall, "field 'checkall' and method 'onViewClicked'");
        target.checkall = Utils.castView(view, R.id.checkall, "field 'checkall'", ImageView.class);
        checkallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_order_skje_title = Utils.findRequiredViewAsType(source, R.id.tv_order_skje_title, "field 'tv_order_skje_title'", TextView.class);
        target.tv_order_skje = Utils.findRequiredViewAsType(source, R.id.tv_order_skje, "field 'tv_order_skje'", TextView.class);
        target.tv_order_jsje_title = Utils.findRequiredViewAsType(source, R.id.tv_order_jsje_title, "field 'tv_order_jsje_title'", TextView.class);
        target.tv_order_jsje = Utils.findRequiredViewAsType(source, R.id.tv_order_jsje, "field 'tv_order_jsje'", TextView.class);
        target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
        // upload is wired for clicks only; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.upload, "method 'onViewClicked'");
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutstandingOrderListActivity target = this.target;
        // Throws on repeated unbind rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above trips on any later call.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.sum_tv = null;
        target.bettom_view_layout = null;
        target.zhe = null;
        target.je_tv = null;
        target.botton_layout = null;
        target.tv_menu = null;
        target.v_registerorder_list = null;
        target.ll_empty = null;
        target.ll_create = null;
        target.ll_allmoney = null;
        target.checkall = null;
        target.tv_order_skje_title = null;
        target.tv_order_skje = null;
        target.tv_order_jsje_title = null;
        target.tv_order_jsje = null;
        target.prGoodsmform = null;

        // Detaching each listener breaks the path from the view, through the listener, to the
        // activity before the view references are released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        llCreateView.setOnClickListener(null);
        llCreateView = null;
        checkallView.setOnClickListener(null);
        checkallView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
    }
}

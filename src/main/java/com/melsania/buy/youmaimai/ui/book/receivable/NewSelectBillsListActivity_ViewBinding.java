/*
 * Connects the layout of a bill-selection list screen to NewSelectBillsListActivity. The
 * constructor looks up required views under a root view and assigns them to typed fields on the
 * activity; these include a RecyclerView list, a SmartRefreshLayout, a select-all CheckBox and the
 * total-amount labels. Three views (iv_back, tv_menu, upload) forward debounced clicks to the
 * activity's onViewClicked, and their references are kept here. unbind reverses all of this
 * exactly once: it nulls every field it set and removes the three listeners.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewSelectBillsListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind.
     */
    private NewSelectBillsListActivity target;

    /**
     * Only the three views with listeners are stored, because unbind needs them to clear
     * setOnClickListener.
     */
    private View ivBackView;
    private View tvMenuView;
    private View uploadView;

    @UiThread
    public NewSelectBillsListActivity_ViewBinding(NewSelectBillsListActivity target) {
        // The default root is the decor view, so every id below must exist in the inflated
        // content, or the lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewSelectBillsListActivity_ViewBinding(final NewSelectBillsListActivity target, View source) {
        this.target = target;

        // This view serves as both a field and a click source, so it is looked up once, cast with
        // castView, and then given the listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // iv_back, tv_menu and upload all go through this same handler, which receives the
                // clicked view.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sum_tv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sum_tv'", TextView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
        target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
        target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", RelativeLayout.class);
        target.ll_order_list_money = Utils.findRequiredViewAsType(source, R.id.ll_order_list_money, "field 'll_order_list_money'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        tvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
        target.upload = Utils.castView(view, R.id.upload, "field 'upload'", TextView.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'v_registerorder_list'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        // The type here must match the widget in the layout. castView throws IllegalStateException
        // if the view is some other class.
        target.checkall = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkall'", CheckBox.class);
        // The field je_tv is filled from the view with id tv_order_jsje. Renaming that id in the
        // layout means updating this lookup.
        target.je_tv = Utils.findRequiredViewAsType(source, R.id.tv_order_jsje, "field 'je_tv'", TextView.class);
        target.tv_order_skje_title = Utils.findRequiredViewAsType(source, R.id.tv_order_skje_title, "field 'tv_order_skje_title'", TextView.class);
        target.tv_order_skje = Utils.findRequiredViewAsType(source, R.id.tv_order_skje, "field 'tv_order_skje'", TextView.class);
        // The pull-to-refresh container comes from the smartrefresh library. The lookup expects
        // exactly that class.
        target.pr_goodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'pr_goodsmform'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSelectBillsListActivity target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.sum_tv = null;
        target.rl_parent = null;
        target.bettom_view_layout = null;
        target.zhe = null;
        target.botton_layout = null;
        target.ll_order_list_money = null;
        target.tv_menu = null;
        target.upload = null;
        target.v_registerorder_list = null;
        target.ll_empty = null;
        target.checkall = null;
        target.je_tv = null;
        target.tv_order_skje_title = null;
        target.tv_order_skje = null;
        target.pr_goodsmform = null;

        // Each listener is detached before its reference is dropped, so the views no longer hold
        // the activity through the anonymous listeners.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
    }
}

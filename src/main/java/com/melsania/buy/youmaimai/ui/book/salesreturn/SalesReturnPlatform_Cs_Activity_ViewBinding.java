/*
 * Binds the views of the Cs sales-return activity's layout onto that activity's fields and routes
 * clicks on ten of them to the activity's onViewClicked. The constructor looks up each required id
 * under a root view, casts it to the declared widget type and assigns it to a field of the
 * activity. Clickable views are also stored in this binder, so unbind can later remove their
 * listeners. unbind must run once, after construction: it nulls every bound field of the activity,
 * detaches each listener, and throws if called a second time.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds a strong reference to the activity until unbind runs, so the activity and this binder are
 * released together.
 */
public class SalesReturnPlatform_Cs_Activity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: non-null from construction until the first unbind, null
     * afterwards.
     */
    private SalesReturnPlatform_Cs_Activity target;

    /**
     * Kept separately from the activity's fields because unbind needs the exact View objects that
     * got listeners. viewTvAdd has no matching activity field at all.
     */
    private View viewIvBack, viewIvMenu, viewTvMenu, viewLlSearch, viewEtSearch,
            viewIvClearText, viewTvBilling, viewIvClassHide, viewIvBrandHide, viewTvAdd;

    /**
     * Uses the activity window's decor view as the lookup root, so ids are searched across the
     * whole window. The content view must already be set, since each required lookup throws when
     * its id is not found.
     */
    @UiThread
    public SalesReturnPlatform_Cs_Activity_ViewBinding(SalesReturnPlatform_Cs_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so the same bindings can be applied to any view tree that contains
     * these ids. Every id is required, so a layout missing any of them fails here rather than
     * leaving a null field.
     */
    @UiThread
    public SalesReturnPlatform_Cs_Activity_ViewBinding(final SalesReturnPlatform_Cs_Activity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is needed three times, for the activity field, the
        // binder's own field and the listener.
        View view;
        // The quoted description only feeds the exception message raised when the id is missing or
        // the view has the wrong type.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_layout = Utils.findRequiredViewAsType(source, R.id.bettom_layout, "field 'bettom_layout'", LinearLayout.class);
        // Clickable views are found and cast in two steps, unlike the one-call lookups, because
        // the untyped View is also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores a further click on any debounced view until the main
        // thread has re-enabled clicks. For example, a fast double tap on the back icon calls
        // onViewClicked once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binder calls this same handler and passes the
                // clicked view, so the handler receives the specific view that was tapped.
                target.onViewClicked(v);
            }
        });
        // tv_Title is bound as a plain field with no listener.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_menu and iv_menu are separate views with separate listeners, and both reach the same
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        viewTvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
        viewLlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search EditText gets a click listener as well as a field, so taps on the input box
        // also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
        viewEtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClearText, "field 'ivClearText' and method 'onViewClicked'");
        target.ivClearText = Utils.castView(view, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
        viewIvClearText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lists, the refresh layout, the drawer and the summary text views are bound for the
        // activity's own code to use, with no listener installed here.
        target.rl_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rl_salesplatform, "field 'rl_Salesplatform'", RecyclerView.class);
        target.rf_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rf_salesplatform, "field 'rf_Salesplatform'", SmartRefreshLayout.class);
        target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
        target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
        target.nv_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.nv_salesplatformactivity, "field 'nv_Salesplatformactivity'", NavigationView.class);
        target.dl_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.dl_salesplatformactivity, "field 'dl_Salesplatformactivity'", DrawerLayout.class);
        target.tv_Num_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_num_salesplatform, "field 'tv_Num_Salesplatform'", TextView.class);
        target.tv_Price_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_price_salesplatform, "field 'tv_Price_Salesplatform'", TextView.class);
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_name_salesplatform, "field 'tv_Name'", TextView.class);
        // resetting is bound only as a field, so any click handling for it must be set up in the
        // activity itself.
        target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform' and method 'onViewClicked'");
        target.tv_Billing_Salesplatform = Utils.castView(view, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform'", TextView.class);
        viewTvBilling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Searchpp is an EditText separate from et_search and et_search_class, and it gets no
        // listener here.
        target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
        target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", ImageView.class);
        // The two hide icons, iv_class_hide and iv_brand_hide, are clickable while the recycler
        // views they sit beside are not.
        view = Utils.findRequiredView(source, R.id.iv_class_hide, "field 'iv_class_hide' and method 'onViewClicked'");
        target.iv_class_hide = Utils.castView(view, R.id.iv_class_hide, "field 'iv_class_hide'", ImageView.class);
        viewIvClassHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_brand_hide, "field 'iv_brand_hide' and method 'onViewClicked'");
        target.iv_brand_hide = Utils.castView(view, R.id.iv_brand_hide, "field 'iv_brand_hide'", ImageView.class);
        viewIvBrandHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_search_class = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'et_search_class'", EditText.class);
        target.tv_placard = Utils.findRequiredViewAsType(source, R.id.tv_placard, "field 'tv_placard'", TextView.class);
        target.tv_count_salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_count_salesplatform, "field 'tv_count_salesplatform'", TextView.class);
        // tv_add is bound only for its click: the description names just the method, and no
        // activity field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor and must be called on the main thread, because it touches views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SalesReturnPlatform_Cs_Activity target = this.target;
        // Guards against a second call: after the first unbind, target is null and this throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder's field is cleared before the activity's fields, so a repeated call is
        // refused even if the cleanup below throws part-way.
        this.target = null;

        // Nulling each field drops the activity's hold on the view tree, so views are not reached
        // through the activity after unbind. Code that uses these fields afterwards gets a
        // NullPointerException.
        target.rl_parent = null;
        target.bettom_layout = null;
        target.iv_Back = null;
        target.tv_Title = null;
        target.iv_menu = null;
        target.tv_menu = null;
        target.ll_search = null;
        target.et_search = null;
        target.ivClearText = null;
        target.rl_Salesplatform = null;
        target.rf_Salesplatform = null;
        target.rl_Brand_Salesplatformactivity = null;
        target.rl_classification = null;
        target.nv_Salesplatformactivity = null;
        target.dl_Salesplatformactivity = null;
        target.tv_Num_Salesplatform = null;
        target.tv_Price_Salesplatform = null;
        target.tv_Name = null;
        target.resetting = null;
        target.tv_Billing_Salesplatform = null;
        target.Searchpp = null;
        target.ly = null;
        target.iv_class_hide = null;
        target.iv_brand_hide = null;
        target.et_search_class = null;
        target.tv_placard = null;
        target.tv_count_salesplatform = null;

        // Removing each listener breaks the link from a view back to the anonymous listener, which
        // captured the activity through target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewTvMenu.setOnClickListener(null);
        viewTvMenu = null;
        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewIvClearText.setOnClickListener(null);
        viewIvClearText = null;
        viewTvBilling.setOnClickListener(null);
        viewTvBilling = null;
        viewIvClassHide.setOnClickListener(null);
        viewIvClassHide = null;
        viewIvBrandHide.setOnClickListener(null);
        viewIvBrandHide = null;
        // tv_add is detached like the others even though it had no activity field to clear.
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}

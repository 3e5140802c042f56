/*
 * Binds the views of the Gys sales-return activity's layout onto that activity's fields and sends
 * clicks on ten of them to its onViewClicked. The constructor finds each required id under a root
 * view, casts it to the declared type and assigns the activity field. It keeps the clickable views
 * so that unbind can remove their listeners. Compared with the Cs binder, this one also wires
 * tv_more, binds tv_placard as a MarqueeTextView, and has no ly field and no tv_add listener.
 * unbind clears everything once and throws on any later call.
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
import com.melsania.buy.youmaimai.views.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Owns the activity reference until unbind, which is the only place it is released.
 */
public class SalesReturnPlatform_Gys_Activity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the bindings are live, and checked by unbind to refuse a second call.
     */
    private SalesReturnPlatform_Gys_Activity target;

    /**
     * Holds the ten views that received click listeners, so unbind can detach exactly those views.
     */
    private View viewIvBack, viewTvMore, viewIvMenu, viewTvMenu, viewLlSearch,
            viewEtSearch, viewIvClearText, viewTvBilling, viewIvClassHide, viewIvBrandHide;

    /**
     * Searches the activity window's whole decor view. It must run after the layout is set,
     * because each required lookup throws if its id is absent.
     */
    @UiThread
    public SalesReturnPlatform_Gys_Activity_ViewBinding(SalesReturnPlatform_Gys_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any supplied root. Every id is required, so a layout missing one fails during
     * construction instead of leaving a null field.
     */
    @UiThread
    public SalesReturnPlatform_Gys_Activity_ViewBinding(final SalesReturnPlatform_Gys_Activity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same reference feeds the activity field, the
        // binder field and the listener.
        View view;
        // The quoted descriptions appear only in the exception raised for a missing or wrongly
        // typed view.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_layout = Utils.findRequiredViewAsType(source, R.id.bettom_layout, "field 'bettom_layout'", LinearLayout.class);
        // Clickable views are found, then cast separately, because the untyped View is also stored
        // for later listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        viewIvBack = view;
        // The debounced listener swallows another click on any debounced view until the main
        // thread re-enables clicks. For example, two quick taps on back produce one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten clickable views in this binder share this handler, which receives the
                // tapped view as its argument.
                target.onViewClicked(v);
            }
        });
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        // tv_more is clickable here, unlike in the Cs binder, and gets its own stored view and
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        viewTvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        viewTvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_search is typed as a RelativeLayout despite its prefix, so the cast must match the
        // layout's actual element.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
        viewLlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search box itself gets a click listener, so taps on the EditText also reach
        // onViewClicked.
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
        // These views are bound as plain fields with no listeners, and the activity drives them
        // directly.
        target.rl_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rl_salesplatform, "field 'rl_Salesplatform'", RecyclerView.class);
        target.rf_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rf_salesplatform, "field 'rf_Salesplatform'", SmartRefreshLayout.class);
        target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
        target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
        target.nv_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.nv_salesplatformactivity, "field 'nv_Salesplatformactivity'", NavigationView.class);
        target.dl_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.dl_salesplatformactivity, "field 'dl_Salesplatformactivity'", DrawerLayout.class);
        target.tv_Num_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_num_salesplatform, "field 'tv_Num_Salesplatform'", TextView.class);
        target.tv_Price_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_price_salesplatform, "field 'tv_Price_Salesplatform'", TextView.class);
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_name_salesplatform, "field 'tv_Name'", TextView.class);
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
        // Searchpp is bound without a listener, and no ly image is looked up in this binder.
        target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
        // The hide icons are the last clickable views bound, and the remaining lookups are plain
        // fields.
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
        // The cast requires tv_placard to be a MarqueeTextView, so a plain TextView with this id
        // fails at bind time.
        target.tv_placard = Utils.findRequiredViewAsType(source, R.id.tv_placard, "field 'tv_placard'", MarqueeTextView.class);
        target.tv_count_salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_count_salesplatform, "field 'tv_count_salesplatform'", TextView.class);
    }

    /**
     * Undoes the constructor on the main thread. Call it once, typically when the activity is torn
     * down.
     */
    @Override
    @CallSuper
    public void unbind() {
        SalesReturnPlatform_Gys_Activity target = this.target;
        // A repeated call finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields, so a repeated call is rejected even if cleanup
        // below fails partway.
        this.target = null;

        // After this block, every view field set by the constructor is null, and activity code
        // that reads them afterwards gets a NullPointerException.
        target.rl_parent = null;
        target.bettom_layout = null;
        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_more = null;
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
        target.iv_class_hide = null;
        target.iv_brand_hide = null;
        target.et_search_class = null;
        target.tv_placard = null;
        target.tv_count_salesplatform = null;

        // Detaching each listener releases the anonymous listener objects, and through them the
        // captured activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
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
        // The brand-hide icon is the last of the ten stored views, so after this line no listener
        // from this binder remains attached.
        viewIvBrandHide.setOnClickListener(null);
        viewIvBrandHide = null;
    }
}

/*
 * Finds the activity's views in a view tree and stores each one in the matching field of a
 * SalesPlatform_Gys_Activity. Eleven of these views also get a click listener, and every listener
 * sends the clicked view to the same target.onViewClicked method. The constructor must run after
 * the activity's layout is in place, because each lookup is required and throws if the id is
 * absent or the view has the wrong type. unbind undoes the binding once: it nulls all 29 view
 * fields and detaches the eleven listeners so nothing keeps the activity reachable.
 */
package com.melsania.buy.youmaimai.activity;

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

public class SalesPlatform_Gys_Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the marker that the
     * bindings are already cleared.
     */
    private SalesPlatform_Gys_Activity target;

    /**
     * These eleven fields hold the clickable views apart from the activity's own fields, because
     * unbind nulls those fields before it removes the listeners and still needs a handle on each
     * view.
     */
    private View view7f09050e;
    private View view7f091353;
    private View view7f0905e4;
    private View view7f09131f;
    private View view7f0908dc;
    private View view7f09038e;
    private View view7f0904f3;
    private View view7f09107b;
    private View view7f090549;
    private View view7f090525;
    private View view7f090cbf;

    @UiThread
    public SalesPlatform_Gys_Activity_ViewBinding(SalesPlatform_Gys_Activity target) {
        // The window's decor view is the search root, so setContentView must already have run;
        // otherwise the first required lookup throws an IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesPlatform_Gys_Activity_ViewBinding(final SalesPlatform_Gys_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException when the id is missing or the
        // view is not of the given class; the quoted text names the field in that message.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_layout = Utils.findRequiredViewAsType(source, R.id.bettom_layout, "field 'bettom_layout'", LinearLayout.class);
        // Clickable views take two steps, lookup and then castView, so the untyped reference can
        // also be kept for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        view7f09050e = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so after a
        // click on any of these views, further clicks are ignored until the main thread posts the
        // reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to this one method, so onViewClicked must branch on p0's
                // id to tell the eleven views apart.
                target.onViewClicked(p0);
            }
        });
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        view7f091353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        view7f0905e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view7f09131f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
        view7f0908dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
        view7f09038e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClearText, "field 'ivClearText' and method 'onViewClicked'");
        target.ivClearText = Utils.castView(view, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
        view7f0904f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views without a listener get a typed lookup only and are not kept in a
        // view7f field.
        target.rl_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rl_salesplatform, "field 'rl_Salesplatform'", RecyclerView.class);
        target.rf_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rf_salesplatform, "field 'rf_Salesplatform'", SmartRefreshLayout.class);
        target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
        // The field name and the layout id differ here; the error message reports the field, not
        // the id.
        target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
        target.nv_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.nv_salesplatformactivity, "field 'nv_Salesplatformactivity'", NavigationView.class);
        target.dl_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.dl_salesplatformactivity, "field 'dl_Salesplatformactivity'", DrawerLayout.class);
        target.tv_Num_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_num_salesplatform, "field 'tv_Num_Salesplatform'", TextView.class);
        target.tv_Price_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_price_salesplatform, "field 'tv_Price_Salesplatform'", TextView.class);
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_name_salesplatform, "field 'tv_Name'", TextView.class);
        target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
        // The billing view is one of the clickable ones; it is wired the same way as the header
        // views above.
        view = Utils.findRequiredView(source, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform' and method 'onViewClicked'");
        target.tv_Billing_Salesplatform = Utils.castView(view, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform'", TextView.class);
        view7f09107b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_class_hide, "field 'iv_class_hide' and method 'onViewClicked'");
        target.iv_class_hide = Utils.castView(view, R.id.iv_class_hide, "field 'iv_class_hide'", ImageView.class);
        view7f090549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_brand_hide, "field 'iv_brand_hide' and method 'onViewClicked'");
        target.iv_brand_hide = Utils.castView(view, R.id.iv_brand_hide, "field 'iv_brand_hide'", ImageView.class);
        view7f090525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_search_class = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'et_search_class'", EditText.class);
        // The class check is against the custom MarqueeTextView, so a plain TextView with this id
        // in the layout fails the lookup.
        target.tv_placard = Utils.findRequiredViewAsType(source, R.id.tv_placard, "field 'tv_placard'", MarqueeTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_order, "field 'rl_order' and method 'onViewClicked'");
        target.rl_order = Utils.castView(view, R.id.rl_order, "field 'rl_order'", RelativeLayout.class);
        view7f090cbf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tv_count_salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_count_salesplatform, "field 'tv_count_salesplatform'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesPlatform_Gys_Activity target = this.target;
        // A second call throws instead of returning quietly, because target was nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The guard field is cleared before the work starts, so a repeat call always reaches the
        // exception above.
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object stays
        // referenced after it is destroyed.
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
        target.rl_order = null;
        target.tv_order_number = null;
        target.tv_count_salesplatform = null;

        // Each anonymous listener captures target, so a view that kept its listener would keep the
        // activity reachable; the listener is removed before the field is cleared.
        view7f09050e.setOnClickListener(null);
        view7f09050e = null;
        view7f091353.setOnClickListener(null);
        view7f091353 = null;
        view7f0905e4.setOnClickListener(null);
        view7f0905e4 = null;
        view7f09131f.setOnClickListener(null);
        view7f09131f = null;
        view7f0908dc.setOnClickListener(null);
        view7f0908dc = null;
        view7f09038e.setOnClickListener(null);
        view7f09038e = null;
        view7f0904f3.setOnClickListener(null);
        view7f0904f3 = null;
        view7f09107b.setOnClickListener(null);
        view7f09107b = null;
        view7f090549.setOnClickListener(null);
        view7f090549 = null;
        view7f090525.setOnClickListener(null);
        view7f090525 = null;
        view7f090cbf.setOnClickListener(null);
        view7f090cbf = null;
    }
}

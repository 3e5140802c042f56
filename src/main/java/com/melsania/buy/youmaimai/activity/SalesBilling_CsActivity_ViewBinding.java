/*
 * Connects the sales billing screen's layout to its activity. The two-argument constructor finds
 * each required view by resource id, stores it in an activity field and gives clickable views a
 * debounced listener. Every listener forwards to the activity's one onViewClicked handler, which
 * must tell the views apart by the clicked view itself. This object also keeps each clickable view
 * so that unbind can later detach its listener. Binding must finish before the activity reads any
 * of these fields, and unbind may run only once, after which those fields are null again.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class SalesBilling_CsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound until unbind runs; a null value marks a binder whose bindings
     * were already cleared.
     */
    private SalesBilling_CsActivity target;

    /**
     * Each of these holds a view that received a click listener, kept only so unbind can reset
     * that listener to null; lintAddressSalesbillingBound has no matching activity field and
     * exists solely for its listener.
     */
    private View ivBackBound;
    private View tvAddBound;
    private View tvConfirmBound;
    private View wlxzBound;
    private View cyclBound;
    private View llWarehouseBound;
    private View tvShippingContactBound;
    private View llAddressBound;
    private View consigneeContactTvBound;
    private View lintAddressSalesbillingBound;
    private View tvTimeBound;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs, or the required lookups below find nothing and throw.
     */
    @UiThread
    public SalesBilling_CsActivity_ViewBinding(SalesBilling_CsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. If an id is absent under source, the ButterKnife helper
     * throws an IllegalStateException naming the quoted field or method, and a view of the wrong
     * class fails the cast. Removing or retyping one of these views in the layout therefore breaks
     * binding as soon as the screen is created.
     */
    @UiThread
    public SalesBilling_CsActivity_ViewBinding(final SalesBilling_CsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which needs the raw View both for the typed cast and for
        // attaching the listener.
        View view;
        // The description names both the field and the method because this view feeds both, so an
        // error for a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        ivBackBound = view;
        // DebouncingOnClickListener drops a click that arrives right after another was handled, so
        // a fast double tap reaches onViewClicked once; each clickable view gets its own instance,
        // all calling the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one step and are not remembered
        // here, since unbind only has to null the activity's field for them.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        target.cyxx = Utils.findRequiredViewAsType(source, R.id.cyxx, "field 'cyxx'", TextView.class);
        target.tv_Intercourseunit = Utils.findRequiredViewAsType(source, R.id.tv_intercourseunit_salesbillingActivity, "field 'tv_Intercourseunit'", TextView.class);
        target.tv_Customername = Utils.findRequiredViewAsType(source, R.id.tv_customername_salesbillingActivity, "field 'tv_Customername'", TextView.class);
        target.tv_Telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone_salesbillingActivity, "field 'tv_Telephone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_salesbillingActivity, "field 'tv_Add' and method 'onViewClicked'");
        // Despite its prefix, this field is cast to ImageView, so the layout element with this id
        // must be an ImageView or a subclass of it.
        target.tv_Add = Utils.castView(view, R.id.tv_add_salesbillingActivity, "field 'tv_Add'", ImageView.class);
        tvAddBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rl_SalesbillingActivity = Utils.findRequiredViewAsType(source, R.id.rl_salesbillingActivity, "field 'rl_SalesbillingActivity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_salesbillingActivity, "field 'tv_Confirm' and method 'onViewClicked'");
        // The confirm view is cast to Button, so the layout must declare a Button or subclass for
        // this id.
        target.tv_Confirm = Utils.castView(view, R.id.tv_confirm_salesbillingActivity, "field 'tv_Confirm'", Button.class);
        tvConfirmBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_pricesalesbillingactivity, "field 'tv_Price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wlxz, "field 'wlxz' and method 'onViewClicked'");
        target.wlxz = Utils.castView(view, R.id.wlxz, "field 'wlxz'", LinearLayout.class);
        wlxzBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cycl, "field 'cycl' and method 'onViewClicked'");
        target.cycl = Utils.castView(view, R.id.cycl, "field 'cycl'", TextView.class);
        cyclBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_warehouse, "field 'll_warehouse' and method 'onViewClicked'");
        target.ll_warehouse = Utils.castView(view, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
        llWarehouseBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
        // Lookups run in this order, so when several ids are missing the first one reached here is
        // the one reported in the exception.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        tvTimeBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
        target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
        target.hor_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'hor_scrollview'", CustomHorizontalScrollView.class);
        target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
        target.tv_intercourseunit_salesbillingActivity_title = Utils.findRequiredViewAsType(source, R.id.tv_intercourseunit_salesbillingActivity_title, "field 'tv_intercourseunit_salesbillingActivity_title'", TextView.class);
        target.tv_timetitle = Utils.findRequiredViewAsType(source, R.id.tv_timetitle, "field 'tv_timetitle'", TextView.class);
        target.tv_shipping_contact_title = Utils.findRequiredViewAsType(source, R.id.tv_shipping_contact_title, "field 'tv_shipping_contact_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shipping_contact, "field 'tv_shipping_contact' and method 'onViewClicked'");
        target.tv_shipping_contact = Utils.castView(view, R.id.tv_shipping_contact, "field 'tv_shipping_contact'", TextView.class);
        tvShippingContactBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_address_title = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tv_address_title'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
        target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        llAddressBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These four are stored as plain View with no cast, so any view class in the layout
        // satisfies them.
        target.v_wlxz = Utils.findRequiredView(source, R.id.v_wlxz, "field 'v_wlxz'");
        target.v_mark = Utils.findRequiredView(source, R.id.v_mark, "field 'v_mark'");
        target.v_warehouse = Utils.findRequiredView(source, R.id.v_warehouse, "field 'v_warehouse'");
        target.v_address = Utils.findRequiredView(source, R.id.v_address, "field 'v_address'");
        target.ll_shipping_contact_title = Utils.findRequiredViewAsType(source, R.id.ll_shipping_contact_title, "field 'll_shipping_contact_title'", LinearLayout.class);
        target.consignee_contact_ll = Utils.findRequiredViewAsType(source, R.id.consignee_contact_ll, "field 'consignee_contact_ll'", LinearLayout.class);
        target.v_consignee_contact_ll = Utils.findRequiredView(source, R.id.v_consignee_contact_ll, "field 'v_consignee_contact_ll'");
        view = Utils.findRequiredView(source, R.id.consignee_contact_tv, "field 'consigneeContactTv' and method 'onViewClicked'");
        target.consigneeContactTv = Utils.castView(view, R.id.consignee_contact_tv, "field 'consigneeContactTv'", TextView.class);
        consigneeContactTvBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_store_title = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tv_store_title'", TextView.class);
        target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
        // The field name differs from the id: total_free_tv is filled from R.id.total_free, so
        // renaming either side must keep this pairing.
        target.total_free_tv = Utils.findRequiredViewAsType(source, R.id.total_free, "field 'total_free_tv'", TextView.class);
        // This view only gets a click handler and the activity has no field for it, so the
        // description mentions just the method and unbind only removes its listener.
        view = Utils.findRequiredView(source, R.id.lint_address_salesbilling, "method 'onViewClicked'");
        lintAddressSalesbillingBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before clearing means a second call hits
        // the null check and throws instead of running again.
        SalesBilling_CsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree, so activity code
        // that touches these fields after unbind gets a NullPointerException.
        target.iv_Back = null;
        target.tv_Title = null;
        target.cyxx = null;
        target.tv_Intercourseunit = null;
        target.tv_Customername = null;
        target.tv_Telephone = null;
        target.tv_Add = null;
        target.rl_SalesbillingActivity = null;
        target.tv_Confirm = null;
        target.tv_Price = null;
        target.wlxz = null;
        target.cycl = null;
        target.ll_warehouse = null;
        target.tv_warehouse_name = null;
        target.tv_time = null;
        target.tv_gift = null;
        target.sb_normal = null;
        target.hor_scrollview = null;
        target.ll_scroll = null;
        target.tv_intercourseunit_salesbillingActivity_title = null;
        target.tv_timetitle = null;
        target.tv_shipping_contact_title = null;
        target.tv_shipping_contact = null;
        target.tv_address_title = null;
        target.tv_address = null;
        target.ll_address = null;
        target.v_wlxz = null;
        target.v_mark = null;
        target.v_warehouse = null;
        target.v_address = null;
        target.ll_shipping_contact_title = null;
        target.consignee_contact_ll = null;
        target.v_consignee_contact_ll = null;
        target.consigneeContactTv = null;
        target.tv_store_title = null;
        target.tv_free = null;
        target.total_free_tv = null;

        // Listeners are reset through the remembered views, not through the activity's fields,
        // because those fields were just nulled and one clickable view never had a field.
        ivBackBound.setOnClickListener(null);
        ivBackBound = null;
        tvAddBound.setOnClickListener(null);
        tvAddBound = null;
        tvConfirmBound.setOnClickListener(null);
        tvConfirmBound = null;
        wlxzBound.setOnClickListener(null);
        wlxzBound = null;
        cyclBound.setOnClickListener(null);
        cyclBound = null;
        llWarehouseBound.setOnClickListener(null);
        llWarehouseBound = null;
        tvTimeBound.setOnClickListener(null);
        tvTimeBound = null;
        tvShippingContactBound.setOnClickListener(null);
        tvShippingContactBound = null;
        llAddressBound.setOnClickListener(null);
        llAddressBound = null;
        consigneeContactTvBound.setOnClickListener(null);
        consigneeContactTvBound = null;
        lintAddressSalesbillingBound.setOnClickListener(null);
        lintAddressSalesbillingBound = null;
    }
}

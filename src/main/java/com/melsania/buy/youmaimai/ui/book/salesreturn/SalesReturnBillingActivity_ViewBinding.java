/*
 * Wires the views of SalesReturnBillingActivity's layout into the activity's fields and routes
 * clicks on eight of them to its single onViewClicked(View) handler. The constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind() reverses this by nulling every target field and detaching every listener, and it may
 * run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

/**
 * One instance belongs to one activity, and it holds that activity and each clickable view until
 * unbind() runs.
 */
public class SalesReturnBillingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null here as a sign of a second
     * call.
     */
    private SalesReturnBillingActivity target;

    /**
     * Each of these view fields keeps a clickable view only so unbind() can clear its listener;
     * nothing else here reads them.
     */
    private View view2131298058;
    private View view2131299657;
    private View view2131301987;
    private View view2131296894;
    private View view2131296892;
    private View view2131297550;
    private View view2131300323;
    private View view2131300637;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the first lookup throws.
     */
    @UiThread
    public SalesReturnBillingActivity_ViewBinding(SalesReturnBillingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesReturnBillingActivity_ViewBinding(final SalesReturnBillingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is looked up untyped first so the same reference
        // can be cast into the field and also kept for unbind().
        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // absent, so a layout without iv_back fails here rather than with a later
        // NullPointerException.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        view2131297550 = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // v's id; the debouncing base drops a repeat click that arrives before the previous one is
        // released, so a double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lint_address_salesbilling, "field 'lint_address' and method 'onViewClicked'");
        target.lint_address = Utils.castView(view, R.id.lint_address_salesbilling, "field 'lint_address'", LinearLayout.class);
        view2131298058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which finds and casts in one call and
        // keeps no reference here because there is no listener to remove.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cyxx, "field 'cyxx' and method 'onViewClicked'");
        target.cyxx = Utils.castView(view, R.id.cyxx, "field 'cyxx'", TextView.class);
        view2131296894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_Intercourseunit = Utils.findRequiredViewAsType(source, R.id.tv_intercourseunit_salesbillingActivity, "field 'tv_Intercourseunit'", TextView.class);
        target.tv_Customername = Utils.findRequiredViewAsType(source, R.id.tv_customername_salesbillingActivity, "field 'tv_Customername'", TextView.class);
        target.tv_Telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone_salesbillingActivity, "field 'tv_Telephone'", TextView.class);
        target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_address_salesbillingActivity, "field 'tv_Address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_salesbillingActivity, "field 'tv_Add' and method 'onViewClicked'");
        // castView throws IllegalStateException if the view at this id is not an ImageView, so the
        // layout's view type and the field type must agree.
        target.tv_Add = Utils.castView(view, R.id.tv_add_salesbillingActivity, "field 'tv_Add'", ImageView.class);
        view2131300323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the RecyclerView reference is bound; its adapter and layout manager are left to the
        // activity.
        target.rl_SalesbillingActivity = Utils.findRequiredViewAsType(source, R.id.rl_salesbillingActivity, "field 'rl_SalesbillingActivity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_salesbillingActivity, "field 'tv_Confirm' and method 'onViewClicked'");
        target.tv_Confirm = Utils.castView(view, R.id.tv_confirm_salesbillingActivity, "field 'tv_Confirm'", Button.class);
        view2131300637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_pricesalesbillingactivity, "field 'tv_Price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cycl, "field 'cycl' and method 'onViewClicked'");
        target.cycl = Utils.castView(view, R.id.cycl, "field 'cycl'", TextView.class);
        view2131296892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup is independent, but a missing id anywhere aborts the constructor and leaves
        // the fields assigned before it already set on the activity.
        target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
        target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
        target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rl_warehouse' and method 'onViewClicked'");
        target.rl_warehouse = Utils.castView(view, R.id.rl_warehouse, "field 'rl_warehouse'", RelativeLayout.class);
        view2131299657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
        target.tv_timetitle = Utils.findRequiredViewAsType(source, R.id.tv_timetitle, "field 'tv_timetitle'", TextView.class);
        target.tv_addresstitle = Utils.findRequiredViewAsType(source, R.id.tv_addresstitle, "field 'tv_addresstitle'", TextView.class);
        target.tv_pricetitle = Utils.findRequiredViewAsType(source, R.id.tv_pricetitle, "field 'tv_pricetitle'", TextView.class);
        target.tv_sumtitle = Utils.findRequiredViewAsType(source, R.id.tv_sumtitle, "field 'tv_sumtitle'", TextView.class);
        target.tv_warehousetitle = Utils.findRequiredViewAsType(source, R.id.tv_warehousetitle, "field 'tv_warehousetitle'", TextView.class);
        target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
        target.hor_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'hor_scrollview'", CustomHorizontalScrollView.class);
        // tv_time is both a stored field and a click target, unlike the title views above it,
        // which are only looked up.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        view2131301987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the activity's fields can still be nulled after this.target
        // is cleared.
        SalesReturnBillingActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing, because the first call
        // already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references, and any later use of them
        // in the activity gives a NullPointerException.
        target.iv_Back = null;
        target.lint_address = null;
        target.tv_Title = null;
        target.cyxx = null;
        target.tv_Intercourseunit = null;
        target.tv_Customername = null;
        target.tv_Telephone = null;
        target.tv_Address = null;
        target.tv_Add = null;
        target.rl_SalesbillingActivity = null;
        target.tv_Confirm = null;
        target.tv_Price = null;
        target.cycl = null;
        target.et_mark = null;
        target.tv_gift = null;
        target.ll_mark = null;
        target.rl_warehouse = null;
        target.tv_warehouse_name = null;
        target.tv_timetitle = null;
        target.tv_addresstitle = null;
        target.tv_pricetitle = null;
        target.tv_sumtitle = null;
        target.tv_warehousetitle = null;
        target.sb_normal = null;
        target.hor_scrollview = null;
        target.tv_time = null;

        // Each anonymous listener captures target, so detaching the listeners stops a view that
        // outlives the binding from keeping the activity reachable or forwarding clicks to it.
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131298058.setOnClickListener(null);
        view2131298058 = null;
        view2131296894.setOnClickListener(null);
        view2131296894 = null;
        view2131300323.setOnClickListener(null);
        view2131300323 = null;
        view2131300637.setOnClickListener(null);
        view2131300637 = null;
        view2131296892.setOnClickListener(null);
        view2131296892 = null;
        view2131299657.setOnClickListener(null);
        view2131299657 = null;
        view2131301987.setOnClickListener(null);
        view2131301987 = null;
    }
}

/*
 * Binds the views of SalesReturnBilling_CsActivity's layout to the activity's fields and sends
 * clicks on seven of them to its onViewClicked(View). The constructor finds each view by id under
 * the given root and casts it to the field's type. For each clickable view it also keeps the view
 * privately and sets a debouncing listener that forwards the click. unbind() nulls the activity's
 * fields and detaches those listeners, after which the binding cannot be used again.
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
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

/**
 * One instance per activity, holding the activity and its clickable views from construction until
 * unbind().
 */
public class SalesReturnBilling_CsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(), which uses null here to reject a second call.
     */
    private SalesReturnBilling_CsActivity target;

    /**
     * These view fields exist only so unbind() can remove the listeners set on them; nothing else
     * here reads them.
     */
    private View view2131300637;
    private View view2131297550;
    private View view2131298058;
    private View view2131300323;
    private View view2131302361;
    private View view2131296892;
    private View view2131298642;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run or
     * the lookups throw IllegalStateException.
     */
    @UiThread
    public SalesReturnBilling_CsActivity_ViewBinding(SalesReturnBilling_CsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesReturnBilling_CsActivity_ViewBinding(final SalesReturnBilling_CsActivity target, View source) {
        this.target = target;

        // Holds each clickable view between the untyped lookup, the cast into the activity field
        // and the save for unbind().
        View view;
        // A missing id throws IllegalStateException with this field-and-method description, which
        // stops binding at the first absent view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        view2131297550 = view;
        // Every listener calls the same onViewClicked, so the activity must branch on v's id; the
        // debouncing base drops a repeat click that arrives before the previous one is released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        // Here cyxx is only looked up and typed as a TextView and gets no listener, so taps on it
        // never reach onViewClicked.
        target.cyxx = Utils.findRequiredViewAsType(source, R.id.cyxx, "field 'cyxx'", TextView.class);
        target.tv_Intercourseunit = Utils.findRequiredViewAsType(source, R.id.tv_intercourseunit_salesbillingActivity, "field 'tv_Intercourseunit'", TextView.class);
        target.tv_Customername = Utils.findRequiredViewAsType(source, R.id.tv_customername_salesbillingActivity, "field 'tv_Customername'", TextView.class);
        target.tv_Telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone_salesbillingActivity, "field 'tv_Telephone'", TextView.class);
        target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_address_salesbillingActivity, "field 'tv_Address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_salesbillingActivity, "field 'tv_Add' and method 'onViewClicked'");
        target.tv_Add = Utils.castView(view, R.id.tv_add_salesbillingActivity, "field 'tv_Add'", ImageView.class);
        view2131300323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_SalesbillingActivity = Utils.findRequiredViewAsType(source, R.id.rl_salesbillingActivity, "field 'rl_SalesbillingActivity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_salesbillingActivity, "field 'tv_Confirm' and method 'onViewClicked'");
        // castView throws if the view is not a Button, so the layout and the field type must
        // agree.
        target.tv_Confirm = Utils.castView(view, R.id.tv_confirm_salesbillingActivity, "field 'tv_Confirm'", Button.class);
        view2131300637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_pricesalesbillingactivity, "field 'tv_Price'", TextView.class);
        // wlxz is cast to a LinearLayout, so the layout must declare that id as a LinearLayout or
        // a subclass of it.
        view = Utils.findRequiredView(source, R.id.wlxz, "field 'wlxz' and method 'onViewClicked'");
        target.wlxz = Utils.castView(view, R.id.wlxz, "field 'wlxz'", LinearLayout.class);
        view2131302361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cycl, "field 'cycl' and method 'onViewClicked'");
        target.cycl = Utils.castView(view, R.id.cycl, "field 'cycl'", TextView.class);
        view2131296892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_warehouse is the warehouse click target here, and tv_warehouse_name below is only
        // displayed.
        view = Utils.findRequiredView(source, R.id.ll_warehouse, "field 'll_warehouse' and method 'onViewClicked'");
        target.ll_warehouse = Utils.castView(view, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
        view2131298642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
        target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
        // tv_time is bound for display only and has no click listener.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_timetitle = Utils.findRequiredViewAsType(source, R.id.tv_timetitle, "field 'tv_timetitle'", TextView.class);
        target.tv_addresstitle = Utils.findRequiredViewAsType(source, R.id.tv_addresstitle, "field 'tv_addresstitle'", TextView.class);
        target.tv_pricetitle = Utils.findRequiredViewAsType(source, R.id.tv_pricetitle, "field 'tv_pricetitle'", TextView.class);
        target.tv_sumtitle = Utils.findRequiredViewAsType(source, R.id.tv_sumtitle, "field 'tv_sumtitle'", TextView.class);
        target.tv_warehousetitle = Utils.findRequiredViewAsType(source, R.id.tv_warehousetitle, "field 'tv_warehousetitle'", TextView.class);
        target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
        target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
        target.hor_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'hor_scrollview'", CustomHorizontalScrollView.class);
        // The address row only receives clicks; no activity field stores it, so the description
        // names just the method and the private field is its sole reference.
        view = Utils.findRequiredView(source, R.id.lint_address_salesbilling, "method 'onViewClicked'");
        view2131298058 = view;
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
        SalesReturnBilling_CsActivity target = this.target;
        // Fails on a repeated unbind() because the first call cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, so code that runs in the
        // activity after unbind() must not touch them.
        target.iv_Back = null;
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
        target.wlxz = null;
        target.cycl = null;
        target.ll_warehouse = null;
        target.tv_warehouse_name = null;
        target.et_mark = null;
        target.tv_time = null;
        target.tv_timetitle = null;
        target.tv_addresstitle = null;
        target.tv_pricetitle = null;
        target.tv_sumtitle = null;
        target.tv_warehousetitle = null;
        target.tv_gift = null;
        target.sb_normal = null;
        target.hor_scrollview = null;

        // The listeners capture target, so removing them stops views that outlive the binding from
        // keeping the activity reachable.
        view2131300637.setOnClickListener(null);
        view2131300637 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131300323.setOnClickListener(null);
        view2131300323 = null;
        view2131302361.setOnClickListener(null);
        view2131302361 = null;
        view2131296892.setOnClickListener(null);
        view2131296892 = null;
        view2131298642.setOnClickListener(null);
        view2131298642 = null;
        // Cleared like the others even though the activity never had a field for this view, since
        // its listener still captures target.
        view2131298058.setOnClickListener(null);
        view2131298058 = null;
    }
}

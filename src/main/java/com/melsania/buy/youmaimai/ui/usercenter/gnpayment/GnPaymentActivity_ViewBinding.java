/*
 * Connects the views of a GnPaymentActivity layout to that activity's fields and click handler,
 * and later disconnects them. The constructor looks up each view by id under a root view, checks
 * it against the field's declared type and stores it on the target. Twenty of those views also get
 * a debouncing click listener that forwards to target.onViewClicked. This object keeps its own
 * reference to each of the twenty, so unbind can still detach their listeners after it has nulled
 * every target field. Binding must happen before the activity reads any bound field, and unbind
 * may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * Implements Unbinder, so the owner can release the bindings through the library's common
 * interface; the target is held only between construction and unbind.
 */
public class GnPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats a null value here as a sign of a
     * second call.
     */
    private GnPaymentActivity target;

    /**
     * Each of these twenty fields keeps one clickable view, so unbind can remove its listener
     * after the matching target field has already been cleared.
     */
    private View view2131297550;
    private View view2131297764;
    private View view2131300827;
    private View view2131300908;
    private View view2131300829;
    private View view2131300909;
    private View view2131300825;
    private View view2131300822;
    private View view2131300916;
    private View view2131301748;
    private View view2131301751;
    private View view2131301744;
    private View view2131300334;
    private View view2131300340;
    private View view2131300335;
    private View view2131300341;
    private View view2131300331;
    private View view2131300821;
    private View view2131301743;
    private View view2131300330;

    /**
     * Uses the activity window's decor view as the search root, so every id must be present in the
     * activity's view hierarchy; if the content view is not set yet, the first required lookup
     * throws.
     */
    @UiThread
    public GnPaymentActivity_ViewBinding(GnPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs on the UI thread and binds in a fixed order; a missing id or a view of the wrong class
     * throws at that point, leaving the target with only the fields set before it.
     */
    @UiThread
    public GnPaymentActivity_ViewBinding(final GnPaymentActivity target, View source) {
        // Stored first so unbind can later reach the activity and detect repeated calls.
        this.target = target;

        // Reused for each clickable view: it carries the found view to the cast, the saved field
        // and the listener, and is then overwritten by the next lookup.
        View view;
        // The description string names both the field and the handler method; it serves only to
        // build the error message when the id is not found.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        view2131297550 = view;
        // DebouncingOnClickListener ignores further clicks until the earlier one has been
        // released, so a rapid double tap reaches onViewClicked once; the handler gets the clicked
        // view and must tell sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which finds the view and checks its type
        // in one call. No extra reference is kept for them, because there is no listener to
        // remove.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        view2131297764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Containers and plain labels get no listener here, so this binding does not send their
        // clicks to onViewClicked.
        target.rl_gnpayment_erp = Utils.findRequiredViewAsType(source, R.id.rl_gnpayment_erp, "field 'rl_gnpayment_erp'", RelativeLayout.class);
        target.tv_gnpayment_erp = Utils.findRequiredViewAsType(source, R.id.tv_gnpayment_erp, "field 'tv_gnpayment_erp'", TextView.class);
        target.tv_gnpayment_erp_yxq = Utils.findRequiredViewAsType(source, R.id.tv_gnpayment_erp_yxq, "field 'tv_gnpayment_erp_yxq'", TextView.class);
        target.rl_gnpayment_shop = Utils.findRequiredViewAsType(source, R.id.rl_gnpayment_shop, "field 'rl_gnpayment_shop'", RelativeLayout.class);
        target.tv_gnpayment_shop = Utils.findRequiredViewAsType(source, R.id.tv_gnpayment_shop, "field 'tv_gnpayment_shop'", TextView.class);
        target.tv_gnpayment_shop_yxq = Utils.findRequiredViewAsType(source, R.id.tv_gnpayment_shop_yxq, "field 'tv_gnpayment_shop_yxq'", TextView.class);
        // Each *_year_text view is clickable and routes to onViewClicked, while the
        // *_year_discounts view bound after it only displays text.
        view = Utils.findRequiredView(source, R.id.tv_erpbz_one_year_text, "field 'tv_erpbz_one_year_text' and method 'onViewClicked'");
        target.tv_erpbz_one_year_text = Utils.castView(view, R.id.tv_erpbz_one_year_text, "field 'tv_erpbz_one_year_text'", TextView.class);
        view2131300827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_erpbz_one_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_erpbz_one_year_discounts, "field 'tv_erpbz_one_year_discounts'", TextView.class);
        // Hint views are clickable as well, so onViewClicked must handle their ids alongside the
        // year texts and pay buttons.
        view = Utils.findRequiredView(source, R.id.tv_gnpayment_erp_hint, "field 'tv_gnpayment_erp_hint' and method 'onViewClicked'");
        target.tv_gnpayment_erp_hint = Utils.castView(view, R.id.tv_gnpayment_erp_hint, "field 'tv_gnpayment_erp_hint'", TextView.class);
        view2131300908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_erpbz_two_year_text, "field 'tv_erpbz_two_year_text' and method 'onViewClicked'");
        target.tv_erpbz_two_year_text = Utils.castView(view, R.id.tv_erpbz_two_year_text, "field 'tv_erpbz_two_year_text'", TextView.class);
        view2131300829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_erpbz_two_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_erpbz_two_year_discounts, "field 'tv_erpbz_two_year_discounts'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_gnpayment_erp_hint2, "field 'tv_gnpayment_erp_hint2' and method 'onViewClicked'");
        target.tv_gnpayment_erp_hint2 = Utils.castView(view, R.id.tv_gnpayment_erp_hint2, "field 'tv_gnpayment_erp_hint2'", TextView.class);
        view2131300909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_erpbm_one_year_text, "field 'tv_erpbm_one_year_text' and method 'onViewClicked'");
        target.tv_erpbm_one_year_text = Utils.castView(view, R.id.tv_erpbm_one_year_text, "field 'tv_erpbm_one_year_text'", TextView.class);
        view2131300825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_erpbm_one_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_erpbm_one_year_discounts, "field 'tv_erpbm_one_year_discounts'", TextView.class);
        // The three *_go_pay views, and later the three *_go_jfpay views, all share the one
        // handler; the action that runs depends only on how onViewClicked switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_erp_go_pay, "field 'tv_erp_go_pay' and method 'onViewClicked'");
        target.tv_erp_go_pay = Utils.castView(view, R.id.tv_erp_go_pay, "field 'tv_erp_go_pay'", TextView.class);
        view2131300822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gnpayment_shop_hint, "field 'tv_gnpayment_shop_hint' and method 'onViewClicked'");
        target.tv_gnpayment_shop_hint = Utils.castView(view, R.id.tv_gnpayment_shop_hint, "field 'tv_gnpayment_shop_hint'", TextView.class);
        view2131300916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_one_year_text, "field 'tv_shop_one_year_text' and method 'onViewClicked'");
        target.tv_shop_one_year_text = Utils.castView(view, R.id.tv_shop_one_year_text, "field 'tv_shop_one_year_text'", TextView.class);
        view2131301748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_two_year_text, "field 'tv_shop_two_year_text' and method 'onViewClicked'");
        target.tv_shop_two_year_text = Utils.castView(view, R.id.tv_shop_two_year_text, "field 'tv_shop_two_year_text'", TextView.class);
        view2131301751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_shop_one_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_shop_one_year_discounts, "field 'tv_shop_one_year_discounts'", TextView.class);
        target.tv_shop_two_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_shop_two_year_discounts, "field 'tv_shop_two_year_discounts'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_go_pay, "field 'tv_shop_go_pay' and method 'onViewClicked'");
        target.tv_shop_go_pay = Utils.castView(view, R.id.tv_shop_go_pay, "field 'tv_shop_go_pay'", TextView.class);
        view2131301744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addition_one_year_text, "field 'tv_addition_one_year_text' and method 'onViewClicked'");
        target.tv_addition_one_year_text = Utils.castView(view, R.id.tv_addition_one_year_text, "field 'tv_addition_one_year_text'", TextView.class);
        view2131300334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addition_two_year_text, "field 'tv_addition_two_year_text' and method 'onViewClicked'");
        target.tv_addition_two_year_text = Utils.castView(view, R.id.tv_addition_two_year_text, "field 'tv_addition_two_year_text'", TextView.class);
        view2131300340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second addition pair, with suffix 2, is bound the same way as the first; the layout
        // needs distinct ids for both pairs, because a lookup returns the first view that matches
        // its id.
        view = Utils.findRequiredView(source, R.id.tv_addition_one_year_text2, "field 'tv_addition_one_year_text2' and method 'onViewClicked'");
        target.tv_addition_one_year_text2 = Utils.castView(view, R.id.tv_addition_one_year_text2, "field 'tv_addition_one_year_text2'", TextView.class);
        view2131300335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addition_two_year_text2, "field 'tv_addition_two_year_text2' and method 'onViewClicked'");
        target.tv_addition_two_year_text2 = Utils.castView(view, R.id.tv_addition_two_year_text2, "field 'tv_addition_two_year_text2'", TextView.class);
        view2131300341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_addition_one_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_addition_one_year_discounts, "field 'tv_addition_one_year_discounts'", TextView.class);
        target.tv_addition_two_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_addition_two_year_discounts, "field 'tv_addition_two_year_discounts'", TextView.class);
        target.tv_addition_one_year_discounts2 = Utils.findRequiredViewAsType(source, R.id.tv_addition_one_year_discounts2, "field 'tv_addition_one_year_discounts2'", TextView.class);
        target.tv_addition_two_year_discounts2 = Utils.findRequiredViewAsType(source, R.id.tv_addition_two_year_discounts2, "field 'tv_addition_two_year_discounts2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_addition_go_pay, "field 'tv_addition_go_pay' and method 'onViewClicked'");
        target.tv_addition_go_pay = Utils.castView(view, R.id.tv_addition_go_pay, "field 'tv_addition_go_pay'", TextView.class);
        view2131300331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These five lookups attach nothing; the containers and label are only stored for the
        // activity to use.
        target.rl_gnpayment_mypay = Utils.findRequiredViewAsType(source, R.id.rl_gnpayment_mypay, "field 'rl_gnpayment_mypay'", RelativeLayout.class);
        target.tv_gnpayment_mypay = Utils.findRequiredViewAsType(source, R.id.tv_gnpayment_mypay, "field 'tv_gnpayment_mypay'", TextView.class);
        target.rl_erp_go_pay = Utils.findRequiredViewAsType(source, R.id.rl_erp_go_pay, "field 'rl_erp_go_pay'", RelativeLayout.class);
        target.rl_shop_go_pay = Utils.findRequiredViewAsType(source, R.id.rl_shop_go_pay, "field 'rl_shop_go_pay'", RelativeLayout.class);
        target.rl_addition_go_pay = Utils.findRequiredViewAsType(source, R.id.rl_addition_go_pay, "field 'rl_addition_go_pay'", RelativeLayout.class);
        // The three *_go_jfpay views are bound last, so if one is missing it throws after every
        // earlier field and listener has already been set.
        view = Utils.findRequiredView(source, R.id.tv_erp_go_jfpay, "field 'tv_erp_go_jfpay' and method 'onViewClicked'");
        target.tv_erp_go_jfpay = Utils.castView(view, R.id.tv_erp_go_jfpay, "field 'tv_erp_go_jfpay'", TextView.class);
        view2131300821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_go_jfpay, "field 'tv_shop_go_jfpay' and method 'onViewClicked'");
        target.tv_shop_go_jfpay = Utils.castView(view, R.id.tv_shop_go_jfpay, "field 'tv_shop_go_jfpay'", TextView.class);
        view2131301743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addition_go_jfpay, "field 'tv_addition_go_jfpay' and method 'onViewClicked'");
        target.tv_addition_go_jfpay = Utils.castView(view, R.id.tv_addition_go_jfpay, "field 'tv_addition_go_jfpay'", TextView.class);
        view2131300330 = view;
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
        GnPaymentActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference is what makes the check above reject any later call.
        this.target = null;

        // All 42 bound fields are set to null, including those of clickable views, so from here on
        // only this object's saved view fields still reach those views.
        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Menu = null;
        target.iv_menu = null;
        target.rl_gnpayment_erp = null;
        target.tv_gnpayment_erp = null;
        target.tv_gnpayment_erp_yxq = null;
        target.rl_gnpayment_shop = null;
        target.tv_gnpayment_shop = null;
        target.tv_gnpayment_shop_yxq = null;
        target.tv_erpbz_one_year_text = null;
        target.tv_erpbz_one_year_discounts = null;
        target.tv_gnpayment_erp_hint = null;
        target.tv_erpbz_two_year_text = null;
        target.tv_erpbz_two_year_discounts = null;
        target.tv_gnpayment_erp_hint2 = null;
        target.tv_erpbm_one_year_text = null;
        target.tv_erpbm_one_year_discounts = null;
        target.tv_erp_go_pay = null;
        target.tv_gnpayment_shop_hint = null;
        target.tv_shop_one_year_text = null;
        target.tv_shop_two_year_text = null;
        target.tv_shop_one_year_discounts = null;
        target.tv_shop_two_year_discounts = null;
        target.tv_shop_go_pay = null;
        target.tv_addition_one_year_text = null;
        target.tv_addition_two_year_text = null;
        target.tv_addition_one_year_text2 = null;
        target.tv_addition_two_year_text2 = null;
        target.tv_addition_one_year_discounts = null;
        target.tv_addition_two_year_discounts = null;
        target.tv_addition_one_year_discounts2 = null;
        target.tv_addition_two_year_discounts2 = null;
        target.tv_addition_go_pay = null;
        target.rl_gnpayment_mypay = null;
        target.tv_gnpayment_mypay = null;
        target.rl_erp_go_pay = null;
        target.rl_shop_go_pay = null;
        target.rl_addition_go_pay = null;
        target.tv_erp_go_jfpay = null;
        target.tv_shop_go_jfpay = null;
        target.tv_addition_go_jfpay = null;

        // Listeners are removed through the saved references because the target fields were
        // cleared above; this drops the anonymous listeners that hold the final target.
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131297764.setOnClickListener(null);
        view2131297764 = null;
        view2131300827.setOnClickListener(null);
        view2131300827 = null;
        view2131300908.setOnClickListener(null);
        view2131300908 = null;
        view2131300829.setOnClickListener(null);
        view2131300829 = null;
        view2131300909.setOnClickListener(null);
        view2131300909 = null;
        view2131300825.setOnClickListener(null);
        view2131300825 = null;
        view2131300822.setOnClickListener(null);
        view2131300822 = null;
        view2131300916.setOnClickListener(null);
        view2131300916 = null;
        view2131301748.setOnClickListener(null);
        view2131301748 = null;
        view2131301751.setOnClickListener(null);
        view2131301751 = null;
        view2131301744.setOnClickListener(null);
        view2131301744 = null;
        view2131300334.setOnClickListener(null);
        view2131300334 = null;
        view2131300340.setOnClickListener(null);
        view2131300340 = null;
        view2131300335.setOnClickListener(null);
        view2131300335 = null;
        view2131300341.setOnClickListener(null);
        view2131300341 = null;
        view2131300331.setOnClickListener(null);
        view2131300331 = null;
        view2131300821.setOnClickListener(null);
        view2131300821 = null;
        view2131301743.setOnClickListener(null);
        view2131301743 = null;
        view2131300330.setOnClickListener(null);
        // After the last pair, this object holds neither views nor the activity.
        view2131300330 = null;
    }
}

/*
 * Connects VoiceBillingPayActivity's annotated fields to the views in its layout, and forwards
 * clicks on five of them to the activity's onViewClicked. Each clickable view is found, cast,
 * stored in a private field and given a debouncing listener; the other views are only found and
 * cast. unbind undoes this by clearing the activity's fields and then detaching every listener it
 * attached. It can run only once per binding.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class VoiceBillingPayActivity_ViewBinding implements Unbinder {
    private VoiceBillingPayActivity target;
    /**
     * These references exist only so unbind can remove the listeners it attached.
     */
    private View ivBackView;
    private View tvMenuView;
    private View tvOneYearTextView;
    private View tvTwoYearTextView;
    private View tvGoPayView;

    @UiThread
    public VoiceBillingPayActivity_ViewBinding(VoiceBillingPayActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoiceBillingPayActivity_ViewBinding(final VoiceBillingPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title has no click binding, so it is looked up and cast in one step without keeping
        // a view reference.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
        target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
        tvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_one_year_text, "field 'tv_one_year_text' and method 'onViewClicked'");
        target.tv_one_year_text = Utils.castView(view, R.id.tv_one_year_text, "field 'tv_one_year_text'", TextView.class);
        tvOneYearTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_one_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_one_year_discounts, "field 'tv_one_year_discounts'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_year_text, "field 'tv_two_year_text' and method 'onViewClicked'");
        target.tv_two_year_text = Utils.castView(view, R.id.tv_two_year_text, "field 'tv_two_year_text'", TextView.class);
        tvTwoYearTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_two_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_two_year_discounts, "field 'tv_two_year_discounts'", TextView.class);
        // These layout views are shown or hidden by the activity's code but take no clicks here.
        target.rl_service_life = Utils.findRequiredViewAsType(source, R.id.rl_service_life, "field 'rl_service_life'", RelativeLayout.class);
        target.tv_service_life = Utils.findRequiredViewAsType(source, R.id.tv_service_life, "field 'tv_service_life'", TextView.class);
        target.ll_year_text = Utils.findRequiredViewAsType(source, R.id.ll_year_text, "field 'll_year_text'", LinearLayout.class);
        target.ll_try_text = Utils.findRequiredViewAsType(source, R.id.ll_try_text, "field 'll_try_text'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tv_go_pay' and method 'onViewClicked'");
        target.tv_go_pay = Utils.castView(view, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
        tvGoPayView = view;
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
        VoiceBillingPayActivity target = this.target;
        // Because target is cleared on the first call, a second unbind fails fast instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Menu = null;
        target.tv_one_year_text = null;
        target.tv_one_year_discounts = null;
        target.tv_two_year_text = null;
        target.tv_two_year_discounts = null;
        target.rl_service_life = null;
        target.tv_service_life = null;
        target.ll_year_text = null;
        target.ll_try_text = null;
        target.tv_go_pay = null;

        // Detaching the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        tvOneYearTextView.setOnClickListener(null);
        tvOneYearTextView = null;
        tvTwoYearTextView.setOnClickListener(null);
        tvTwoYearTextView = null;
        tvGoPayView.setOnClickListener(null);
        tvGoPayView = null;
    }
}

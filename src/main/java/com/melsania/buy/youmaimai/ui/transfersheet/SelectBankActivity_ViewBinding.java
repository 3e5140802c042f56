/*
 * Connects SelectBankActivity to its views. The constructor looks up each required view under the
 * source view, assigns the annotated fields, and attaches a DebouncingOnClickListener that
 * forwards clicks to onViewClick. The four clickable views are also kept in fields so that unbind
 * can detach their listeners. unbind clears the activity's fields and those listeners and can run
 * only once; a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class SelectBankActivity_ViewBinding implements Unbinder {

    private SelectBankActivity target;

    private View view2131297555;
    private View view2131300708;
    private View view2131300725;
    private View view2131300056;

    @UiThread
    public SelectBankActivity_ViewBinding(SelectBankActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBankActivity_ViewBinding(final SelectBankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that failure message.
        view = Utils.findRequiredView(source, R.id.iv_back_bank, "field 'iv_back_bank' and method 'onViewClick'");
        target.iv_back_bank = Utils.castView(view, R.id.iv_back_bank, "field 'iv_back_bank'", ImageView.class);
        view2131297555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_bank, "field 'tv_customer_bank' and method 'onViewClick'");
        target.tv_customer_bank = Utils.castView(view, R.id.tv_customer_bank, "field 'tv_customer_bank'", TextView.class);
        view2131300708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customerservice_bank, "field 'tv_Customerservice' and method 'onViewClick'");
        target.tv_Customerservice = Utils.castView(view, R.id.tv_customerservice_bank, "field 'tv_Customerservice'", TextView.class);
        view2131300725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These three views have no click handler, so they are assigned to the activity but not
        // kept here for unbinding.
        target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
        target.accountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'accountNameTv'", TextView.class);
        target.accountCodeTv = Utils.findRequiredViewAsType(source, R.id.account_code_tv, "field 'accountCodeTv'", TextView.class);
        // The submit button has no field in the activity; it is kept here only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
        view2131300056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBankActivity target = this.target;
        // target becomes null after the first unbind, which is how a repeated call is detected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_back_bank = null;
        target.tv_customer_bank = null;
        target.tv_Customerservice = null;
        target.container = null;
        target.accountNameTv = null;
        target.accountCodeTv = null;

        // Clearing each listener drops the anonymous class that refers to the activity, so these
        // views no longer reach it.
        view2131297555.setOnClickListener(null);
        view2131297555 = null;
        view2131300708.setOnClickListener(null);
        view2131300708 = null;
        view2131300725.setOnClickListener(null);
        view2131300725 = null;
        view2131300056.setOnClickListener(null);
        view2131300056 = null;
    }
}

/*
 * Wires AccountPaymentListActivity's views and clicks for ButterKnife and undoes the wiring in
 * unbind. The constructor looks up each required view under the source view and stores it in the
 * activity's field. It attaches debouncing listeners to iv_back and tv_menu, and both forward to
 * onViewClicked. Those two views are also kept here, so unbind can detach their listeners. unbind
 * runs once; a second call throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AccountPaymentListActivity_ViewBinding implements Unbinder {
    private AccountPaymentListActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View ivBackView;
    private View tvMenuView;

    @UiThread
    public AccountPaymentListActivity_ViewBinding(AccountPaymentListActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set; onCreate
        // calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountPaymentListActivity_ViewBinding(final AccountPaymentListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        target.rl_Accountpaymentlist = Utils.findRequiredViewAsType(source, R.id.rl_accountpaymentlist, "field 'rl_Accountpaymentlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountPaymentListActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Menu = null;
        target.rl_Accountpaymentlist = null;

        // Clearing the listeners stops the views from keeping a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
    }
}

/*
 * Wires OrderPhoneListActivity's RecyclerView and its two tab-indicator views, and routes clicks
 * on the confirm button and both tabs to its click(View) method. The three clicked views are kept
 * in fields so that unbind can detach their listeners and drop the references.
 */
package com.melsania.buy.youmaimai.ui.book.detail.orderphone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OrderPhoneListActivity_ViewBinding implements Unbinder {
    private OrderPhoneListActivity target;

    /**
     * Held only so unbind can remove the confirm button's listener.
     */
    private View view2131300633;

    /**
     * Held only so unbind can remove the "my" tab's listener.
     */
    private View view2131298381;

    /**
     * Held only so unbind can remove the public tab's listener.
     */
    private View view2131298471;

    @UiThread
    public OrderPhoneListActivity_ViewBinding(OrderPhoneListActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPhoneListActivity_ViewBinding(final OrderPhoneListActivity target, View source) {
        this.target = target;

        View view;
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.v_my = Utils.findRequiredView(source, R.id.v_my, "field 'v_my'");
        target.v_public = Utils.findRequiredView(source, R.id.v_public, "field 'v_public'");
        // Each of the three listeners forwards the clicked view to the same click method, which
        // then switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        view2131300633 = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled, so a double tap on confirm sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my, "method 'click'");
        view2131298381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public, "method 'click'");
        view2131298471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderPhoneListActivity target = this.target;
        // Calling unbind twice fails here instead of dereferencing the already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_list = null;
        target.v_my = null;
        target.v_public = null;

        // Detaching each listener stops it from keeping a reference to the activity after unbind.
        view2131300633.setOnClickListener(null);
        view2131300633 = null;
        view2131298381.setOnClickListener(null);
        view2131298381 = null;
        view2131298471.setOnClickListener(null);
        view2131298471 = null;
    }
}

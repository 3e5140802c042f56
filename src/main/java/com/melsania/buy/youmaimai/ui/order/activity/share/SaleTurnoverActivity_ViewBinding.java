/*
 * Connects SaleTurnoverActivity to its layout by assigning the six annotated view fields from the
 * source view. It routes clicks on the save button and the share button to onViewClick, which
 * tells them apart by view id. unbind clears those fields and detaches both listeners, and it
 * throws if called a second time.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SaleTurnoverActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value means the binding was already released.
     */
    private SaleTurnoverActivity target;

    /**
     * Save-image button, held so that unbind can detach its listener.
     */
    private View view2131301659;
    /**
     * Share-image button, held so that unbind can detach its listener.
     */
    private View view2131301721;

    @UiThread
    public SaleTurnoverActivity_ViewBinding(SaleTurnoverActivity target) {
        // Uses the window's decor view as the source, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleTurnoverActivity_ViewBinding(final SaleTurnoverActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another class. The quoted text
        // names the field in that error.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.order_sum_tv = Utils.findRequiredViewAsType(source, R.id.order_sum_tv, "field 'order_sum_tv'", TextView.class);
        target.order_price_tv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'order_price_tv'", TextView.class);
        target.order_date_tv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
        target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
        // Both buttons get debounced listeners, so a quick double tap runs onViewClick only once.
        view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onViewClick'");
        view2131301659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
        view2131301721 = view;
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
        SaleTurnoverActivity target = this.target;
        // A second unbind fails here instead of clearing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nestedScrollView = null;
        target.order_sum_tv = null;
        target.order_price_tv = null;
        target.order_date_tv = null;
        target.store_name_tv = null;
        target.tableLayout = null;

        // Detaching the listeners stops the buttons from calling onViewClick after the bindings
        // are gone.
        view2131301659.setOnClickListener(null);
        view2131301659 = null;
        view2131301721.setOnClickListener(null);
        view2131301721 = null;
    }
}

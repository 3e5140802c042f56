/*
 * Links TransferHeaderActivity's annotated fields and click method to views in the activity's
 * layout, and undoes that link later. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the target. It also wires the four clickable views to the
 * target's click method and keeps them in its own fields. unbind must follow the binding exactly
 * once: it clears the target's fields and those listeners, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TransferHeaderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to detect a repeated call.
     */
    private TransferHeaderActivity target;

    /**
     * Views that received click listeners are held here so unbind can detach the listeners after
     * the target's fields are cleared.
     */
    private View tvOrderTimeView;
    private View llIdView;
    private View tvMenuView;
    private View llReceiptView;

    @UiThread
    public TransferHeaderActivity_ViewBinding(TransferHeaderActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the layout
        // must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferHeaderActivity_ViewBinding(final TransferHeaderActivity target, View source) {
        this.target = target;

        View view;
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // Clickable views are looked up untyped first, so the same View can be cast for the field
        // and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time' and method 'click'");
        target.tv_order_time = Utils.castView(view, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        tvOrderTimeView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // then forwards the clicked view to click, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
        target.ll_add_time = Utils.findRequiredViewAsType(source, R.id.ll_add_time, "field 'll_add_time'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_id, "field 'll_id' and method 'click'");
        target.ll_id = Utils.castView(view, R.id.ll_id, "field 'll_id'", LinearLayout.class);
        llIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        tvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.tv_worker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tv_worker'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receipt, "field 'll_receipt' and method 'click'");
        target.ll_receipt = Utils.castView(view, R.id.ll_receipt, "field 'll_receipt'", LinearLayout.class);
        llReceiptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.tv_receipt_id = Utils.findRequiredViewAsType(source, R.id.tv_receipt_id, "field 'tv_receipt_id'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferHeaderActivity target = this.target;
        // Fails fast on a second unbind rather than touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the activity is no longer referenced from this object.
        this.target = null;

        target.tv_time = null;
        target.tv_order_time = null;
        target.tv_person = null;
        target.tv_order_id = null;
        target.ll_add_time = null;
        target.ll_id = null;
        target.tv_menu = null;
        target.tv_worker = null;
        target.ll_receipt = null;
        target.tv_receipt_id = null;
        target.tv_type = null;
        target.tv_time_type = null;

        // Detaching the listeners drops their inner-class references to the target, so the views
        // no longer hold on to the activity.
        tvOrderTimeView.setOnClickListener(null);
        tvOrderTimeView = null;
        llIdView.setOnClickListener(null);
        llIdView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        llReceiptView.setOnClickListener(null);
        llReceiptView = null;
    }
}

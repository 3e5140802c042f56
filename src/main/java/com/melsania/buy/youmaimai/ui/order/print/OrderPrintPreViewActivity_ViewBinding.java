/*
 * Connects the views of the preview layout to OrderPrintPreViewActivity's fields and routes taps
 * on five views to its onViewClicked. The constructor finds each view by id in source and casts it
 * to the field's type. For clickable views it also installs a DebouncingOnClickListener and keeps
 * the view in a private field. unbind relies on those kept views to detach the listeners, then
 * clears the activity's fields; it works once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.ScaleImageView;

public class OrderPrintPreViewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private OrderPrintPreViewActivity target;
    private View tvBackView;
    private View tvPrintView;
    private View tvShareView;
    private View tvSaveImageView;
    private View ivBackView;

    @UiThread
    public OrderPrintPreViewActivity_ViewBinding(OrderPrintPreViewActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPrintPreViewActivity_ViewBinding(final OrderPrintPreViewActivity target, View source) {
        this.target = target;

        // The findRequired calls throw when the id is missing from source, and the quoted text
        // names the field or method in that error.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ScaleImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        tvBackView = view;
        // The debouncing listener drops repeat taps that arrive before the current one is handled.
        // It forwards the tapped view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onViewClicked'");
        target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
        tvPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_print_style = Utils.findRequiredViewAsType(source, R.id.ll_print_style, "field 'll_print_style'", LinearLayout.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        // tv_share, tv_save_image and iv_back handle clicks but have no field, so the view is kept
        // here only so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onViewClicked'");
        tvSaveImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        OrderPrintPreViewActivity target = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_back = null;
        target.tv_title = null;
        target.tv_print = null;
        target.ll_print_style = null;
        target.tv_remark = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // callbacks into the activity.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvPrintView.setOnClickListener(null);
        tvPrintView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvSaveImageView.setOnClickListener(null);
        tvSaveImageView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

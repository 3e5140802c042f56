/*
 * Fills ReceiptListActivity's annotated fields with views found under the given root. Taps on
 * tv_menu are routed to add through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the root. unbind undoes this by clearing the fields and the tv_menu
 * listener, and it may be called only once.
 */
package com.melsania.buy.youmaimai.ui.book.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceiptListActivity_ViewBinding implements Unbinder {
    private ReceiptListActivity target;

    /**
     * Kept so that unbind can detach the tv_menu click listener.
     */
    private View view2131301151;

    @UiThread
    public ReceiptListActivity_ViewBinding(ReceiptListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiptListActivity_ViewBinding(final ReceiptListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a missing id or a wrong view type fails here rather than
        // leaving a null field.
        target.rl_receipt = Utils.findRequiredViewAsType(source, R.id.rl_receipt, "field 'rl_receipt'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'add'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptListActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_receipt = null;
        target.ll_empty = null;
        target.iv_add = null;
        target.tv_menu = null;

        view2131301151.setOnClickListener(null);
        view2131301151 = null;
    }
}

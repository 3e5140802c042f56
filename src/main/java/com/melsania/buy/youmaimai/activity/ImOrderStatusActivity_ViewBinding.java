/*
 * Binds ImOrderStatusActivity to its layout. The constructor assigns tvTitle and recyclerView and
 * puts a debouncing listener on iv_back that calls onViewClicked. unbind clears those fields and
 * the listener, and throws if called twice.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ImOrderStatusActivity_ViewBinding implements Unbinder {
    private ImOrderStatusActivity target;

    /**
     * iv_back has no activity field, so this is the only reference unbind can use to detach its
     * listener.
     */
    private View view2131297550;

    @UiThread
    public ImOrderStatusActivity_ViewBinding(ImOrderStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImOrderStatusActivity_ViewBinding(final ImOrderStatusActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the clicked view p0 is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImOrderStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        view2131297550.setOnClickListener(null);
        view2131297550 = null;
    }
}

/*
 * Connects the image picker activity to its layout: it stores the RecyclerView in the activity's
 * field and sends submit button clicks to onViewClick. unbind clears the field and the listener,
 * and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsImgsActivity_ViewBinding implements Unbinder {
    private GoodsImgsActivity target;

    /**
     * The submit button view is kept so unbind can remove its click listener.
     */
    private View view2131300056;

    @UiThread
    public GoodsImgsActivity_ViewBinding(GoodsImgsActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsImgsActivity_ViewBinding(final GoodsImgsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
        view2131300056 = view;
        // Clicks that come too quickly after another are dropped, which keeps a double tap from
        // posting twice.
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
        GoodsImgsActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view2131300056.setOnClickListener(null);
        view2131300056 = null;
    }
}

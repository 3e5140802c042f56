/*
 * Binds BigTextActivity's tv_detail to the view with that id and clears it on unbind. The lookup
 * throws if the layout has no such TextView.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * 大文子查看
 */
public class BigTextActivity_ViewBinding implements Unbinder {
    private BigTextActivity target;

    @UiThread
    public BigTextActivity_ViewBinding(BigTextActivity target) {
        // With no root given, the search covers the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigTextActivity_ViewBinding(BigTextActivity target, View source) {
        this.target = target;

        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigTextActivity target = this.target;
        // Because target is nulled next, any unbind after the first throws rather than clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_detail = null;
    }
}

/*
 * Binds the activity's seven view fields to views found by id, and clears them again. Each
 * constructor looks up every view under the source view and casts it to the field's type. unbind
 * sets every field back to null and may be called only once.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceivePersonActivity_ViewBinding implements Unbinder {
    private ReceivePersonActivity target;

    @UiThread
    public ReceivePersonActivity_ViewBinding(ReceivePersonActivity target) {
        // With no explicit source view, lookups start from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceivePersonActivity_ViewBinding(ReceivePersonActivity target, View source) {
        this.target = target;

        // The required lookup throws if a view is missing or has the wrong type, so layout and
        // field types must agree.
        target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
        target.ll_type_normal = Utils.findRequiredViewAsType(source, R.id.ll_type_normal, "field 'll_type_normal'", LinearLayout.class);
        target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
        target.tv_other_hint = Utils.findRequiredViewAsType(source, R.id.tv_other_hint, "field 'tv_other_hint'", TextView.class);
        target.recycler_normal = Utils.findRequiredViewAsType(source, R.id.recycler_normal, "field 'recycler_normal'", RecyclerView.class);
        target.recycler_type_normal = Utils.findRequiredViewAsType(source, R.id.recycler_type_normal, "field 'recycler_type_normal'", RecyclerView.class);
        target.recycler_other = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'recycler_other'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceivePersonActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what lets a repeated call be detected.
        this.target = null;

        target.ll_normal = null;
        target.ll_type_normal = null;
        target.ll_other = null;
        target.tv_other_hint = null;
        target.recycler_normal = null;
        target.recycler_type_normal = null;
        target.recycler_other = null;
    }
}

/*
 * Fills the four view fields of InNewGoodsActivity from a layout root and clears them again on
 * unbind. No click handlers are attached here, since the activity sets up its own listeners in
 * initListener. The constructor must run before those fields are read.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InNewGoodsActivity_ViewBinding implements Unbinder {
    private InNewGoodsActivity target;

    @UiThread
    public InNewGoodsActivity_ViewBinding(InNewGoodsActivity target) {
        // The decor view is the search root, so the ids must be present in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InNewGoodsActivity_ViewBinding(InNewGoodsActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type raises an exception naming the field.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InNewGoodsActivity target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}

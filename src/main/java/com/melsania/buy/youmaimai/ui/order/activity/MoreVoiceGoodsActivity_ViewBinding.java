/*
 * Binds MoreVoiceGoodsActivity's view fields to views in its layout and clears them again, in the
 * ButterKnife binding pattern. Each field is looked up by id with findRequiredViewAsType, which
 * fails if the view is missing or of another type. unbind nulls the same seven fields and may be
 * called only once.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreVoiceGoodsActivity_ViewBinding implements Unbinder {
    private MoreVoiceGoodsActivity target;

    @UiThread
    public MoreVoiceGoodsActivity_ViewBinding(MoreVoiceGoodsActivity target) {
        // With no explicit root, the window's decor view is searched, so this must run after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreVoiceGoodsActivity_ViewBinding(MoreVoiceGoodsActivity target, View source) {
        this.target = target;

        // The class argument checks the found view's type, and the string names the field in the
        // error if the lookup fails.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.cur_goods_name = Utils.findRequiredViewAsType(source, R.id.cur_goods_name, "field 'cur_goods_name'", TextView.class);
        target.cur_goods_spec = Utils.findRequiredViewAsType(source, R.id.cur_goods_spec, "field 'cur_goods_spec'", TextView.class);
        target.cur_goods_erp = Utils.findRequiredViewAsType(source, R.id.cur_goods_erp, "field 'cur_goods_erp'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreVoiceGoodsActivity target = this.target;
        // A second unbind call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target reference before clearing the fields makes any later unbind hit the
        // check above.
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.cur_goods_name = null;
        target.cur_goods_spec = null;
        target.cur_goods_erp = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}

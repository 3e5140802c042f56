/*
 * Connects InBoundGoodsActivity's view fields to the views of a layout and sends clicks on three
 * of them to the activity's onViewClick. The two-argument constructor looks up each view under the
 * given root, fills the activity's fields and attaches debounced click listeners. It also keeps
 * the clicked views in its own fields so that unbind can later null each field and remove each
 * listener. The constructor must run before the activity reads its view fields, and unbind may run
 * only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InBoundGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null so that a second unbind can be
     * detected.
     */
    private InBoundGoodsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the title left image has no
     * field on the activity.
     */
    private View view7f0900c6;
    private View view7f0a02c3;
    private View view7f0a0218;

    @UiThread
    public InBoundGoodsActivity_ViewBinding(InBoundGoodsActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InBoundGoodsActivity_ViewBinding(final InBoundGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has the wrong type, rather than leaving the field null.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.goodsTotalTv = Utils.findRequiredViewAsType(source, R.id.goods_total_tv, "field 'goodsTotalTv'", TextView.class);
        target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
        target.storeCountTv = Utils.findRequiredViewAsType(source, R.id.store_count_tv, "field 'storeCountTv'", TextView.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        // The submit view is both stored in a field and given a click handler, so it is first
        // looked up untyped and then cast.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f0900c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClick'");
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        view7f0a02c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This view only gets a handler; no field on the activity receives it.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        view7f0a0218 = view;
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
        InBoundGoodsActivity target = this.target;
        // A second call to unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.goodsTotalTv = null;
        target.goodsCountTv = null;
        target.storeCountTv = null;
        target.ll_info = null;
        target.submit = null;
        target.titleRightText = null;

        // Listeners are detached so these views no longer hold the handlers that refer to the
        // activity.
        view7f0900c6.setOnClickListener(null);
        view7f0900c6 = null;
        view7f0a02c3.setOnClickListener(null);
        view7f0a02c3 = null;
        view7f0a0218.setOnClickListener(null);
        view7f0a0218 = null;
    }
}

/*
 * Connects the goods selection activity to its layout: it looks up each bound view by id, stores
 * it in the activity's fields, and sends clicks on the submit button and the title back image to
 * onViewClick. unbind reverses both steps, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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

public class GoodsCouponSelectGoodsActivity_ViewBinding implements Unbinder {
    private GoodsCouponSelectGoodsActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View view2131300209;
    private View view2131300056;

    @UiThread
    public GoodsCouponSelectGoodsActivity_ViewBinding(GoodsCouponSelectGoodsActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsCouponSelectGoodsActivity_ViewBinding(final GoodsCouponSelectGoodsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from the layout or the view has another type; the
        // quoted text names the field in that error.
        target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The submit button is both a field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'textView' and method 'onViewClick'");
        target.textView = Utils.castView(view, R.id.submit_btn, "field 'textView'", TextView.class);
        view2131300056 = view;
        // The debouncing listener drops a click that follows another too quickly, which keeps a
        // double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        view2131300209 = view;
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
        GoodsCouponSelectGoodsActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prGoodsmform = null;
        target.recyclerView = null;
        target.textView = null;
        target.searchLayout = null;
        target.et_search = null;

        // Listeners are detached before the references are dropped.
        view2131300056.setOnClickListener(null);
        view2131300056 = null;
        view2131300209.setOnClickListener(null);
        view2131300209 = null;
    }
}

/*
 * Binds views from a NewGoodsCouponActivity layout to the activity's fields and sends clicks on
 * five of them to its onViewClicked method. The constructor finds each view by id under a root
 * view and casts it to the field's type where a field exists. It attaches a debouncing click
 * listener and keeps the clickable views here. unbind nulls the fields and detaches those
 * listeners, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewGoodsCouponActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private NewGoodsCouponActivity target;
    /**
     * Kept only so unbind can remove this view's click listener; the other View fields serve the
     * same role for their views.
     */
    private View ivBackView;
    private View rlSelectGoodsView;
    private View rlTimeYouxiaoqiView;
    private View llCreateView;
    private View rlSelectCouponView;

    @UiThread
    public NewGoodsCouponActivity_ViewBinding(NewGoodsCouponActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewGoodsCouponActivity_ViewBinding(NewGoodsCouponActivity target, View source) {
        this.target = target;

        // Throws if the id is missing under the root; the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView = view;
        // Filters rapid repeat clicks, so a double tap does not run onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners call the same method, so onViewClicked must tell the views
                // apart by the clicked view it receives.
                target.onViewClicked(clickedView);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.rl_select_goods, "field 'rl_select_goods' and method 'onViewClicked'");
        target.rl_select_goods = Utils.castView(view2, R.id.rl_select_goods, "field 'rl_select_goods'", RelativeLayout.class);
        this.rlSelectGoodsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_select_goods = Utils.findRequiredViewAsType(source, R.id.tv_select_goods, "field 'tv_select_goods'", TextView.class);
        target.tv_select_coupon = Utils.findRequiredViewAsType(source, R.id.tv_select_coupon, "field 'tv_select_coupon'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.rl_time_youxiaoqi, "field 'rl_time_youxiaoqi' and method 'onViewClicked'");
        target.rl_time_youxiaoqi = Utils.castView(view3, R.id.rl_time_youxiaoqi, "field 'rl_time_youxiaoqi'", RelativeLayout.class);
        this.rlTimeYouxiaoqiView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_time_youxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_time_youxiaoqi, "field 'tv_time_youxiaoqi'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll_create, "field 'll_create' and method 'onViewClicked'");
        target.ll_create = Utils.castView(view4, R.id.ll_create, "field 'll_create'", LinearLayout.class);
        this.llCreateView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
        // This view has only a click binding and no activity field, so unbind removes its listener
        // but has no field on target to null.
        View view5 = Utils.findRequiredView(source, R.id.rl_select_coupon, "method 'onViewClicked'");
        this.rlSelectCouponView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewGoodsCouponActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the views, which are already
        // null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.rl_select_goods = null;
        target.tv_select_goods = null;
        target.tv_select_coupon = null;
        target.rl_time_youxiaoqi = null;
        target.tv_time_youxiaoqi = null;
        target.ll_create = null;
        target.tv_create = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable after unbind.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.rlSelectGoodsView.setOnClickListener(null);
        this.rlSelectGoodsView = null;
        this.rlTimeYouxiaoqiView.setOnClickListener(null);
        this.rlTimeYouxiaoqiView = null;
        this.llCreateView.setOnClickListener(null);
        this.llCreateView = null;
        this.rlSelectCouponView.setOnClickListener(null);
        this.rlSelectCouponView = null;
    }
}

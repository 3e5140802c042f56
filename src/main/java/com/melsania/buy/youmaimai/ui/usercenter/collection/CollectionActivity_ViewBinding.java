/*
 * Connects CollectionActivity's annotated fields to views in its layout. It sends taps on the date
 * label and on the four group headers to the activity's click method, which tells them apart by
 * view id. unbind clears the fields and all five listeners, and it can run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener. The headers have no
     * field on the activity itself.
     */
    private View tvTimeView;
    private View llBankView;
    private View llCashView;
    private View llAliView;
    private View llWechatView;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // Uses the window's decor view as the search root for every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
        this.target = target;

        View view;
        // tv_time is both a bound field and a click source, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // findRequiredViewAsType throws if an id is absent or the view is of another type. The
        // layout must therefore contain all thirteen field ids.
        target.rv_bank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rv_bank'", RecyclerView.class);
        target.rv_cash = Utils.findRequiredViewAsType(source, R.id.rv_cash, "field 'rv_cash'", RecyclerView.class);
        target.rv_ali = Utils.findRequiredViewAsType(source, R.id.rv_ali, "field 'rv_ali'", RecyclerView.class);
        target.rv_wechat = Utils.findRequiredViewAsType(source, R.id.rv_wechat, "field 'rv_wechat'", RecyclerView.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
        target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
        target.tv_ali = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tv_ali'", TextView.class);
        target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
        target.iv_bank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'iv_bank'", ImageView.class);
        target.iv_cash = Utils.findRequiredViewAsType(source, R.id.iv_cash, "field 'iv_cash'", ImageView.class);
        target.iv_ali = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'iv_ali'", ImageView.class);
        target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        // The ll_ headers are looked up only to attach listeners. Their debounced taps reach
        // click, where the view id chooses which group to toggle.
        view = Utils.findRequiredView(source, R.id.ll_bank, "method 'click'");
        llBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cash, "method 'click'");
        llCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ali, "method 'click'");
        llAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'click'");
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionActivity target = this.target;
        // A second unbind call fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.rv_bank = null;
        target.rv_cash = null;
        target.rv_ali = null;
        target.rv_wechat = null;
        target.tv_bank = null;
        target.tv_cash = null;
        target.tv_ali = null;
        target.tv_wechat = null;
        target.iv_bank = null;
        target.iv_cash = null;
        target.iv_ali = null;
        target.iv_wechat = null;
        target.tv_count = null;

        // Removes each listener so the views no longer refer back to the activity.
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        llBankView.setOnClickListener(null);
        llBankView = null;
        llCashView.setOnClickListener(null);
        llCashView = null;
        llAliView.setOnClickListener(null);
        llAliView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
    }
}

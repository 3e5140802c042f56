/*
 * Binds CashReceiptActivity's view fields to the views of its layout and routes eight of those
 * views' clicks to the activity's onViewClicked(View). The two-argument constructor does all
 * lookups under a source view and writes the results directly into the activity's fields. unbind
 * reverses that work: it nulls the same fields and removes the listeners through references kept
 * in this object. Calls must run constructor first and then unbind at most once, because a second
 * unbind throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class CashReceiptActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, and its null state is how
     * unbind detects a repeat call.
     */
    private CashReceiptActivity target;

    /**
     * The views that received click listeners. unbind needs these because it nulls the activity's
     * fields before it removes the listeners.
     */
    private View ivBackListenerView;
    private View tvMenuListenerView;
    private View tvConfirmListenerView;
    private View tvBottomConfirmListenerView;
    private View rlInfoListenerView;
    private View ivBackBankListenerView;
    private View tvCustomerBankListenerView;
    private View tvCustomerserviceBankListenerView;

    /**
     * Looks views up under the window's decor view, so it must run after the activity has set its
     * content view.
     */
    @UiThread
    public CashReceiptActivity_ViewBinding(CashReceiptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id throws IllegalStateException with the quoted field
     * description, and a view of the wrong class makes castView throw. A layout change is
     * therefore caught while binding, not later as a null field.
     */
    @UiThread
    public CashReceiptActivity_ViewBinding(final CashReceiptActivity target, View source) {
        this.target = target;

        // rl_parent has to be the custom InputMethodLayout type in the layout.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", InputMethodLayout.class);
        target.iv_alipay_wechat = Utils.findRequiredViewAsType(source, R.id.iv_alipay_wechat, "field 'iv_alipay_wechat'", ImageView.class);
        // One local is reused for all clickable views: it is found, cast into the field, stored
        // for unbind, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackListenerView = view;
        // The debouncing listener drops further clicks on any view bound this way until the next
        // main-loop pass re-enables it, so only the first of two fast taps gets through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share one handler that receives the clicked view, so the
                // activity must branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        tvMenuListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager_container view must be a PagerContainer from the coverflow library.
        target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
        target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", TextView.class);
        target.tvShouxianjin = Utils.findRequiredViewAsType(source, R.id.tv_shouxianjin, "field 'tvShouxianjin'", TextView.class);
        target.llCash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
        target.etYouhui = Utils.findRequiredViewAsType(source, R.id.et_youhui, "field 'etYouhui'", EditText.class);
        target.et_cash = Utils.findRequiredViewAsType(source, R.id.et_cash, "field 'et_cash'", EditText.class);
        target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
        // Here the tv_confirm id goes into the field tvConfirm. CashReceiptActivity_FK_ViewBinding
        // uses the name tv_confirm for the same id.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm' and method 'onViewClicked'");
        target.tv_bottom_confirm = Utils.castView(view, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm'", TextView.class);
        tvBottomConfirmListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_log = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tv_log'", TextView.class);
        // tv_tishi exists only in this binding, and the _FK binding has tv_typehint instead. A
        // shared layout change must keep the ids each activity expects.
        target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
        target.recyclerView_log = Utils.findRequiredViewAsType(source, R.id.recyclerView_log, "field 'recyclerView_log'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.receive_remark = Utils.findRequiredViewAsType(source, R.id.receive_remark, "field 'receive_remark'", EditText.class);
        target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onViewClicked'");
        target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
        rlInfoListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_title_bank = Utils.findRequiredViewAsType(source, R.id.rl_title_bank, "field 'rl_title_bank'", RelativeLayout.class);
        target.rl_title_else = Utils.findRequiredViewAsType(source, R.id.rl_title_else, "field 'rl_title_else'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_bank, "field 'iv_back_bank' and method 'onViewClicked'");
        target.iv_back_bank = Utils.castView(view, R.id.iv_back_bank, "field 'iv_back_bank'", ImageView.class);
        ivBackBankListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_bank, "field 'tv_customer_bank' and method 'onViewClicked'");
        target.tv_customer_bank = Utils.castView(view, R.id.tv_customer_bank, "field 'tv_customer_bank'", TextView.class);
        tvCustomerBankListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id tv_customerservice_bank fills the field tv_Customerservice, and error messages
        // report the field name.
        view = Utils.findRequiredView(source, R.id.tv_customerservice_bank, "field 'tv_Customerservice' and method 'onViewClicked'");
        target.tv_Customerservice = Utils.castView(view, R.id.tv_customerservice_bank, "field 'tv_Customerservice'", TextView.class);
        tvCustomerserviceBankListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_youhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'rl_youhui'", RelativeLayout.class);
    }

    /**
     * Rejects a second call with IllegalStateException. After that check it nulls target, then the
     * view fields, and then removes the eight listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        CashReceiptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else so that any later call fails the check above.
        this.target = null;

        // Mirrors the constructor field for field. Any field added there needs a reset here, or
        // the activity keeps a reference to the old view.
        target.rl_parent = null;
        target.iv_alipay_wechat = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tv_menu = null;
        target.container = null;
        target.tvZhaoling = null;
        target.tvShouxianjin = null;
        target.llCash = null;
        target.etYouhui = null;
        target.et_cash = null;
        target.tvDingdan = null;
        target.tvConfirm = null;
        target.tv_bottom_confirm = null;
        target.tv_log = null;
        target.tv_tishi = null;
        target.recyclerView_log = null;
        target.recyclerView = null;
        target.receive_remark = null;
        target.ll_remark = null;
        target.rl_info = null;
        target.rl_title_bank = null;
        target.rl_title_else = null;
        target.iv_back_bank = null;
        target.tv_customer_bank = null;
        target.tv_Customerservice = null;
        target.rl_youhui = null;

        // Removing each listener before dropping its reference stops these views from calling
        // onViewClicked on the activity after unbind.
        ivBackListenerView.setOnClickListener(null);
        ivBackListenerView = null;
        tvMenuListenerView.setOnClickListener(null);
        tvMenuListenerView = null;
        tvConfirmListenerView.setOnClickListener(null);
        tvConfirmListenerView = null;
        tvBottomConfirmListenerView.setOnClickListener(null);
        tvBottomConfirmListenerView = null;
        rlInfoListenerView.setOnClickListener(null);
        rlInfoListenerView = null;
        ivBackBankListenerView.setOnClickListener(null);
        ivBackBankListenerView = null;
        tvCustomerBankListenerView.setOnClickListener(null);
        tvCustomerBankListenerView = null;
        tvCustomerserviceBankListenerView.setOnClickListener(null);
        tvCustomerserviceBankListenerView = null;
    }
}

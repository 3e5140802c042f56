/*
 * Connects an account fragment's inflated layout to its view fields and its single click handler,
 * and undoes that link on request. The constructor looks up each layout view by resource id and
 * stores it in a field on the fragment. It gives six of the views a listener that forwards every
 * click to the fragment's click method. It keeps those six views in its own fields so that unbind
 * can remove their listeners after it has cleared the fragment's fields.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Holds state between construction and one later unbind call; the instance cannot be reused after
 * unbinding.
 */
public class AccountZHFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; this null value is the guard that makes a second unbind call fail.
     */
    private AccountZHFragment target;

    /**
     * These references let unbind detach listeners without reading the fragment's fields, which it
     * has already set to null by then; iv_recognize has no fragment field, so this is the only
     * reference to it.
     */
    private View viewTvAccountDel;
    private View viewTvAccountSave;
    private View viewTvSuoshu;
    private View viewTvSure;
    private View viewLlAdd;
    private View viewIvRecognize;

    /**
     * Must run on the main thread, after the layout is inflated, because it reads views from the
     * source hierarchy and sets their listeners.
     */
    @UiThread
    public AccountZHFragment_ViewBinding(final AccountZHFragment target, View source) {
        this.target = target;

        // One local variable is reused for each view that needs both a field and a listener, so
        // the clickable views are each found only once.
        View view;
        // Throws if the id is missing from source or the view has another type; the quoted text
        // names the field in that error message.
        target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBankInfo'", LinearLayout.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'rl_parent'", LinearLayout.class);
        target.ivCompanyAccount = Utils.findRequiredViewAsType(source, R.id.iv_company_account, "field 'ivCompanyAccount'", ImageView.class);
        // Found and cast in separate steps, because the uncast view is also kept for attaching and
        // later detaching the listener.
        view = Utils.findRequiredView(source, R.id.tv_account_del, "field 'tvDel' and method 'click'");
        target.tvDel = Utils.castView(view, R.id.tv_account_del, "field 'tvDel'", TextView.class);
        viewTvAccountDel = view;
        // The library's debouncing listener drops extra clicks that arrive before its pending
        // click is released, so rapid double taps do not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same click method, so the fragment must tell the
                // views apart, for example by the id of v.
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_save, "field 'tvSave' and method 'click'");
        target.tvSave = Utils.castView(view, R.id.tv_account_save, "field 'tvSave'", TextView.class);
        viewTvAccountSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_suoshu, "field 'tv_suoshu' and method 'click'");
        target.tv_suoshu = Utils.castView(view, R.id.tv_suoshu, "field 'tv_suoshu'", TextView.class);
        viewTvSuoshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
        target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
        target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_num, "field 'etAccountNum'", EditText.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.rl_bank_bg = Utils.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rl_bank_bg'", RelativeLayout.class);
        target.iv_bank_logo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'iv_bank_logo'", ImageView.class);
        target.tv_bank_name2 = Utils.findRequiredViewAsType(source, R.id.tv_bank_name2, "field 'tv_bank_name2'", TextView.class);
        target.iv_bank_bg = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg, "field 'iv_bank_bg'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'click'");
        target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
        viewLlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rlBankUpload = Utils.findRequiredViewAsType(source, R.id.rl_bank_upload, "field 'rlBankUpload'", RelativeLayout.class);
        target.llBankUpload = Utils.findRequiredViewAsType(source, R.id.ll_bank_upload, "field 'llBankUpload'", LinearLayout.class);
        // Bound only for its click, so no fragment field is set and a missing view is the only
        // failure here.
        view = Utils.findRequiredView(source, R.id.iv_recognize, "method 'click'");
        viewIvRecognize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Subclasses that override this must call super so these references and listeners are
     * released.
     */
    @CallSuper
    @Override
    public void unbind() {
        AccountZHFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so any later call stops at the guard above.
        this.target = null;

        // Dropping these references lets the views be collected while the fragment object lives
        // on.
        target.llBankInfo = null;
        target.rl_parent = null;
        target.ivCompanyAccount = null;
        target.tvDel = null;
        target.tvSave = null;
        target.tvBankName = null;
        target.tv_suoshu = null;
        target.etBankNum = null;
        target.etAccountName = null;
        target.etAccountNum = null;
        target.etBank = null;
        target.rl_bank_bg = null;
        target.iv_bank_logo = null;
        target.tv_bank_name2 = null;
        target.iv_bank_bg = null;
        target.container = null;
        target.tv_sure = null;
        target.ll_add = null;
        target.rlBankUpload = null;
        target.llBankUpload = null;

        // Each anonymous listener holds the fragment, so a view that outlives the fragment would
        // keep it reachable until its listener is removed.
        viewTvAccountDel.setOnClickListener(null);
        viewTvAccountDel = null;
        viewTvAccountSave.setOnClickListener(null);
        viewTvAccountSave = null;
        viewTvSuoshu.setOnClickListener(null);
        viewTvSuoshu = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewLlAdd.setOnClickListener(null);
        viewLlAdd = null;
        viewIvRecognize.setOnClickListener(null);
        viewIvRecognize = null;
    }
}

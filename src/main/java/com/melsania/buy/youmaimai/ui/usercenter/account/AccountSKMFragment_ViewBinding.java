/*
 * Wires the account fragment's layout views into the fragment's fields and routes eight clickable
 * views to its single click(View) handler, using Butter Knife's Utils lookups. The constructor
 * must get the inflated root as source. Each lookup throws if its id is absent or the view has the
 * wrong type, so the layout and the fragment's fields must stay in step. Every clickable view is
 * also kept in a private field here so unbind() can detach its listener. unbind() then nulls the
 * fragment's view fields, and after that the binding cannot be used again.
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
 * Holds the bound fragment until unbind() clears it; a null target marks the binding as already
 * spent.
 */
public class AccountSKMFragment_ViewBinding implements Unbinder {
    private AccountSKMFragment target;

    /**
     * Each of these eight fields keeps one clicked view only so unbind() can remove its listener;
     * the fragment may hold the same view in its own field, which unbind() nulls separately.
     */
    private View view7f090fc4;
    private View view7f090fca;
    private View view7f091602;
    private View view7f09160a;
    private View view7f09072c;
    private View view7f090518;
    private View view7f0906af;
    private View view7f09064c;

    /**
     * Looks up every view under source; a missing view or one of the wrong class makes the lookup
     * throw an exception quoting the description string, so the fragment is never left silently
     * half-bound. All listeners call target.click, so the fragment must tell the views apart by
     * id.
     */
    @UiThread
    public AccountSKMFragment_ViewBinding(final AccountSKMFragment target, View source) {
        this.target = target;

        View view;
        target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBankInfo'", LinearLayout.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'rl_parent'", LinearLayout.class);
        target.ivCompanyAccount = Utils.findRequiredViewAsType(source, R.id.iv_company_account, "field 'ivCompanyAccount'", ImageView.class);
        // The lookup and the cast are split here because the same view both fills a field and gets
        // a listener; the description names both uses so an error points at either one.
        view = Utils.findRequiredView(source, R.id.tv_account_del, "field 'tvDel' and method 'click'");
        target.tvDel = Utils.castView(view, R.id.tv_account_del, "field 'tvDel'", TextView.class);
        view7f090fc4 = view;
        // The debouncing listener drops a repeat click that arrives before the first has been
        // handled, so a double tap does not run click twice; the anonymous class captures target
        // directly and keeps the fragment reachable until the listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_save, "field 'tvSave' and method 'click'");
        target.tvSave = Utils.castView(view, R.id.tv_account_save, "field 'tvSave'", TextView.class);
        view7f090fca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_topname, "field 'tvTopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_suoshu, "field 'tv_suoshu' and method 'click'");
        target.tv_suoshu = Utils.castView(view, R.id.tv_suoshu, "field 'tv_suoshu'", TextView.class);
        view7f091602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
        target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
        target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvRecognize = Utils.findRequiredViewAsType(source, R.id.tv_recognize, "field 'tvRecognize'", TextView.class);
        target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_num, "field 'etAccountNum'", EditText.class);
        target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.rl_bank_bg = Utils.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rl_bank_bg'", RelativeLayout.class);
        target.iv_bank_logo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'iv_bank_logo'", ImageView.class);
        target.tv_bank_name2 = Utils.findRequiredViewAsType(source, R.id.tv_bank_name2, "field 'tv_bank_name2'", TextView.class);
        target.iv_bank_bg = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg, "field 'iv_bank_bg'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        view7f09160a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'click'");
        target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
        view7f09072c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bank_receipt_code, "field 'ivBankReceiptCode' and method 'click'");
        target.ivBankReceiptCode = Utils.castView(view, R.id.iv_bank_receipt_code, "field 'ivBankReceiptCode'", ImageView.class);
        view7f090518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_bank_reminder = Utils.findRequiredViewAsType(source, R.id.tv_bank_reminder, "field 'tv_bank_reminder'", TextView.class);
        target.tv_intelligence_bank_code = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_bank_code, "field 'tv_intelligence_bank_code'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_upload_bank, "field 'ivUploadBank' and method 'click'");
        target.ivUploadBank = Utils.castView(view, R.id.iv_upload_bank, "field 'ivUploadBank'", ImageView.class);
        view7f0906af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rlBankUpload = Utils.findRequiredViewAsType(source, R.id.rl_bank_upload, "field 'rlBankUpload'", RelativeLayout.class);
        target.llBankUpload = Utils.findRequiredViewAsType(source, R.id.ll_bank_upload, "field 'llBankUpload'", LinearLayout.class);
        // This view has no fragment field, only a listener, so view7f09064c is its sole reference
        // here and unbind() must still clear it.
        view = Utils.findRequiredView(source, R.id.iv_recognize, "method 'click'");
        view7f09064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Meant to be called once, when the fragment's view goes away; a second call throws because
     * target was already nulled. target is copied to a local and the field cleared first, and the
     * remaining statements use the local.
     */
    @Override
    @CallSuper
    public void unbind() {
        AccountSKMFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets the old view tree be collected even though
        // the fragment object lives on.
        target.llBankInfo = null;
        target.rl_parent = null;
        target.ivCompanyAccount = null;
        target.tvDel = null;
        target.tvSave = null;
        target.tvBankName = null;
        target.tvTopName = null;
        target.tv_suoshu = null;
        target.llBankNum = null;
        target.etBankNum = null;
        target.etAccountName = null;
        target.tvAccountName = null;
        target.tvRecognize = null;
        target.etAccountNum = null;
        target.llBank = null;
        target.etBank = null;
        target.rl_bank_bg = null;
        target.iv_bank_logo = null;
        target.tv_bank_name2 = null;
        target.iv_bank_bg = null;
        target.container = null;
        target.tv_sure = null;
        target.ll_add = null;
        target.ivBankReceiptCode = null;
        target.tv_bank_reminder = null;
        target.tv_intelligence_bank_code = null;
        target.ivUploadBank = null;
        target.rlBankUpload = null;
        target.llBankUpload = null;

        // Removing each listener breaks the link from the view back to the captured fragment; the
        // fields are then nulled so this binding holds no views either.
        view7f090fc4.setOnClickListener(null);
        view7f090fc4 = null;
        view7f090fca.setOnClickListener(null);
        view7f090fca = null;
        view7f091602.setOnClickListener(null);
        view7f091602 = null;
        view7f09160a.setOnClickListener(null);
        view7f09160a = null;
        view7f09072c.setOnClickListener(null);
        view7f09072c = null;
        view7f090518.setOnClickListener(null);
        view7f090518 = null;
        view7f0906af.setOnClickListener(null);
        view7f0906af = null;
        view7f09064c.setOnClickListener(null);
        view7f09064c = null;
    }
}

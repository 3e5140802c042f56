/*
 * Connects InvoiceFragment's six EditText fields to views found by id in a given root view, and
 * clears them again. Each lookup fails with an error if the view is missing or is not an EditText.
 * unbind nulls the fields and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
    private InvoiceFragment target;

    @UiThread
    public InvoiceFragment_ViewBinding(InvoiceFragment target, View source) {
        // The target is kept so that unbind can clear the same fragment's fields later.
        this.target = target;

        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceFragment target = this.target;
        // A null target means unbind has already run, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields lets the next call detect that
        // unbinding already happened.
        this.target = null;

        target.et_company_name = null;
        target.et_id = null;
        target.et_account = null;
        target.et_bank = null;
        target.et_phone = null;
        target.et_address = null;
    }
}

/*
 * Wires an AddSupplierContactActivity to its layout through ButterKnife's Unbinder. The
 * constructor looks up the title, the contact-type label and three edit fields by id and stores
 * them in the activity's fields. It also puts a debounced click listener on the submit view that
 * forwards to the activity's onViewClick. unbind reverses all of this and works only once per
 * binding.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class AddSupplierContactActivity_ViewBinding implements Unbinder {
    private AddSupplierContactActivity target;

    /**
     * Holds the submit view so unbind can detach its click listener; otherwise the listener, which
     * captures the activity, would stay on the view.
     */
    private View view2131300053;

    @UiThread
    public AddSupplierContactActivity_ViewBinding(AddSupplierContactActivity target) {
        // Uses the window's decor view as the root, so the activity's content must be set before
        // this binding is made or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSupplierContactActivity_ViewBinding(final AddSupplierContactActivity target, View source) {
        this.target = target;

        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.contactTypeTv = Utils.findRequiredViewAsType(source, R.id.contact_type_tv, "field 'contactTypeTv'", TextView.class);
        target.contactNameEdit = Utils.findRequiredViewAsType(source, R.id.contact_name_edit, "field 'contactNameEdit'", EditText.class);
        target.contactTelEdit = Utils.findRequiredViewAsType(source, R.id.contact_tel_edit, "field 'contactTelEdit'", EditText.class);
        target.contactStationEdit = Utils.findRequiredViewAsType(source, R.id.contact_station_edit, "field 'contactStationEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
        view2131300053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSupplierContactActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently
        // clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.contactTypeTv = null;
        target.contactNameEdit = null;
        target.contactTelEdit = null;
        target.contactStationEdit = null;

        view2131300053.setOnClickListener(null);
        view2131300053 = null;
    }
}

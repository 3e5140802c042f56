/*
 * Wires EnterpriseProfileActivity's three view fields and its button click to the inflated layout.
 * The constructor finds each view by id, casts it to the field's type and assigns it into the
 * activity. It then sends revocation_btn clicks through a debouncing listener to onViewClick.
 * unbind reverses this, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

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

public class EnterpriseProfileActivity_ViewBinding implements Unbinder {
    private EnterpriseProfileActivity target;

    /**
     * Kept so unbind can detach the listener from the button.
     */
    private View view2131299254;

    @UiThread
    public EnterpriseProfileActivity_ViewBinding(EnterpriseProfileActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseProfileActivity_ViewBinding(final EnterpriseProfileActivity target, View source) {
        this.target = target;

        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.abstract_edit = Utils.findRequiredViewAsType(source, R.id.abstract_edit, "field 'abstract_edit'", EditText.class);
        target.length_tv = Utils.findRequiredViewAsType(source, R.id.length_tv, "field 'length_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.revocation_btn, "method 'onViewClick'");
        view2131299254 = view;
        // A debouncing listener drops rapid repeat taps, which keeps one press from starting
        // several save requests.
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
        EnterpriseProfileActivity target = this.target;
        // A second unbind throws instead of silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.abstract_edit = null;
        target.length_tv = null;

        view2131299254.setOnClickListener(null);
        view2131299254 = null;
    }
}

/*
 * Binds EditOtherIncomeTypeActivity's seven @BindView fields by id from a root view and routes
 * clicks on submit_btn and cancel_btn to its onViewClick(). The two clickable views are kept in
 * their own fields so that unbind() can remove their listeners after it nulls the activity's
 * fields.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class EditOtherIncomeTypeActivity_ViewBinding implements Unbinder {
    private EditOtherIncomeTypeActivity target;

    /**
     * Kept only so unbind() can detach the click listeners; cancel_btn has no field in the
     * activity, so viewCancelBtn is the only reference to it here.
     */
    private View viewSubmitBtn;
    private View viewCancelBtn;

    @UiThread
    public EditOtherIncomeTypeActivity_ViewBinding(EditOtherIncomeTypeActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditOtherIncomeTypeActivity_ViewBinding(EditOtherIncomeTypeActivity target, View source) {
        this.target = target;

        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
        target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
        target.type_edit = Utils.findRequiredViewAsType(source, R.id.type_edit, "field 'type_edit'", EditText.class);
        target.attribute_edit = Utils.findRequiredViewAsType(source, R.id.attribute_edit, "field 'attribute_edit'", TextView.class);
        target.cost_remark = Utils.findRequiredViewAsType(source, R.id.cost_remark, "field 'cost_remark'", EditText.class);
        // submit_btn is looked up once and used both as a field, after a checked cast to TextView,
        // and as a click source, which is why the error text names both.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
        viewSubmitBtn = view;
        // DebouncingOnClickListener drops rapid repeat clicks, reducing duplicate calls to
        // onViewClick() and so to updateIncomeType.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
        viewCancelBtn = view;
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
        EditOtherIncomeTypeActivity target = this.target;
        // A second unbind() throws; target is cleared before the fields so the check catches every
        // repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.ll_edit = null;
        target.code_edit = null;
        target.type_edit = null;
        target.attribute_edit = null;
        target.cost_remark = null;
        target.submit_btn = null;

        // Removing the listeners releases the anonymous click listeners, which hold a reference to
        // the old target.
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
    }
}

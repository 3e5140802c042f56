/*
 * Finds the five views that FillInCompanyInfoActivity declares with @BindView and stores them in
 * its fields, failing at once if any is missing or is another widget type. unbind clears them and
 * may run only once. No click listeners are attached here, because the activity registers its own
 * in initLayoutView.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class FillInCompanyInfoActivity_ViewBinding implements Unbinder {
    private FillInCompanyInfoActivity target;

    @UiThread
    public FillInCompanyInfoActivity_ViewBinding(FillInCompanyInfoActivity target) {
        // Uses the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillInCompanyInfoActivity_ViewBinding(FillInCompanyInfoActivity target, View source) {
        this.target = target;

        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
        target.mineTitle = Utils.findRequiredViewAsType(source, R.id.mine_title, "field 'mineTitle'", TextView.class);
        target.companyInfo = Utils.findRequiredViewAsType(source, R.id.company_info, "field 'companyInfo'", EditText.class);
        target.pageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'pageView'", TextView.class);
        target.companyBtn = Utils.findRequiredViewAsType(source, R.id.company_btn, "field 'companyBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FillInCompanyInfoActivity target = this.target;
        // Clearing target before the fields are nulled makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.mineTitle = null;
        target.companyInfo = null;
        target.pageView = null;
        target.companyBtn = null;
    }
}

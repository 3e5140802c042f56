/*
 * Binds the four views that ChangeOtherIncomeTypeActivity declares with @BindView, finding each by
 * id in a root view and casting it to the field's type, and unbind() clears them again.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class ChangeOtherIncomeTypeActivity_ViewBinding implements Unbinder {
    private ChangeOtherIncomeTypeActivity target;

    @UiThread
    public ChangeOtherIncomeTypeActivity_ViewBinding(ChangeOtherIncomeTypeActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeOtherIncomeTypeActivity_ViewBinding(ChangeOtherIncomeTypeActivity target, View source) {
        this.target = target;

        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.costTypeRecycler = Utils.findRequiredViewAsType(source, R.id.costTypeRecycler, "field 'costTypeRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeOtherIncomeTypeActivity target = this.target;
        // A second unbind() call throws instead of doing nothing; target is nulled before the
        // fields, so that check catches every repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.searchLayout = null;
        target.etSearch = null;
        target.costTypeRecycler = null;
    }
}

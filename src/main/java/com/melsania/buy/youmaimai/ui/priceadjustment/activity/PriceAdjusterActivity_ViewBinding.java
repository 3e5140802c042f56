/*
 * Fills PriceAdjusterActivity's six @BindView fields from a view tree and sets them back to null
 * in unbind, so the activity can reach its views through fields only while it is bound.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PriceAdjusterActivity_ViewBinding implements Unbinder {
    private PriceAdjusterActivity target;

    @UiThread
    public PriceAdjusterActivity_ViewBinding(PriceAdjusterActivity target) {
        // The activity's decor view is used as the root, so the ids are searched across the whole
        // window's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PriceAdjusterActivity_ViewBinding(PriceAdjusterActivity target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws if the id is missing or the view
        // is of another class, and names the field in its message.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceAdjusterActivity target = this.target;
        // A second unbind throws, because the first one set target to null; target is cleared
        // before the fields so the binding keeps no reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.tabLayout = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}

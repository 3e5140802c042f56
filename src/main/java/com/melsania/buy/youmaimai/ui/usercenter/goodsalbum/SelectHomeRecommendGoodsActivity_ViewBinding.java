/*
 * Wires the goods-selection screen's views to the activity's fields by resource id, and sends
 * clicks on the submit button and the left title image to the activity's onViewClick through
 * debouncing listeners. The lookups fail if the layout lacks any of the required ids. The two view
 * fields keep the clicked views so that unbind can detach their listeners after it has cleared the
 * target's fields.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectHomeRecommendGoodsActivity_ViewBinding implements Unbinder {
    private SelectHomeRecommendGoodsActivity target;
    /**
     * Holds the submit-button view so unbind can remove its click listener.
     */
    private View view2131300056;
    /**
     * Holds the left title image, which only has a click handler and no field on the activity.
     */
    private View view2131300209;

    @UiThread
    public SelectHomeRecommendGoodsActivity_ViewBinding(SelectHomeRecommendGoodsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectHomeRecommendGoodsActivity_ViewBinding(final SelectHomeRecommendGoodsActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the textView field and the click handler; the view is cast to
        // TextView afterward.
        View view = Utils.findRequiredView(source, R.id.submit_btn, "field 'textView' and method 'onViewClick'");
        target.textView = Utils.castView(view, R.id.submit_btn, "field 'textView'", TextView.class);
        this.view2131300056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        this.view2131300209 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local and nulling the field makes a second unbind throw instead
        // of clearing twice.
        SelectHomeRecommendGoodsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.textView = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        this.view2131300056.setOnClickListener(null);
        this.view2131300056 = null;
        this.view2131300209.setOnClickListener(null);
        this.view2131300209 = null;
    }
}

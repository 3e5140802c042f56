/*
 * Binds the views of ShareSupplierActivity's layout into that activity's fields by id, and routes
 * clicks on the submit and tv_create views to the activity's onViewClick. The constructor does all
 * lookups and listener wiring at once, so the fields are usable only after it returns. unbind
 * reverses both steps and may run once: a second call throws because target has already been
 * cleared.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareSupplierActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null marks the bindings as cleared, which is how unbind
     * detects a repeated call.
     */
    private ShareSupplierActivity target;

    /**
     * Keeps the submit view so unbind can detach its click listener without looking it up again.
     */
    private View view7f09085e;
    /**
     * Keeps the tv_create view for the same reason as the submit view above.
     */
    private View view7f090589;

    @UiThread
    public ShareSupplierActivity_ViewBinding(ShareSupplierActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // activity's whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareSupplierActivity_ViewBinding(final ShareSupplierActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id and casts it to the given class, throwing if the id is
        // absent or the type differs; the quoted field name appears in that error message.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
        target.ll_top_supplier = Utils.findRequiredViewAsType(source, R.id.ll_top_supplier, "field 'll_top_supplier'", LinearLayout.class);
        target.ll_bottom_supplier = Utils.findRequiredViewAsType(source, R.id.ll_bottom_supplier, "field 'll_bottom_supplier'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
        target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
        target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
        target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
        // Only a click listener is attached here, so the plain View lookup is enough; the
        // debouncing listener filters out rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
        view7f09085e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both click handlers forward to the same onViewClick, which must tell submit and
                // tv_create apart by the View it receives.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClick'");
        view7f090589 = view;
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
        // Copied to a local because the field is nulled immediately after, and the fields below
        // are still cleared through this copy.
        ShareSupplierActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that touches these fields sees null rather than the
        // detached views.
        target.appTitle = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.customerRecycler = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.classifyRecycler = null;
        target.ll_top_supplier = null;
        target.ll_bottom_supplier = null;
        target.ll_content = null;
        target.goodsalbumSpecTv = null;
        target.goodsalbumImg = null;
        target.goodsalbumImgSign = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the views
        // no longer reference the activity.
        view7f09085e.setOnClickListener(null);
        view7f09085e = null;
        view7f090589.setOnClickListener(null);
        view7f090589 = null;
    }
}

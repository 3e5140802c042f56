/*
 * Binds RecommendSearchActivity's four views with Butter Knife and clears them again. Each view is
 * required, so a layout missing any of these ids fails in the constructor. No click listeners are
 * set, so unbind only nulls the fields and throws on a second call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class RecommendSearchActivity_ViewBinding implements Unbinder {
    private RecommendSearchActivity target;

    @UiThread
    public RecommendSearchActivity_ViewBinding(RecommendSearchActivity target) {
        // Views are looked up from the activity window's decor view, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendSearchActivity_ViewBinding(RecommendSearchActivity target, View source) {
        this.target = target;

        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDetail = null;
        target.etSearch = null;
        target.iv_delete = null;
        target.search_layout = null;
    }
}

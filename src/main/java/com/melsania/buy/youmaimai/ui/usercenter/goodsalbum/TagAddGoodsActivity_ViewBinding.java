/*
 * Binds TagAddGoodsActivity's annotated fields to views under a root view and sends clicks on the
 * submit button and the title's left image to onViewClick. The two clickable views are kept in
 * fields so unbind can take off their listeners. unbind clears every binding and may run only
 * once.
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

public class TagAddGoodsActivity_ViewBinding implements Unbinder {
    private TagAddGoodsActivity target;

    private View view2131300209;

    private View view2131300056;

    @UiThread
    public TagAddGoodsActivity_ViewBinding(TagAddGoodsActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagAddGoodsActivity_ViewBinding(final TagAddGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout
        // or the view has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'textView' and method 'onViewClick'");
        target.textView = Utils.castView(view, R.id.submit_btn, "field 'textView'", TextView.class);
        view2131300056 = view;
        // DebouncingOnClickListener ignores clicks that come right after one it has just handled,
        // so a quick double tap on submit calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        view2131300209 = view;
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
        TagAddGoodsActivity target = this.target;
        // A second call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textView = null;
        target.searchLayout = null;
        target.searchEdit = null;

        // Removing the listeners drops their references to the activity.
        view2131300056.setOnClickListener(null);
        view2131300056 = null;
        view2131300209.setOnClickListener(null);
        view2131300209 = null;
    }
}

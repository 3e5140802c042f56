/*
 * Links SearchStatisticsActivity's bound fields to views in its layout and sends back-button
 * clicks to onViewClicked. The two-argument constructor looks up each view under the given root
 * and fails with the field or method name if a view is missing or of the wrong type. The
 * one-argument form searches the activity's decor view. unbind nulls every field, removes the
 * click listener, and may run only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SearchStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private SearchStatisticsActivity target;

    /**
     * The back view is kept so unbind can detach its listener.
     */
    private View view2131297550;

    @UiThread
    public SearchStatisticsActivity_ViewBinding(SearchStatisticsActivity target) {
        // Views are found in the decor view, so this must run after setContentView, as the
        // activity's onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchStatisticsActivity_ViewBinding(final SearchStatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before passing them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStatisticsActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_layout = null;
        target.etSearch = null;
        target.iv_delete = null;
        target.recyclerView = null;
        target.ll_person = null;

        // Detaching the listener stops the back view from calling into the activity after unbind.
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
    }
}

/*
 * Links AdminDelActivity's view fields to the views found by id and sends submit button clicks to
 * onViewClick; unbind undoes all of it. The one-argument constructor searches the window's decor
 * view. A missing or wrongly typed view makes the finders throw at bind time instead of failing
 * later.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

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

public class AdminDelActivity_ViewBinding implements Unbinder {
    private AdminDelActivity target;

    /**
     * Kept so that unbind can detach the click listener from the submit button.
     */
    private View view2131300056;

    @UiThread
    public AdminDelActivity_ViewBinding(AdminDelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminDelActivity_ViewBinding(final AdminDelActivity target, View source) {
        this.target = target;

        View view;
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.bottomAdminRecycler, "field 'bottomAdminRecycler'", RecyclerView.class);
        // The submit button is looked up once and serves both as the bound field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
        view2131300056 = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap
        // does not call onViewClick twice and send two removal requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminDelActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.recyclerView = null;
        target.bottomAdminRecycler = null;
        target.submit_btn = null;

        // Removes the listener so the button no longer holds a reference back to the activity
        // through this binding.
        view2131300056.setOnClickListener(null);
        view2131300056 = null;
    }
}

/*
 * Binds a TerritoryActivity's layout to its fields: the menu image, with a debounced click that
 * calls the activity's onViewClicked, and the recycler view. unbind nulls those fields and
 * detaches the click listener, and it can run only once per binding.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TerritoryActivity_ViewBinding implements Unbinder {
    private TerritoryActivity target;

    /**
     * Holds the menu view so unbind can remove the click listener it was given.
     */
    private View view2131297764;

    @UiThread
    public TerritoryActivity_ViewBinding(TerritoryActivity target) {
        // Without an explicit root, the whole window decor view is searched for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerritoryActivity_ViewBinding(final TerritoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        view2131297764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TerritoryActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenu = null;
        target.recyclerView = null;

        view2131297764.setOnClickListener(null);
        view2131297764 = null;
    }
}

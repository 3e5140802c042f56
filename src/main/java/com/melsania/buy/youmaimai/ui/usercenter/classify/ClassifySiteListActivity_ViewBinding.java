/*
 * Connects ClassifySiteListActivity's annotated fields to views in its layout and sends taps on
 * tv_menu to the activity's click method. unbind undoes both: it clears the fields and removes the
 * listener, and it can run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifySiteListActivity_ViewBinding implements Unbinder {
    private ClassifySiteListActivity target;

    /**
     * Kept only so unbind can remove the click listener it set on tv_menu.
     */
    private View tvMenuView;

    @UiThread
    public ClassifySiteListActivity_ViewBinding(ClassifySiteListActivity target) {
        // Uses the window's decor view as the root, so views are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifySiteListActivity_ViewBinding(final ClassifySiteListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so the layout must include tv_menu.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        tvMenuView = view;
        // ButterKnife's DebouncingOnClickListener drops a second tap that arrives before the first
        // has been handled, which stops a double tap from opening the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifySiteListActivity target = this.target;
        // A second unbind call fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_menu = null;
        target.rv_list = null;
        target.sr_refresh = null;
        target.btn_add = null;

        // Clears the listener so the tv_menu view no longer refers back to the activity.
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
    }
}

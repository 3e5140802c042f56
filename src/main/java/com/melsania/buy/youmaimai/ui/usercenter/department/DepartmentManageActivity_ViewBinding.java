/*
 * Binds DepartmentManageActivity's views and clicks: the two-argument constructor finds each
 * required view under the given root, stores it in the activity's fields, and sends taps on five
 * views to target.click through DebouncingOnClickListener, which drops a click that arrives right
 * after another. The one-argument form uses the window's decor view as that root, so it must run
 * after the activity's content view is set. unbind clears the activity's fields and all five
 * listeners, and throws if called a second time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class DepartmentManageActivity_ViewBinding implements Unbinder {

    /**
     * Kept until unbind; null marks bindings that were already cleared.
     */
    private DepartmentManageActivity target;

    @UiThread
    public DepartmentManageActivity_ViewBinding(DepartmentManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepartmentManageActivity_ViewBinding(final DepartmentManageActivity target, View view) {
        this.target = target;

        // The required lookups fail with the quoted description if the layout lacks the id, so a
        // missing view stops binding at once.
        target.rl_list = Utils.findRequiredViewAsType(view, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_left, "field 'tv_left' and method 'click'");
        target.tv_left = Utils.castView(view2, R.id.tv_left, "field 'tv_left'", TextView.class);
        // The clickable view is kept in a field so that unbind can remove its listener later.
        tvLeftView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_right, "field 'tv_right' and method 'click'");
        target.tv_right = Utils.castView(view3, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        target.sw_show = Utils.findRequiredViewAsType(view, R.id.sw_show, "field 'sw_show'", Switch.class);
        target.sw_more = Utils.findRequiredViewAsType(view, R.id.sw_more, "field 'sw_more'", Switch.class);
        target.tv_more = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'click'");
        target.ll_hint_pop = Utils.castView(view4, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
        llHintPopView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // tv_add and iv_hint_del are bound only for clicks and get no field in the activity.
        View view5 = Utils.findRequiredView(view, R.id.tv_add, "method 'click'");
        tvAddView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.iv_hint_del, "method 'click'");
        ivHintDelView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartmentManageActivity target = this.target;
        // Guards against a second unbind, which would otherwise find the fields already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_list = null;
        target.tv_left = null;
        target.tv_right = null;
        target.sw_show = null;
        target.sw_more = null;
        target.tv_more = null;
        target.ll_hint_pop = null;

        // Removing the listeners drops the views' references to the activity, which each anonymous
        // listener holds.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llHintPopView.setOnClickListener(null);
        llHintPopView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        ivHintDelView.setOnClickListener(null);
        ivHintDelView = null;
    }

    /**
     * These fields exist only so that unbind can detach the click listeners.
     */
    private View tvLeftView;
    private View tvRightView;
    private View llHintPopView;
    private View tvAddView;
    private View ivHintDelView;
}

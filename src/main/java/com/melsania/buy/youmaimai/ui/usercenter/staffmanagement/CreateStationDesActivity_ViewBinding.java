/*
 * Connects CreateStationDesActivity's fields to views in its layout and sends taps on the menu
 * text and back icon to onViewClicked. The constructor looks up each view by id and installs the
 * click listeners. unbind reverses this by clearing the activity's fields and removing the
 * listeners, and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CreateStationDesActivity_ViewBinding implements Unbinder {
    private CreateStationDesActivity target;

    private View view2131297550;
    private View view2131301151;

    @UiThread
    public CreateStationDesActivity_ViewBinding(CreateStationDesActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateStationDesActivity_ViewBinding(final CreateStationDesActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is absent or the
        // view has a different type.
        target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        // tv_menu is both a bound field and a click target, so it is looked up once, cast, and
        // kept in view2131301151 for unbind.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, which guards against a duplicate save post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateStationDesActivity target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_mark = null;
        target.tv_number = null;
        target.tv_Title = null;
        target.tv_menu = null;

        // Listeners are removed from the kept views so that the views no longer call into the
        // activity.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
    }
}

/*
 * Connects MaterialActivity's tv_menu view to its click method and later undoes that link. The
 * constructor looks the view up under a source view, keeps it in a field and attaches a debouncing
 * listener that forwards to click. unbind clears both the target and the listener, and it can
 * succeed only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MaterialActivity_ViewBinding implements Unbinder {
    private MaterialActivity target;
    private View view2131301151;

    @UiThread
    public MaterialActivity_ViewBinding(MaterialActivity target) {
        // Searches from the window's decor view, so tv_menu must exist somewhere in the activity's
        // inflated hierarchy or findRequiredView throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_menu, "method 'click'");
        view2131301151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because the first call nulls target, a second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
    }
}

/*
 * Binds WorkSignDialog's views: it fills sign_tv and routes close_tv clicks through a debouncing
 * listener to onViewClick. unbind reverses both steps and may run only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WorkSignDialog_ViewBinding implements Unbinder {
    private WorkSignDialog target;

    /**
     * Keeps the close view so that unbind can detach its click listener.
     */
    private View view2131296736;

    @UiThread
    public WorkSignDialog_ViewBinding(WorkSignDialog target) {
        // Without an explicit root the dialog's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkSignDialog_ViewBinding(final WorkSignDialog target, View source) {
        this.target = target;

        View view;
        target.sign_tv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_tv, "method 'onViewClick'");
        view2131296736 = view;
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
        WorkSignDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sign_tv = null;

        view2131296736.setOnClickListener(null);
        view2131296736 = null;
    }
}

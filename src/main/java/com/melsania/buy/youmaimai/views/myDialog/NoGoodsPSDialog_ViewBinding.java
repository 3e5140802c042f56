/*
 * Binds NoGoodsPSDialog's title_tv and hint_tv fields to typed views found in the layout. Clicks
 * on left_tv and right_tv are routed to the dialog's onViewClick through debounced listeners. The
 * two TextViews are written straight into the dialog, while the clickable views are kept here only
 * so that unbind can detach their listeners. unbind nulls the dialog's fields and the listeners,
 * then refuses any second call.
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

public class NoGoodsPSDialog_ViewBinding implements Unbinder {
    private NoGoodsPSDialog target;

    private View leftTv;
    private View rightTv;

    @UiThread
    public NoGoodsPSDialog_ViewBinding(NoGoodsPSDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoGoodsPSDialog_ViewBinding(final NoGoodsPSDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines the lookup with a TextView type check. A missing id or a
        // wrong type fails with the quoted description.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
        leftTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
        rightTv = view;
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
        // The local copy lets this.target be cleared first while the dialog's fields are still
        // reset below.
        NoGoodsPSDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.hint_tv = null;

        leftTv.setOnClickListener(null);
        leftTv = null;
        rightTv.setOnClickListener(null);
        rightTv = null;
    }
}

/*
 * Binds a NoGoodsHintDialog's views. again_tv is stored into the dialog's field and also given a
 * click listener, while dialog_right_btn only gets a listener. Both listeners forward the tapped
 * view to onViewClick, and both are debounced. unbind reverses this by clearing the dialog's
 * again_tv field and both listeners, and it may be called only once.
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

public class NoGoodsHintDialog_ViewBinding implements Unbinder {
    private NoGoodsHintDialog target;

    private View againTv;
    private View dialogRightBtn;

    @UiThread
    public NoGoodsHintDialog_ViewBinding(NoGoodsHintDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoGoodsHintDialog_ViewBinding(final NoGoodsHintDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.again_tv, "field 'again_tv' and method 'onViewClick'");
        // castView checks that the found view is a TextView and fails with this description
        // otherwise.
        target.again_tv = Utils.castView(view, R.id.again_tv, "field 'again_tv'", TextView.class);
        againTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
        dialogRightBtn = view;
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
        // Copied to a local so that this.target can be cleared first while the dialog's field is
        // still reset below.
        NoGoodsHintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.again_tv = null;

        againTv.setOnClickListener(null);
        againTv = null;
        dialogRightBtn.setOnClickListener(null);
        dialogRightBtn = null;
    }
}

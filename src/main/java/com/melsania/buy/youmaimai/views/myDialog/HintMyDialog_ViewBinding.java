/*
 * Connects a HintMyDialog to its layout so that a tap on the hint_img view reaches the dialog's
 * onViewClick, and removes that link in unbind. The one-argument constructor searches the dialog
 * window's decor view, so it only works once the dialog's content view has been set.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HintMyDialog_ViewBinding implements Unbinder {
    private HintMyDialog target;

    private View viewHintImg;

    @UiThread
    public HintMyDialog_ViewBinding(HintMyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HintMyDialog_ViewBinding(final HintMyDialog target, View source) {
        this.target = target;

        View view;
        // Throws with this description if hint_img is absent from source, so a layout without it
        // fails at bind time rather than on a later tap.
        view = Utils.findRequiredView(source, R.id.hint_img, "method 'onViewClick'");
        viewHintImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listener stops the view from keeping the dialog reachable after unbind.
        viewHintImg.setOnClickListener(null);
        viewHintImg = null;
    }
}

/*
 * Binds HintNoShowDialog's four TextViews from its layout and routes taps on hint_tv, left_tv and
 * right_tv to the dialog's onViewClick. unbind clears those fields and listeners again. The
 * single-argument constructor looks views up in the window's decor view, so it only succeeds once
 * the content view is set. title_tv gets no listener, so taps on the title do nothing.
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

public class HintNoShowDialog_ViewBinding implements Unbinder {
    private HintNoShowDialog target;

    private View viewHintTv;
    private View viewLeftTv;
    private View viewRightTv;

    @UiThread
    public HintNoShowDialog_ViewBinding(HintNoShowDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HintNoShowDialog_ViewBinding(final HintNoShowDialog target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // One lookup serves both the field and the click listener; the description string appears
        // in the exception if hint_tv is missing.
        view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hint_tv' and method 'onViewClick'");
        // castView throws if the view found under this id is not a TextView.
        target.hint_tv = Utils.castView(view, R.id.hint_tv, "field 'hint_tv'", TextView.class);
        viewHintTv = view;
        // The debouncing listener drops repeat taps that come in quick succession, so a double tap
        // does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
        target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
        viewLeftTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClick'");
        target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
        viewRightTv = view;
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
        // Copies target to a local so the field can be cleared first; a second unbind then fails
        // at once with the exception below.
        HintNoShowDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.hint_tv = null;
        target.left_tv = null;
        target.right_tv = null;

        // Removing the listeners stops the views from keeping the dialog reachable after unbind.
        viewHintTv.setOnClickListener(null);
        viewHintTv = null;
        viewLeftTv.setOnClickListener(null);
        viewLeftTv = null;
        viewRightTv.setOnClickListener(null);
        viewRightTv = null;
    }
}

/*
 * Binds HintOneDialog's title, hint, left and right TextViews plus the plain View line_v. It
 * routes taps on hint_tv, left_tv and right_tv to the dialog's onViewClick, and unbind releases
 * all of it. The one-argument constructor searches the window's decor view, so it depends on the
 * content view having been set first. Each required lookup throws with its description if the id
 * is missing, so a layout mismatch shows up when the dialog binds.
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

public class HintOneDialog_ViewBinding implements Unbinder {
    private HintOneDialog target;

    private View viewHintTv;
    private View viewLeftTv;
    private View viewRightTv;

    @UiThread
    public HintOneDialog_ViewBinding(HintOneDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HintOneDialog_ViewBinding(final HintOneDialog target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // A single lookup feeds both the typed field and the click listener.
        view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hint_tv' and method 'onViewClick'");
        target.hint_tv = Utils.castView(view, R.id.hint_tv, "field 'hint_tv'", TextView.class);
        viewHintTv = view;
        // The debouncing listener drops repeat taps in quick succession, so onViewClick runs once
        // per burst.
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
        // line_v is bound as a plain View with no listener, so no cast is needed and taps on it
        // are ignored.
        target.line_v = Utils.findRequiredView(source, R.id.line_v, "field 'line_v'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first, so a second call fails fast instead of
        // clearing the fields again.
        HintOneDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.hint_tv = null;
        target.left_tv = null;
        target.right_tv = null;
        target.line_v = null;

        // Removing the listeners stops the views from keeping the dialog reachable after unbind.
        viewHintTv.setOnClickListener(null);
        viewHintTv = null;
        viewLeftTv.setOnClickListener(null);
        viewLeftTv = null;
        viewRightTv.setOnClickListener(null);
        viewRightTv = null;
    }
}

/*
 * Binds HintOneLoginDialog's title, hint, left and right TextViews plus the plain View line_v. It
 * sends taps on hint_tv, left_tv and right_tv to the dialog's onViewClick, and unbind undoes all
 * of it. The one-argument constructor looks views up in the window's decor view, so it only works
 * after the content view is set. A missing id or a view of the wrong type makes the lookup throw
 * with the description text, so layout mismatches fail at bind time.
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

public class HintOneLoginDialog_ViewBinding implements Unbinder {
    private HintOneLoginDialog target;

    private View viewHintTv;
    private View viewLeftTv;
    private View viewRightTv;

    @UiThread
    public HintOneLoginDialog_ViewBinding(HintOneLoginDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HintOneLoginDialog_ViewBinding(final HintOneLoginDialog target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // One lookup supplies both the typed field and the view that gets the listener.
        view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hint_tv' and method 'onViewClick'");
        target.hint_tv = Utils.castView(view, R.id.hint_tv, "field 'hint_tv'", TextView.class);
        viewHintTv = view;
        // The debouncing listener drops repeat taps that come in quick succession, so a double tap
        // does not call onViewClick twice.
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
        // Bound as a plain View with no listener, so taps on line_v do nothing.
        target.line_v = Utils.findRequiredView(source, R.id.line_v, "field 'line_v'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so calling unbind twice throws instead of
        // running again.
        HintOneLoginDialog target = this.target;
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

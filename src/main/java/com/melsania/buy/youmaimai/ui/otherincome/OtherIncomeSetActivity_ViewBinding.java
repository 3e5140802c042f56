/*
 * Binds OtherIncomeSetActivity's three status labels and attaches debounced click listeners to its
 * three rows, each forwarding to onViewClick. The decor-view constructor hands off to the one
 * taking an explicit root view. unbind clears the labels, detaches the listeners, and throws if
 * called a second time.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OtherIncomeSetActivity_ViewBinding implements Unbinder {
    private OtherIncomeSetActivity target;

    /**
     * The row views are stored only so unbind can detach their listeners. The activity has no
     * fields for them.
     */
    private View costTypeRlView;
    private View costSubjectRlView;
    private View costBelongRlView;

    @UiThread
    public OtherIncomeSetActivity_ViewBinding(OtherIncomeSetActivity target) {
        // Searches the whole window, so the layout must be in place before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherIncomeSetActivity_ViewBinding(final OtherIncomeSetActivity target, View source) {
        this.target = target;

        View view;
        // Field names match the activity's underscored names exactly. A missing or retyped id
        // throws here, naming the field.
        target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
        target.subject_name_tv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subject_name_tv'", TextView.class);
        target.belong_name_tv = Utils.findRequiredViewAsType(source, R.id.belong_name_tv, "field 'belong_name_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cost_type_rl, "method 'onViewClick'");
        costTypeRlView = view;
        // All three rows reach the same onViewClick, which switches on the view id to pick the
        // screen to open.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cost_subject_rl, "method 'onViewClick'");
        costSubjectRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cost_belong_rl, "method 'onViewClick'");
        costBelongRlView = view;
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
        OtherIncomeSetActivity target = this.target;
        // The first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type_name_tv = null;
        target.subject_name_tv = null;
        target.belong_name_tv = null;

        // Detaching the listeners lets each row release the activity that its anonymous listener
        // captures.
        costTypeRlView.setOnClickListener(null);
        costTypeRlView = null;
        costSubjectRlView.setOnClickListener(null);
        costSubjectRlView = null;
        costBelongRlView.setOnClickListener(null);
        costBelongRlView = null;
    }
}

/*
 * Connects ChangePriceTypeDialog's bound fields and its onViewClick handler to views in the
 * dialog's view tree, and undoes that in unbind. The two-argument constructor stores title_tv and
 * recyclerView and looks up left_tv and right_tv once each. Each of those two views fills its
 * field and gets a debouncing listener that forwards to onViewClick. unbind clears the fields and
 * the listeners and throws if called twice.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangePriceTypeDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; null after unbind.
     */
    private ChangePriceTypeDialog target;

    /**
     * Holds the left_tv view so unbind can detach its listener.
     */
    private View view2131298042;
    /**
     * Holds the right_tv view so unbind can detach its listener.
     */
    private View view2131299268;

    @UiThread
    public ChangePriceTypeDialog_ViewBinding(ChangePriceTypeDialog target) {
        // Binds against the dialog window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePriceTypeDialog_ViewBinding(final ChangePriceTypeDialog target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // One lookup serves both the field and the click listener; castView throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
        target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
        view2131298042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClick'");
        target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
        view2131299268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Throws, naming the field, when the layout has no RecyclerView with this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePriceTypeDialog target = this.target;
        // A second unbind throws because the first one cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_tv = null;
        target.left_tv = null;
        target.right_tv = null;
        target.recyclerView = null;

        // Detaching the listeners drops their references to the dialog.
        view2131298042.setOnClickListener(null);
        view2131298042 = null;
        view2131299268.setOnClickListener(null);
        view2131299268 = null;
    }
}

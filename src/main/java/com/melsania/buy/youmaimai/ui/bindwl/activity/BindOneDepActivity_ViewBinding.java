/*
 * Connects BindOneDepActivity's six annotated fields to views found under a root view. The
 * one-argument constructor uses the window's decor view as that root. It also attaches a
 * debouncing click listener on group_quit that calls the no-argument onViewClick. unbind clears
 * target first, nulls every field and detaches the listener, so a second call throws.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class BindOneDepActivity_ViewBinding implements Unbinder {
    private BindOneDepActivity target;

    /**
     * Held so that unbind can remove the listener from the exact view it was set on.
     */
    private View groupQuitView;

    @UiThread
    public BindOneDepActivity_ViewBinding(BindOneDepActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindOneDepActivity_ViewBinding(BindOneDepActivity target, View source) {
        this.target = target;

        // Each lookup fails if the layout lacks the id or the view is not of the expected class,
        // so all six views must exist in the layout.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
        target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
        target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
        target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
        groupQuitView = view;
        // The debouncing listener drops rapid repeat taps, which cuts down duplicate bind requests
        // from a double tap on the confirm button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on because onViewClick takes no arguments.
                target.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindOneDepActivity target = this.target;
        // A null target means unbind already ran; the exception signals the repeated call instead
        // of silently ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.depNameTv = null;
        target.groupHintTv = null;
        target.switchSend = null;
        target.userRecycler = null;
        target.hintDetailTv = null;
        groupQuitView.setOnClickListener(null);
        groupQuitView = null;
    }
}

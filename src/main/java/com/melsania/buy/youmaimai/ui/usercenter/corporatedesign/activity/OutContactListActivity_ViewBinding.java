/*
 * Connects OutContactListActivity to its layout. The constructor finds the RecyclerView and gives
 * three tappable views a listener that forwards to onViewClick. Each listener is a
 * DebouncingOnClickListener, which ignores a second click arriving in quick succession. The views
 * are kept in fields so unbind can remove their listeners and clear every reference. Calling
 * unbind a second time throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OutContactListActivity_ViewBinding implements Unbinder {
    private OutContactListActivity target;
    /**
     * Kept only so unbind can detach this view's listener.
     */
    private View previewTvView;
    private View addTvView;
    private View titleLeftBackView;

    @UiThread
    public OutContactListActivity_ViewBinding(OutContactListActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutContactListActivity_ViewBinding(final OutContactListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a RecyclerView. The string names the
        // target member in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.preview_tv, "method 'onViewClick'");
        previewTvView = view;
        // All three listeners call the same onViewClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_tv, "method 'onViewClick'");
        addTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
        titleLeftBackView = view;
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
        OutContactListActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listeners stops the views from holding the activity through them.
        previewTvView.setOnClickListener(null);
        previewTvView = null;
        addTvView.setOnClickListener(null);
        addTvView = null;
        titleLeftBackView.setOnClickListener(null);
        titleLeftBackView = null;
    }
}

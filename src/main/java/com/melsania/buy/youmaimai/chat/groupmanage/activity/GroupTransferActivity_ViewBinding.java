/*
 * Connects GroupTransferActivity's search layout, search field and member list to views found
 * under a root view, and unbind() sets those fields back to null. No click handlers are wired
 * here.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GroupTransferActivity_ViewBinding implements Unbinder {
    private GroupTransferActivity target;

    @UiThread
    public GroupTransferActivity_ViewBinding(GroupTransferActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupTransferActivity_ViewBinding(GroupTransferActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws instead of
        // leaving the field null.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupTransferActivity target = this.target;
        // Calling unbind() twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.recyclerView = null;
    }
}

/*
 * Looks up six views of a NoBindFriendListActivity by resource ID and assigns them to its fields,
 * then nulls those fields again on unbind. Construction must happen after the activity's layout is
 * set, because every lookup is required and fails if the ID is absent or the view is of another
 * type.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoBindFriendListActivity_ViewBinding implements Unbinder {
    private NoBindFriendListActivity target;

    @UiThread
    public NoBindFriendListActivity_ViewBinding(NoBindFriendListActivity target) {
        // Uses the window's decor view as the search root, so all of the activity's content is
        // reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoBindFriendListActivity_ViewBinding(NoBindFriendListActivity target, View source) {
        this.target = target;

        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.ll_screen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NoBindFriendListActivity target = this.target;
        // Unbinding is one-shot: target is cleared just below, so a second call lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference so the activity no longer holds them after unbind.
        target.searchLayout = null;
        target.searchEdit = null;
        target.appTitle = null;
        target.ll_screen = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}

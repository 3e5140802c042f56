/*
 * Finds stationRecycler under the given root, or under the window's decor view, and assigns it to
 * the activity. unbind sets it back to null. A second unbind throws because target has already
 * been cleared.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class StationActivity_ViewBinding implements Unbinder {

    private StationActivity target;

    @UiThread
    public StationActivity_ViewBinding(StationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StationActivity_ViewBinding(StationActivity target, View source) {
        this.target = target;

        target.stationRecycler = Utils.findRequiredViewAsType(source, R.id.stationRecycler, "field 'stationRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StationActivity target = this.target;
        // Guards against unbinding twice, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stationRecycler = null;
    }
}

/*
 * Connects CheckKhGysActivity's index bar, hint text, search box and list fields to the views in
 * its layout by id, failing at once if one is missing or of the wrong type. unbind sets the same
 * four fields back to null and throws if called a second time.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CheckKhGysActivity_ViewBinding implements Unbinder {
    private CheckKhGysActivity target;

    @UiThread
    public CheckKhGysActivity_ViewBinding(CheckKhGysActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckKhGysActivity_ViewBinding(CheckKhGysActivity target, View source) {
        this.target = target;

        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckKhGysActivity target = this.target;
        // A null target marks bindings already cleared; it is nulled before the views, so a repeat
        // call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexBar = null;
        target.tvSideBarHint = null;
        target.etSearch = null;
        target.recyclerView = null;
    }
}

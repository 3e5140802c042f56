/*
 * Binds and releases the two views that UpdateFriendMarkActivity declares with @BindView, using
 * ButterKnife's helper to look each one up by id and cast it; unbind clears both fields and may be
 * called only once.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class UpdateFriendMarkActivity_ViewBinding implements Unbinder {
    private UpdateFriendMarkActivity target;

    @UiThread
    public UpdateFriendMarkActivity_ViewBinding(UpdateFriendMarkActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateFriendMarkActivity_ViewBinding(UpdateFriendMarkActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception ButterKnife's helper throws when the id
        // is missing or has another type.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.markEdit = Utils.findRequiredViewAsType(source, R.id.mark_edit, "field 'markEdit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateFriendMarkActivity target = this.target;
        // Because target is cleared right after this check, a second unbind fails here instead of
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.markEdit = null;
    }
}

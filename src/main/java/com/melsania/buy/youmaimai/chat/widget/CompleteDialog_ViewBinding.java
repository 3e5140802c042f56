/*
 * Binds CompleteDialog's view fields to the views in the dialog window and sends clicks on both
 * buttons to onViewClick. The constructor fills the fields and keeps each clickable view so that
 * unbind can later remove its listener and clear every field. A second call to unbind throws.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CompleteDialog_ViewBinding implements Unbinder {

    private CompleteDialog target;

    private View view2131296977;

    private View view2131296980;

    @UiThread
    public CompleteDialog_ViewBinding(CompleteDialog target) {
        // The decor view is used as the lookup root, so the dialog's content must already be set
        // when this runs.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteDialog_ViewBinding(final CompleteDialog target, View source) {
        this.target = target;

        View view;
        // If a view with this id is missing or has the wrong type, findRequired* throws an
        // IllegalStateException naming the field.
        target.dialog_edit = Utils.findRequiredViewAsType(source, R.id.dialog_edit, "field 'dialog_edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dialog_left, "field 'dialog_left' and method 'onViewClick'");
        target.dialog_left = Utils.castView(view, R.id.dialog_left, "field 'dialog_left'", TextView.class);
        // The view is kept so that unbind can detach its listener.
        view2131296977 = view;
        // This listener ignores repeated clicks that arrive in quick succession, so one tap gives
        // one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_right, "field 'dialog_right' and method 'onViewClick'");
        target.dialog_right = Utils.castView(view, R.id.dialog_right, "field 'dialog_right'", TextView.class);
        view2131296980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CompleteDialog target = this.target;
        // The target is cleared below, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_edit = null;
        target.dialog_left = null;
        target.dialog_right = null;

        // Removing the listeners drops their references to the dialog.
        view2131296977.setOnClickListener(null);
        view2131296977 = null;
        view2131296980.setOnClickListener(null);
        view2131296980 = null;
    }
}

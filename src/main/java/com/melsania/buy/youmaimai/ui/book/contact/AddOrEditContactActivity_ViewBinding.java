/*
 * Connects AddOrEditContactActivity's annotated fields and click handler to the views of its
 * layout, and undoes that on unbind. The constructors look up each view by id, failing if one is
 * missing or of the wrong type, and route taps on the confirm button to target.click. unbind
 * clears the same fields and the listener, and may be called only once.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddOrEditContactActivity_ViewBinding implements Unbinder {
    private AddOrEditContactActivity target;

    /**
     * Keeps the confirm button so that unbind can remove its listener.
     */
    private View view2131296526;

    @UiThread
    public AddOrEditContactActivity_ViewBinding(AddOrEditContactActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's layout
        // is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrEditContactActivity_ViewBinding(final AddOrEditContactActivity target, View source) {
        this.target = target;

        View view;
        target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_hot_phone = Utils.findRequiredViewAsType(source, R.id.et_hot_phone, "field 'et_hot_phone'", EditText.class);
        target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
        target.ll_default = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
        view2131296526 = view;
        // The debouncing listener drops further clicks until the main thread's next pass, so a
        // quick double tap calls click, and thus posts the contact, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrEditContactActivity target = this.target;
        // A null target marks bindings already cleared; it is nulled before the views, so a second
        // call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_contact = null;
        target.et_phone = null;
        target.et_hot_phone = null;
        target.cb_default = null;
        target.ll_default = null;

        view2131296526.setOnClickListener(null);
        view2131296526 = null;
    }
}

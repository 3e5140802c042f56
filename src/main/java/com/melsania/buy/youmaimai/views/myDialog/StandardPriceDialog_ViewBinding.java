/*
 * Connects StandardPriceDialog's fields and click handler to the views of its layout, and releases
 * them in unbind. Each field is found with a required lookup that also checks the view type, and
 * the cancel, confirm and clear views route their taps to onViewClick through debouncing
 * listeners. The three click views are kept in fields so unbind can detach their listeners.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class StandardPriceDialog_ViewBinding implements Unbinder {
    private StandardPriceDialog target;

    private View view2131298042;
    private View view2131299268;
    private View view2131297611;

    @UiThread
    public StandardPriceDialog_ViewBinding(StandardPriceDialog target) {
        // Uses the dialog window's decor view as the root, so the content view must be set before
        // this binding is created, as StandardPriceDialog.onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StandardPriceDialog_ViewBinding(final StandardPriceDialog target, View source) {
        this.target = target;

        View view;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted name appears in that error.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
        target.unit_tv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unit_tv'", TextView.class);
        target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
        target.threshold_price_tv = Utils.findRequiredViewAsType(source, R.id.threshold_price_tv, "field 'threshold_price_tv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
        view2131298042 = view;
        // DebouncingOnClickListener drops taps arriving before the previous click has been
        // handled, so a fast double tap on confirm reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
        view2131299268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClick'");
        view2131297611 = view;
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
        StandardPriceDialog target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.content_edit = null;
        target.unit_tv = null;
        target.hint_tv = null;
        target.threshold_price_tv = null;

        // Detaching the listeners drops their references back to the dialog.
        view2131298042.setOnClickListener(null);
        view2131298042 = null;
        view2131299268.setOnClickListener(null);
        view2131299268 = null;
        view2131297611.setOnClickListener(null);
        view2131297611 = null;
    }
}

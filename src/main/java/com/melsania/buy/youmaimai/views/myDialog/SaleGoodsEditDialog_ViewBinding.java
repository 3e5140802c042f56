/*
 * Connects SaleGoodsEditDialog to its layout. The constructor stores title_tv, content_edit and
 * unit_tv in the dialog's fields. It sends clicks on unit_tv, left_tv, right_tv and iv_clear to
 * onViewClick through debouncing listeners. The four clicked views are kept so that unbind can
 * detach their listeners. unbind then nulls the fields and may run only once.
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

public class SaleGoodsEditDialog_ViewBinding implements Unbinder {
    private SaleGoodsEditDialog target;

    /**
     * These hold unit_tv, left_tv, right_tv and iv_clear, in order of assignment, for unbind.
     */
    private View view2131302222;
    private View view2131298042;
    private View view2131299268;
    private View view2131297611;

    @UiThread
    public SaleGoodsEditDialog_ViewBinding(SaleGoodsEditDialog target) {
        // Uses the decor view as the search root, which requires the content view to be set first;
        // the dialog's onCreate does this before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleGoodsEditDialog_ViewBinding(final SaleGoodsEditDialog target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
        // unit_tv is both a field and a click target, so it is looked up once and then cast. The
        // cast fails with an error if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.unit_tv, "field 'unit_tv' and method 'onViewClick'");
        target.unit_tv = Utils.castView(view, R.id.unit_tv, "field 'unit_tv'", TextView.class);
        view2131302222 = view;
        // Each debounced listener ignores rapid repeated taps; a quick double tap on unit_tv does
        // not flip the unit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
        view2131298042 = view;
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
        SaleGoodsEditDialog target = this.target;
        // target is cleared right after this check, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.content_edit = null;
        target.unit_tv = null;

        // The listeners are removed before the view references are dropped, so the views no longer
        // point back to the dialog.
        view2131302222.setOnClickListener(null);
        view2131302222 = null;
        view2131298042.setOnClickListener(null);
        view2131298042 = null;
        view2131299268.setOnClickListener(null);
        view2131299268 = null;
        view2131297611.setOnClickListener(null);
        view2131297611 = null;
    }
}

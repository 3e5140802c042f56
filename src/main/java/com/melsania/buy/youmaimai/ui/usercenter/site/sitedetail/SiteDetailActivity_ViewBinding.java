/*
 * Binds the views of a SiteDetailActivity with ButterKnife. The constructor finds each required
 * view by id under a root view, casts it and stores it in the activity's field. It attaches a
 * debouncing click listener that forwards to the activity's click method on five views. Those five
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears the activity's fields, removes the listeners and drops every held reference; a
 * second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SiteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private SiteDetailActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. The ll_address view has no
     * field on the activity, so its field here is the only reference to it.
     */
    private View view2131298106;
    private View view2131298209;
    private View view2131298446;
    private View view2131298597;
    private View view2131301151;

    @UiThread
    public SiteDetailActivity_ViewBinding(SiteDetailActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // window content. The activity's content view therefore has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SiteDetailActivity_ViewBinding(final SiteDetailActivity target, View source) {
        this.target = target;

        // Temporary reused for each clickable view, which is needed both as a typed field on the
        // activity and as a raw View for listener cleanup.
        View view;
        // findRequiredView throws if the id is missing under source. The description string names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        // The debouncing listener lets one click through and ignores a rapid repeat, so a double
        // tap reaches click once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.et_short_name = Utils.findRequiredViewAsType(source, R.id.et_short_name, "field 'et_short_name'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", TextView.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        // The position row is wired like tv_menu: it is stored on the activity, kept here for
        // unbind, and forwarded to the same click method.
        view = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position' and method 'click'");
        target.ll_position = Utils.castView(view, R.id.ll_position, "field 'll_position'", LinearLayout.class);
        view2131298446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views with no click handling are found and cast in one call and are not kept in this
        // object.
        target.rv_warehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rv_warehouse'", RecyclerView.class);
        target.ll_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
        target.sw_default = Utils.findRequiredViewAsType(source, R.id.sw_default, "field 'sw_default'", Switch.class);
        view = Utils.findRequiredView(source, R.id.ll_supplier, "field 'll_supplier' and method 'click'");
        target.ll_supplier = Utils.castView(view, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
        view2131298597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer, "field 'll_customer' and method 'click'");
        target.ll_customer = Utils.castView(view, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
        view2131298209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
        // ll_address only gets a listener. Nothing on the activity refers to it, so unbind has no
        // activity field to null for it.
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
        view2131298106 = view;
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
        SiteDetailActivity target = this.target;
        // Guards against a second unbind, since the listener fields below would already be null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so that a later unbind hits the guard even if the rest
        // of this method fails.
        this.target = null;

        // Nulling the activity's view fields releases the views while the activity object itself
        // may still be referenced.
        target.tv_menu = null;
        target.et_short_name = null;
        target.et_name = null;
        target.et_address = null;
        target.tv_position = null;
        target.tv_number = null;
        target.ll_position = null;
        target.rv_warehouse = null;
        target.ll_warehouse = null;
        target.sw_default = null;
        target.ll_supplier = null;
        target.ll_customer = null;
        target.tv_customer = null;
        target.tv_supplier = null;

        // Each anonymous listener holds the activity, so removing the listeners breaks the link
        // from the views back to it.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131298446.setOnClickListener(null);
        view2131298446 = null;
        view2131298597.setOnClickListener(null);
        view2131298597 = null;
        view2131298209.setOnClickListener(null);
        view2131298209 = null;
        view2131298106.setOnClickListener(null);
        view2131298106 = null;
    }
}

/*
 * Binds the views of a WarningFastSettingActivity layout into the activity's fields and routes
 * taps on four views to its click method, then undoes both in unbind. The constructor looks up
 * each required view under the given source view and casts it to the field's type. Each clickable
 * view is also kept in a private field so unbind can detach its listener. unbind may run once,
 * because it clears target and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.fast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WarningFastSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private WarningFastSettingActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener; view2131297004 has no
     * matching field on the target.
     */
    private View view2131297003;
    private View view2131297469;
    private View view2131297198;
    private View view2131297004;

    @UiThread
    public WarningFastSettingActivity_ViewBinding(WarningFastSettingActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity content;
        // the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarningFastSettingActivity_ViewBinding(final WarningFastSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text only names the field in that error.
        target.et_min = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'et_min'", EditText.class);
        target.et_max = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'et_max'", EditText.class);
        // tv_unit is both a field and a click source, so it is looked up once as a plain View and
        // then cast, and the same object gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'click'");
        target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        view2131297469 = view;
        // The debouncing listener drops further taps until the main thread has handled the current
        // one, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same click method, which has to tell the source
                // apart by view id.
                target.click(p0);
            }
        });
        target.ll_unit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'll_unit'", LinearLayout.class);
        target.tv_up_unit = Utils.findRequiredViewAsType(source, R.id.tv_up_unit, "field 'tv_up_unit'", TextView.class);
        target.tv_up_unit_sale = Utils.findRequiredViewAsType(source, R.id.tv_up_unit_sale, "field 'tv_up_unit_sale'", TextView.class);
        target.tv_down_unit = Utils.findRequiredViewAsType(source, R.id.tv_down_unit, "field 'tv_down_unit'", TextView.class);
        target.tv_down_unit_sale = Utils.findRequiredViewAsType(source, R.id.tv_down_unit_sale, "field 'tv_down_unit_sale'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'click'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view2131297003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131297198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // ll_type is only a click source, with no field on the target, so view2131297004 is its
        // only reference.
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'click'");
        view2131297004 = view;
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
        WarningFastSettingActivity target = this.target;
        // A local copy is taken because this.target is cleared next; a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_min = null;
        target.et_max = null;
        target.tv_unit = null;
        target.ll_unit = null;
        target.tv_up_unit = null;
        target.tv_up_unit_sale = null;
        target.tv_down_unit = null;
        target.tv_down_unit_sale = null;
        target.tv_save = null;
        target.tv_menu = null;
        target.tv_type = null;

        // Listeners are removed through the stored views before those references are dropped.
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
        view2131297003.setOnClickListener(null);
        view2131297003 = null;
        view2131297198.setOnClickListener(null);
        view2131297198 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
    }
}

/*
 * Wires CheckBankAccountInfoActivity's views and clicks for ButterKnife and undoes the wiring in
 * unbind. It binds iv_Back, tv_Title, tv_Menu, iv_Icon and tv_name from the source view.
 * Debouncing listeners on iv_back and tv_menu forward to onViewClicked. The two clickable views
 * are kept so unbind can detach their listeners, and unbind runs once, with a second call
 * throwing.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CheckBankAccountInfoActivity_ViewBinding implements Unbinder {
    private CheckBankAccountInfoActivity target;

    /**
     * Held only so unbind can clear the listeners it attached.
     */
    private View ivBackView;
    private View tvMenuView;

    @UiThread
    public CheckBankAccountInfoActivity_ViewBinding(CheckBankAccountInfoActivity target) {
        // Resolves views under the decor view, so the content layout must be in place before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckBankAccountInfoActivity_ViewBinding(final CheckBankAccountInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the message uses this description of the field and handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
        target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
        tvMenuView = view;
        // Debounced so rapid taps on the menu do not open the picker more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icon uses an id specific to this layout, unlike the shared header ids.
        target.iv_Icon = Utils.findRequiredViewAsType(source, R.id.iv_icon_checkbankaccountinfo, "field 'iv_Icon'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckBankAccountInfoActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Menu = null;
        target.iv_Icon = null;
        target.tv_name = null;

        // Detaching the listeners releases the views' hold on the activity after the fields are
        // cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
    }
}

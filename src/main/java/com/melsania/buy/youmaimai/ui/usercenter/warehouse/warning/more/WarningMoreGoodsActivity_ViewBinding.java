/*
 * Binds the four view fields of WarningMoreGoodsActivity and sends taps on tv_menu and tv_confirm
 * to its click method, undoing both in unbind. Each clickable view is found once, cast into its
 * field and kept privately so unbind can remove its listener. unbind throws if called again after
 * the bindings were cleared.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WarningMoreGoodsActivity_ViewBinding implements Unbinder {
    private WarningMoreGoodsActivity target;

    private View view2131297198;
    private View view2131297021;

    @UiThread
    public WarningMoreGoodsActivity_ViewBinding(WarningMoreGoodsActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarningMoreGoodsActivity_ViewBinding(final WarningMoreGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View and then cast, so the field and the listener share one
        // object.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131297198 = view;
        // Repeat taps before the main thread handles the first are dropped; click switches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Lookups throw if the id is missing or has another type, naming the field in the message.
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view2131297021 = view;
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
        WarningMoreGoodsActivity target = this.target;
        // A local copy is kept because this.target is cleared next; a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_menu = null;
        target.ll_search = null;
        target.rv_list = null;
        target.tv_confirm = null;

        // Listeners are detached through the stored views before those references are released.
        view2131297198.setOnClickListener(null);
        view2131297198 = null;
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
    }
}

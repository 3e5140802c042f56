/*
 * Connects MarketingPushActivity's three view fields to its layout and routes taps on tv_menu to
 * the activity's click method. The tv_menu view is kept in a field so that unbind can take its
 * click listener off again after the activity's fields are nulled. unbind may run only once; a
 * second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketingPushActivity_ViewBinding implements Unbinder {
    private MarketingPushActivity target;

    private View view2131301151;

    @UiThread
    public MarketingPushActivity_ViewBinding(MarketingPushActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketingPushActivity_ViewBinding(final MarketingPushActivity target, View source) {
        this.target = target;

        View view;
        // tv_menu is looked up once as a plain view so the same instance can be cast into the
        // field, kept for unbind, and given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, and passes
        // the rest to target.click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketingPushActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_menu = null;
        target.rv_list = null;
        target.sr_refresh = null;

        // Removing the listener drops the view's hold on the activity, which the anonymous
        // listener captures as target.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
    }
}

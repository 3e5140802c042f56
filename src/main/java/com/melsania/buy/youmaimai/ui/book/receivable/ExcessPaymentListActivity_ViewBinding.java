/*
 * Connects ExcessPaymentListActivity's view fields to the views in its layout by resource id, and
 * sends back-icon clicks to the activity's click method. unbind clears those fields, removes the
 * click listener and can run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExcessPaymentListActivity_ViewBinding implements Unbinder {
    private ExcessPaymentListActivity target;
    /**
     * Keeps the back-icon view so unbind can remove its click listener.
     */
    private View view2131297550;

    @UiThread
    public ExcessPaymentListActivity_ViewBinding(ExcessPaymentListActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExcessPaymentListActivity_ViewBinding(final ExcessPaymentListActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is found as a plain view, cast to ImageView, and its clicks are sent to
        // target.click through a DebouncingOnClickListener, which drops repeat taps that arrive in
        // quick succession.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
        target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
        // top_xian is declared as a plain View, so no cast is needed.
        target.top_xian = Utils.findRequiredView(source, R.id.top_xian, "field 'top_xian'");
        target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'sr_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExcessPaymentListActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rl_parent = null;
        target.bettom_view_layout = null;
        target.zhe = null;
        target.top_xian = null;
        target.tv_menu = null;
        target.rv_list = null;
        target.ll_empty = null;
        target.et_search = null;
        target.sr_refresh = null;

        // Removing the listener stops the back icon from holding a reference to the activity.
        view2131297550.setOnClickListener(null);
        view2131297550 = null;

    }
}

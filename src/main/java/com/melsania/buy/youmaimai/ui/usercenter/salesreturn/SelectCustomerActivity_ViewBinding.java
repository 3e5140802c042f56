/*
 * Binds the select-customer screen's views to the fields of a SelectCustomerActivity and sends
 * clicks on the back icon, the back text and the confirm button to its onViewClicked. The
 * constructor looks up each view under a source view and casts it to the field's type. For the
 * three clickable views, it also keeps the view in a field of this class. unbind later clears the
 * activity's fields and removes those listeners, so it must run once, after binding and before the
 * views are dropped.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCustomerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private SelectCustomerActivity target;
    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View view7f09050e;
    private View view7f09104b;
    private View view7f0900fa;

    @UiThread
    public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCustomerActivity_ViewBinding(final SelectCustomerActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field and method in this text if the id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09050e = view;
        // The listener ignores rapid repeat clicks and passes on the clicked view, so
        // onViewClicked tells the three buttons apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        view7f09104b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.refresh_receive, "field 'refreshReceive'", SmartRefreshLayout.class);
        target.tv_big_text = Utils.findRequiredViewAsType(source, R.id.tv_big_text, "field 'tv_big_text'", TextView.class);
        target.ib_index = Utils.findRequiredViewAsType(source, R.id.ib_index, "field 'ib_index'", IndexBar.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
        target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", TextView.class);
        view7f0900fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCustomerActivity target = this.target;
        // A second unbind, or one after binding was already cleared, ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above trips on any later call.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tv_back = null;
        target.rv_list = null;
        target.refreshReceive = null;
        target.tv_big_text = null;
        target.ib_index = null;
        target.et_search = null;
        target.bt_ok = null;
        target.top_view_layout = null;
        target.iv_menu = null;

        // Removing the listener drops the reference to the activity that it captured, which would
        // otherwise stay reachable from the view.
        view7f09050e.setOnClickListener(null);
        view7f09050e = null;
        view7f09104b.setOnClickListener(null);
        view7f09104b = null;
        view7f0900fa.setOnClickListener(null);
        view7f0900fa = null;
    }
}

/*
 * Binds the views of ReceiveBillListActivity's layout to the activity's fields and routes taps on
 * the back icon, the menu icon and the new button to target.onViewClicked. Every lookup is
 * required, so a missing id fails when the constructor runs. unbind clears each field, detaches
 * the three listeners and may be called only once.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

public class ReceiveBillListActivity_ViewBinding implements Unbinder {
    private ReceiveBillListActivity target;

    /**
     * The three click views are kept so unbind can remove their listeners.
     */
    private View backClickView;
    private View menuClickView;
    private View newClickView;

    @UiThread
    public ReceiveBillListActivity_ViewBinding(ReceiveBillListActivity target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveBillListActivity_ViewBinding(final ReceiveBillListActivity target, View source) {
        this.target = target;

        View view;
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // The description text is what appears in the error if iv_back is not in source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = view;
        // The debouncing listener drops a second tap while the first is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view with id iv_menu is stored in the field iv_new; any change to the layout or the
        // activity must keep this pairing intact.
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_new' and method 'onViewClicked'");
        target.iv_new = Utils.castView(view, R.id.iv_menu, "field 'iv_new'", ImageView.class);
        menuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.rv_receive, "field 'v_registerorder_list'", RecyclerView.class);
        target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.refresh_receive, "field 'refreshReceive'", SmartRefreshLayout.class);
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);

        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        // v_line stays a plain View, with no cast, so any widget type may sit under that id.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'onViewClicked'");
        target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", Button.class);
        newClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReceiveBillListActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rl_parent = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.iv_new = null;
        target.et_search = null;
        target.v_registerorder_list = null;
        target.refreshReceive = null;
        target.rv_sort = null;
        target.ll_sort = null;
        target.v_line = null;
        target.bt_new = null;
        target.rl_new = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous click classes.
        backClickView.setOnClickListener(null);
        backClickView = null;

        menuClickView.setOnClickListener(null);
        menuClickView = null;

        newClickView.setOnClickListener(null);
        newClickView = null;
    }
}

/*
 * Wires SelectFriendsActivity's views through ButterKnife helpers: the constructor finds each
 * required view under the given root, stores it on the activity, and sends clicks on the three
 * page tabs and the confirm button to the activity's single click method. unbind reverses this,
 * nulling the activity's fields and detaching the four listeners whose views it kept.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectFriendsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private SelectFriendsActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View view2131298941;
    private View view2131298942;
    private View view2131298943;
    private View view2131300633;

    @UiThread
    public SelectFriendsActivity_ViewBinding(SelectFriendsActivity target) {
        // With no explicit root, lookups run against the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectFriendsActivity_ViewBinding(final SelectFriendsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field or method in its message, when the id is
        // missing from the layout, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.page1, "field 'page1' and method 'click'");
        target.page1 = Utils.castView(view, R.id.page1, "field 'page1'", TextView.class);
        view2131298941 = view;
        // The debouncing listener ignores rapid repeat clicks; every clickable view calls the same
        // click method, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page2, "field 'page2' and method 'click'");
        target.page2 = Utils.castView(view, R.id.page2, "field 'page2'", TextView.class);
        view2131298942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page3, "field 'page3' and method 'click'");
        target.page3 = Utils.castView(view, R.id.page3, "field 'page3'", TextView.class);
        view2131298943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        // The confirm button gets no field on the activity; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        view2131300633 = view;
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
        SelectFriendsActivity target = this.target;
        // A second call throws, so unbind must run exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.page1 = null;
        target.page2 = null;
        target.page3 = null;
        target.rv_sort = null;
        target.et_search = null;
        target.sr_refresh = null;
        target.rv_list = null;
        target.indexBar = null;
        target.tvSideBarHint = null;

        view2131298941.setOnClickListener(null);
        view2131298941 = null;
        view2131298942.setOnClickListener(null);
        view2131298942 = null;
        view2131298943.setOnClickListener(null);
        view2131298943 = null;
        view2131300633.setOnClickListener(null);
        view2131300633 = null;
    }
}

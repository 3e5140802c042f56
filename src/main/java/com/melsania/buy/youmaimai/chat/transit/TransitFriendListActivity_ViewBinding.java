/*
 * Binds TransitFriendListActivity's view fields from a root view, which is the window's decor view
 * by default, and sends clicks on eight views to target.click through debouncing listeners. Each
 * clickable view is also kept in a field of this binding so unbind can detach its listener. unbind
 * nulls every bound field on the activity and then removes those listeners; a second call throws.
 * Binding must run on the UI thread after the activity's layout exists, because each lookup here
 * is required and fails when an id is not found.
 */
package com.melsania.buy.youmaimai.chat.transit;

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
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransitFriendListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and then used as the flag that bindings are already cleared.
     */
    private TransitFriendListActivity target;

    /**
     * These eight views each hold a listener that captures the target, so they are kept for unbind
     * to detach.
     */
    private View view2131302000;
    private View view2131301542;
    private View view2131297551;
    private View view2131298454;
    private View view2131298455;
    private View view2131298456;
    private View view2131298457;
    private View view2131301727;

    /**
     * Searching from the decor view reaches ids anywhere in the window, so setContentView must
     * already have run.
     */
    @UiThread
    public TransitFriendListActivity_ViewBinding(TransitFriendListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransitFriendListActivity_ViewBinding(final TransitFriendListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'click'");
        target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
        view2131302000 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on
        // the main thread, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight clickable views share target.click, so that method must tell them
                // apart by the id of the view it receives.
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'tv_purchase2' and method 'click'");
        target.tv_purchase2 = Utils.castView(view, R.id.tv_purchase2, "field 'tv_purchase2'", TextView.class);
        view2131301542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'click'");
        target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
        view2131297551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views without a click handler are found and cast in one step, and no reference to them
        // is kept here because there is no listener to remove.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        // The four print-style rows repeat one pattern: a clickable LinearLayout, its TextView,
        // and a plain View.
        view = Utils.findRequiredView(source, R.id.ll_print_style_1, "field 'll_print_style_1' and method 'click'");
        target.ll_print_style_1 = Utils.castView(view, R.id.ll_print_style_1, "field 'll_print_style_1'", LinearLayout.class);
        view2131298454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_print_style_1 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_1, "field 'tv_print_style_1'", TextView.class);
        // Bound as a plain View, so no cast is needed and any view type in the layout is accepted.
        target.view_print_style_1 = Utils.findRequiredView(source, R.id.view_print_style_1, "field 'view_print_style_1'");
        view = Utils.findRequiredView(source, R.id.ll_print_style_2, "field 'll_print_style_2' and method 'click'");
        target.ll_print_style_2 = Utils.castView(view, R.id.ll_print_style_2, "field 'll_print_style_2'", LinearLayout.class);
        view2131298455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_print_style_2 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_2, "field 'tv_print_style_2'", TextView.class);
        target.view_print_style_2 = Utils.findRequiredView(source, R.id.view_print_style_2, "field 'view_print_style_2'");
        view = Utils.findRequiredView(source, R.id.ll_print_style_3, "field 'll_print_style_3' and method 'click'");
        target.ll_print_style_3 = Utils.castView(view, R.id.ll_print_style_3, "field 'll_print_style_3'", LinearLayout.class);
        view2131298456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_print_style_3 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_3, "field 'tv_print_style_3'", TextView.class);
        target.view_print_style_3 = Utils.findRequiredView(source, R.id.view_print_style_3, "field 'view_print_style_3'");
        view = Utils.findRequiredView(source, R.id.ll_print_style_4, "field 'll_print_style_4' and method 'click'");
        target.ll_print_style_4 = Utils.castView(view, R.id.ll_print_style_4, "field 'll_print_style_4'", LinearLayout.class);
        view2131298457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_print_style_4 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_4, "field 'tv_print_style_4'", TextView.class);
        target.view_print_style_4 = Utils.findRequiredView(source, R.id.view_print_style_4, "field 'view_print_style_4'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // The view with id gridview must be a DemoGridView in the layout, or the cast throws
        // during binding.
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", DemoGridView.class);
        target.ll_gridview = Utils.findRequiredViewAsType(source, R.id.ll_gridview, "field 'll_gridview'", LinearLayout.class);
        // The field name in the description string differs from the id name; it appears only in
        // error messages.
        view = Utils.findRequiredView(source, R.id.tv_share_weixin, "field 'tvShareWeixin' and method 'click'");
        target.tvShareWeixin = Utils.castView(view, R.id.tv_share_weixin, "field 'tvShareWeixin'", TextView.class);
        view2131301727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ll_select_friend = Utils.findRequiredViewAsType(source, R.id.ll_select_friend, "field 'll_select_friend'", LinearLayout.class);
        target.ll_select_session = Utils.findRequiredViewAsType(source, R.id.ll_select_session, "field 'll_select_session'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransitFriendListActivity target = this.target;
        // A second unbind throws here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding stops referring to the activity even if a
        // later step fails.
        this.target = null;

        // After this step the activity holds no references to the bound views.
        target.tv_title2 = null;
        target.tv_purchase2 = null;
        target.iv_back2 = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.ll_print_style_1 = null;
        target.tv_print_style_1 = null;
        target.view_print_style_1 = null;
        target.ll_print_style_2 = null;
        target.tv_print_style_2 = null;
        target.view_print_style_2 = null;
        target.ll_print_style_3 = null;
        target.tv_print_style_3 = null;
        target.view_print_style_3 = null;
        target.ll_print_style_4 = null;
        target.tv_print_style_4 = null;
        target.view_print_style_4 = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_empty = null;
        target.tv_empty = null;
        target.rv_list = null;
        target.mGridView = null;
        target.ll_gridview = null;
        target.tvShareWeixin = null;
        target.ll_select_friend = null;
        target.ll_select_session = null;

        // Removing each listener drops the anonymous handlers, which hold the final target, so the
        // views no longer reach the activity through them.
        view2131302000.setOnClickListener(null);
        view2131302000 = null;
        view2131301542.setOnClickListener(null);
        view2131301542 = null;
        view2131297551.setOnClickListener(null);
        view2131297551 = null;
        view2131298454.setOnClickListener(null);
        view2131298454 = null;
        view2131298455.setOnClickListener(null);
        view2131298455 = null;
        view2131298456.setOnClickListener(null);
        view2131298456 = null;
        view2131298457.setOnClickListener(null);
        view2131298457 = null;
        view2131301727.setOnClickListener(null);
        view2131301727 = null;
    }
}

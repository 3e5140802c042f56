/*
 * Binds the layout views of SelectBillsListActivity to its fields. The constructor looks up each
 * view by id under a root view and stores it in the activity's matching field. It also routes
 * clicks on the back icon, the menu text and the upload text to the activity's single
 * onViewClicked handler. Those three clickable views are kept here as well, so that unbind can
 * later detach their listeners. Binding has to happen on the UI thread before the fields are used,
 * and unbind clears everything and may run only once.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectBillsListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private SelectBillsListActivity target;

    /**
     * Kept only so unbind can remove the click listeners after the activity's own fields have been
     * nulled.
     */
    private View viewIvBack;
    private View viewTvMenu;
    private View viewUpload;

    @UiThread
    public SelectBillsListActivity_ViewBinding(SelectBillsListActivity target) {
        // Uses the window's decor view as the root, so each id is searched for across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBillsListActivity_ViewBinding(final SelectBillsListActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this id; Utils puts it in
        // the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // A DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
        // handled, so rapid taps do not call onViewClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same handler and pass it the clicked view, which
                // lets the handler branch on that view's id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast together, throwing
        // IllegalStateException if the id is absent or the view is not of the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sum_tv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sum_tv'", TextView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
        target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
        target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
        target.je_tv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'je_tv'", TextView.class);
        target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        viewTvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
        target.upload = Utils.castView(view, R.id.upload, "field 'upload'", TextView.class);
        viewUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'v_registerorder_list'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.checkall = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkall'", CheckBox.class);
        target.pr_goodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'pr_goodsmform'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBillsListActivity target = this.target;
        // A second call throws instead of passing quietly, because target and the saved listener
        // views are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.sum_tv = null;
        target.rl_parent = null;
        target.bettom_view_layout = null;
        target.zhe = null;
        target.ll_create = null;
        target.je_tv = null;
        target.botton_layout = null;
        target.tv_menu = null;
        target.upload = null;
        target.v_registerorder_list = null;
        target.ll_empty = null;
        target.checkall = null;
        target.pr_goodsmform = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // capture the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvMenu.setOnClickListener(null);
        viewTvMenu = null;
        viewUpload.setOnClickListener(null);
        viewUpload = null;
    }
}

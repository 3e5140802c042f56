/*
 * Binds views in SelectAccountCustomerActivity's layout to its fields through ButterKnife helpers,
 * and sends clicks on four of them to the activity's onViewClicked. The constructor looks up each
 * view by id, casts it and stores it on the activity. For each clickable view it also keeps the
 * view in a field of this class so unbind can detach the listener later. unbind nulls every
 * activity field and listener, and may succeed only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectAccountCustomerActivity_ViewBinding implements Unbinder {
    private SelectAccountCustomerActivity target;

    /**
     * Kept only so unbind can remove the click listeners after the activity's own fields have been
     * nulled.
     */
    private View ivBackView;
    private View tvBackView;
    private View btOkView;
    private View reltAllCustomerView;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set;
     * otherwise the first required lookup fails.
     */
    @UiThread
    public SelectAccountCustomerActivity_ViewBinding(SelectAccountCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAccountCustomerActivity_ViewBinding(final SelectAccountCustomerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, with this
        // description naming the field and method in the message; castView throws the same
        // exception if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // finished, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        tvBackView = view;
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
        // The field is typed as TextView, so the layout element may be a TextView or any subclass
        // of it.
        target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", TextView.class);
        btOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        // Ids ending in _salesorderfragment are bound to fields without that suffix; the layout
        // must contain each of these ids or binding fails.
        view = Utils.findRequiredView(source, R.id.relt_allcustomerclassfication_salesorderfragment, "field 'relt_allcustomerclassfication' and method 'onViewClicked'");
        target.relt_allcustomerclassfication = Utils.castView(view, R.id.relt_allcustomerclassfication_salesorderfragment, "field 'relt_allcustomerclassfication'", RelativeLayout.class);
        reltAllCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_allcustomerclassfication = Utils.findRequiredViewAsType(source, R.id.tv_allcustomerclassfication_salesorderfragment, "field 'tv_allcustomerclassfication'", TextView.class);
        // No cast here, so this field is a plain View and any view type in the layout fits.
        target.view_allcustomerclassfication = Utils.findRequiredView(source, R.id.view_allcustomerclassfication_salesorderfragment, "field 'view_allcustomerclassfication'");
        target.rl_customerclassification = Utils.findRequiredViewAsType(source, R.id.rl_customerclassification_salesorderfragment, "field 'rl_customerclassification'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a second unbind finds
        // null and throws instead of touching released views.
        SelectAccountCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding on to its view tree after
        // unbinding.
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
        target.relt_allcustomerclassfication = null;
        target.tv_allcustomerclassfication = null;
        target.view_allcustomerclassfication = null;
        target.rl_customerclassification = null;

        // Listeners are removed through the views kept here, because the activity's fields are
        // already null; each anonymous listener references the activity, so detaching it breaks
        // that link too.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        btOkView.setOnClickListener(null);
        btOkView = null;
        reltAllCustomerView.setOnClickListener(null);
        reltAllCustomerView = null;
    }
}

/*
 * Connects SelectCustomerActivity's view fields to the views in its layout, sends clicks on four
 * of those views to the activity's onViewClicked, and undoes all of this in unbind. The
 * constructor looks up each view by id under a root view, casts it to the field's type and stores
 * it on the activity. The four clickable views are also kept here so that their listeners can be
 * removed later. unbind may run only once, and after it runs every bound field on the activity is
 * null.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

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

public class SelectCustomerActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private SelectCustomerActivity target;

    /**
     * The views that were given click listeners, held here so unbind can detach those listeners
     * after it clears the activity's own fields.
     */
    private View ivBackView;
    private View tvBackView;
    private View btOkView;
    private View reltAllcustomerclassficationView;

    @UiThread
    public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCustomerActivity_ViewBinding(final SelectCustomerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this description, when the id is
        // absent. A layout that lacks any of these views therefore fails here instead of leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled. Every click goes to the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // Views without listeners are looked up and cast in one step.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.refresh_receive, "field 'refreshReceive'", SmartRefreshLayout.class);
        target.tv_big_text = Utils.findRequiredViewAsType(source, R.id.tv_big_text, "field 'tv_big_text'", TextView.class);
        target.ib_index = Utils.findRequiredViewAsType(source, R.id.ib_index, "field 'ib_index'", IndexBar.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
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
        view = Utils.findRequiredView(source, R.id.relt_allcustomerclassfication_salesorderfragment, "field 'relt_allcustomerclassfication' and method 'onViewClicked'");
        target.relt_allcustomerclassfication = Utils.castView(view, R.id.relt_allcustomerclassfication_salesorderfragment, "field 'relt_allcustomerclassfication'", RelativeLayout.class);
        reltAllcustomerclassficationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_allcustomerclassfication = Utils.findRequiredViewAsType(source, R.id.tv_allcustomerclassfication_salesorderfragment, "field 'tv_allcustomerclassfication'", TextView.class);
        // This field is kept as a plain View, so no cast is made.
        target.view_allcustomerclassfication = Utils.findRequiredView(source, R.id.view_allcustomerclassfication_salesorderfragment, "field 'view_allcustomerclassfication'");
        target.rl_customerclassification = Utils.findRequiredViewAsType(source, R.id.rl_customerclassification_salesorderfragment, "field 'rl_customerclassification'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCustomerActivity target = this.target;
        // A second unbind finds target already null and fails instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call sees the bindings as gone.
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
        target.relt_allcustomerclassfication = null;
        target.tv_allcustomerclassfication = null;
        target.view_allcustomerclassfication = null;
        target.rl_customerclassification = null;

        // Each anonymous listener holds the activity, so removing the listeners stops the views
        // from keeping the activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        btOkView.setOnClickListener(null);
        btOkView = null;
        reltAllcustomerclassficationView.setOnClickListener(null);
        reltAllcustomerclassficationView = null;
    }
}

/*
 * Connects the views in OrderTaskListAddActivity's layout to the activity's fields, and sends
 * clicks on the back icon, the menu text and the upload text to the activity's onViewClicked. The
 * constructor looks up each id under the source view and throws if a view is missing or has the
 * wrong type. Afterwards unbind sets those fields to null and removes the three click listeners.
 * Only one unbind is allowed for each binding object.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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

public class OrderTaskListAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. unbind sets it to null, and a second unbind uses
     * that null to tell that it has already run.
     */
    private OrderTaskListAddActivity target;

    /**
     * These three views are the only ones given click listeners. They are kept here so unbind can
     * remove those listeners. The other views are held only by the activity's own fields.
     */
    private View ivBackClickView;
    private View tvMenuClickView;
    private View uploadClickView;

    @UiThread
    public OrderTaskListAddActivity_ViewBinding(OrderTaskListAddActivity target) {
        // Uses the activity window's decor view as the root, so every id is searched for in the
        // whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderTaskListAddActivity_ViewBinding(final OrderTaskListAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found. The description string names the field
        // and the click method, and it appears in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // ButterKnife's DebouncingOnClickListener suppresses repeated clicks that come in quick
        // succession, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share this one handler. It receives the clicked view,
                // so the activity must tell the three apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sum_tv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sum_tv'", TextView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
        target.rl_date = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
        target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
        target.je_tv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'je_tv'", TextView.class);
        // top_xian is bound as a plain View, with no type check or cast.
        target.top_xian = Utils.findRequiredView(source, R.id.top_xian, "field 'top_xian'");
        target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", RelativeLayout.class);
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        // The local view variable is reused here. The listener is attached to whatever view the
        // lookup just returned, so this lookup must stay right before its setOnClickListener.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        tvMenuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
        target.upload = Utils.castView(view, R.id.upload, "field 'upload'", TextView.class);
        uploadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'v_registerorder_list'", RecyclerView.class);
        target.pr_goodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'pr_goodsmform'", SmartRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.checkall = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkall'", CheckBox.class);
        target.time_pw = Utils.findRequiredViewAsType(source, R.id.time_pw, "field 'time_pw'", ImageView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local and then clears the field. A second unbind therefore
        // throws instead of quietly setting already-null fields again.
        OrderTaskListAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting every field to null lets the views be collected while the activity object still
        // exists. Any later access to these fields from the activity gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.sum_tv = null;
        target.rl_parent = null;
        target.bettom_view_layout = null;
        target.rl_date = null;
        target.zhe = null;
        target.je_tv = null;
        target.top_xian = null;
        target.botton_layout = null;
        target.end_time = null;
        target.start_time = null;
        target.tv_menu = null;
        target.upload = null;
        target.v_registerorder_list = null;
        target.pr_goodsmform = null;
        target.ll_empty = null;
        target.checkall = null;
        target.time_pw = null;
        target.et_search = null;

        // Removes the listeners so the views no longer hold the anonymous listeners, each of which
        // holds the activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvMenuClickView.setOnClickListener(null);
        tvMenuClickView = null;
        uploadClickView.setOnClickListener(null);
        uploadClickView = null;
    }
}

/*
 * Binds an activity's view fields to views found under a root view and sends clicks on five of
 * those views to the activity's single onViewClicked, which tells them apart by view id. The
 * constructor binds everything at once and unbind undoes it, so one binding object serves one bind
 * and one unbind. The target reference and the five viewSource fields are the state the two phases
 * share.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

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

public class CustomGroupAddPersonActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null and uses that null to
     * detect a second call.
     */
    private CustomGroupAddPersonActivity target;

    /**
     * The five clickable views are kept here in bind order so unbind can detach their listeners
     * after the activity's fields have been nulled.
     */
    private View viewSource;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's content once its layout is set.
     */
    @UiThread
    public CustomGroupAddPersonActivity_ViewBinding(CustomGroupAddPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws an IllegalStateException naming the field from the description
     * string when an id is absent, so a layout missing any of these ids stops binding at that
     * view; castView likewise throws if the view has another type.
     */
    @UiThread
    public CustomGroupAddPersonActivity_ViewBinding(final CustomGroupAddPersonActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewSource = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call and are not kept in a
        // viewSource field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_friends, "field 'tv_friends' and method 'onViewClicked'");
        target.tv_friends = Utils.castView(view, R.id.tv_friends, "field 'tv_friends'", TextView.class);
        viewSource3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_worker, "field 'tv_worker' and method 'onViewClicked'");
        target.tv_worker = Utils.castView(view, R.id.tv_worker, "field 'tv_worker'", TextView.class);
        viewSource4 = view;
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
        target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
        target.bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.bottomAdminRecycler, "field 'bottomAdminRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
        target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", TextView.class);
        viewSource5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.ll_bottomAdminRecycler, "field 'll_bottomAdminRecycler'", LinearLayout.class);
    }

    /**
     * Nulling this.target before clearing the fields makes any later unbind call throw instead of
     * touching the activity again.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomGroupAddPersonActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.iv_menu = null;
        target.tv_back = null;
        target.tv_friends = null;
        target.tv_worker = null;
        target.rv_list = null;
        target.refreshReceive = null;
        target.tv_big_text = null;
        target.ib_index = null;
        target.et_search = null;
        target.top_view_layout = null;
        target.bottomAdminRecycler = null;
        target.bt_ok = null;
        target.ll_bottomAdminRecycler = null;

        // Each anonymous listener captures the activity, so removing them here stops the views
        // from keeping it reachable after unbind.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;
        viewSource5.setOnClickListener(null);
        viewSource5 = null;
    }
}

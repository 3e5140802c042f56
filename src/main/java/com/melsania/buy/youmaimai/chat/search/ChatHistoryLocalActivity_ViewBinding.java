/*
 * Binds ChatHistoryLocalActivity's view fields to layout views and routes clicks to its
 * onViewClicked, under ButterKnife's Unbinder contract. The constructor looks up each required
 * view by id, casts it to the declared type and assigns it to the target's field. The six
 * clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and are also
 * kept in this class's own fields so unbind can detach them. unbind clears the target's fields and
 * those listeners and may run only once.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.xcpulltoloadmorelistview.XCPullToLoadMoreListView;

public class ChatHistoryLocalActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ChatHistoryLocalActivity target;

    /**
     * These views are held only so unbind can remove their click listeners.
     */
    private View ivBackView;
    private View tvTitleView;
    private View ivMenuView;
    private View tvBackView;
    private View llImorderPendingView;
    private View llImorderProcessedView;

    @UiThread
    public ChatHistoryLocalActivity_ViewBinding(ChatHistoryLocalActivity target) {
        // The window's decor view is used as the root, so ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatHistoryLocalActivity_ViewBinding(final ChatHistoryLocalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, naming the field and
        // method in its message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_menu, like the views bound on the next lines, only gets a field and no click
        // handling.
        target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        target.mPTLListView = Utils.findRequiredViewAsType(source, R.id.xc_chat_list_message_other, "field 'mPTLListView'", XCPullToLoadMoreListView.class);
        target.chat_include_bottom = Utils.findRequiredViewAsType(source, R.id.chat_include_bottom, "field 'chat_include_bottom'", LinearLayout.class);
        target.tv_imorder_num = Utils.findRequiredViewAsType(source, R.id.tv_imorder_num, "field 'tv_imorder_num'", TextView.class);
        target.tv_imorder_num2 = Utils.findRequiredViewAsType(source, R.id.tv_imorder_num2, "field 'tv_imorder_num2'", TextView.class);
        // tv_back and the two order views below get click handling only and no target field;
        // onViewClicked receives the view so it can tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_imorder_pending, "method 'onViewClicked'");
        llImorderPendingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_imorder_processed, "method 'onViewClicked'");
        llImorderProcessedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatHistoryLocalActivity target = this.target;
        // A second unbind fails here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's fields are nulled so the activity drops its references to the views.
        target.ivBack = null;
        target.tvTitle = null;
        target.tv_menu = null;
        target.iv_menu = null;
        target.rootLayout = null;
        target.mPTLListView = null;
        target.chat_include_bottom = null;
        target.tv_imorder_num = null;
        target.tv_imorder_num2 = null;

        // Removing each listener breaks the link from the view back to the target through the
        // anonymous listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        llImorderPendingView.setOnClickListener(null);
        llImorderPendingView = null;
        llImorderProcessedView.setOnClickListener(null);
        llImorderProcessedView = null;
    }
}

/*
 * Connects the permissions activity's annotated fields and click handler to views of its layout.
 * The constructor looks up each required view by id and assigns it to the matching activity field
 * with a type check. It attaches a debouncing click listener that forwards to onViewClicked for
 * the six clickable ids. Those clickable views are also kept in this object's own fields so unbind
 * can detach their listeners. unbind clears everything once and refuses a second call.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CommunicateGroupPermissionsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null and uses that to detect a
     * repeated call.
     */
    private CommunicateGroupPermissionsActivity target;

    /**
     * Kept only so unbind can remove the listeners; the last three views have no matching field in
     * the activity.
     */
    private View viewIvBack;
    private View viewTvTitle;
    private View viewBtConfirm;

    private View viewLlInvisible;

    private View viewLlPrivateChat;

    private View viewLlHead;

    @UiThread
    public CommunicateGroupPermissionsActivity_ViewBinding(CommunicateGroupPermissionsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunicateGroupPermissionsActivity_ViewBinding(final CommunicateGroupPermissionsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores a click that follows another too closely across all
        // bound views, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_Title' and method 'onViewClicked'");
        target.tv_Title = Utils.castView(view, R.id.tv_title, "field 'tv_Title'", TextView.class);
        viewTvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm_communicategrouppermissionsadmin, "field 'bt_confirm' and method 'onViewClicked'");
        target.bt_confirm = Utils.castView(view, R.id.bt_confirm_communicategrouppermissionsadmin, "field 'bt_confirm'", Button.class);
        viewBtConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The switches are only assigned and get no listener, so unbind just nulls them without
        // any detaching.
        target.st_Exitgroup = Utils.findRequiredViewAsType(source, R.id.st_exitgroup_communicategrouppermissionsadmin, "field 'st_Exitgroup'", Switch.class);
        target.st_Invisible = Utils.findRequiredViewAsType(source, R.id.st_invisible_communicategrouppermissionsadmin, "field 'st_Invisible'", Switch.class);
        target.st_Closeprivatechat = Utils.findRequiredViewAsType(source, R.id.st_closeprivatechat_communicategrouppermissionsadmin, "field 'st_Closeprivatechat'", Switch.class);
        target.st_Headinfo = Utils.findRequiredViewAsType(source, R.id.st_headinfo_communicategrouppermissionsadmin, "field 'st_Headinfo'", Switch.class);
        target.st_Lookorder = Utils.findRequiredViewAsType(source, R.id.st_lookorder_communicategrouppermissionsadmin, "field 'st_Lookorder'", Switch.class);
        target.st_Paymentorder = Utils.findRequiredViewAsType(source, R.id.st_paymentorder_communicategrouppermissionsadmin, "field 'st_Paymentorder'", Switch.class);
        target.st_Receivablesorder = Utils.findRequiredViewAsType(source, R.id.st_receivablesorder_communicategrouppermissionsadmin, "field 'st_Receivablesorder'", Switch.class);
        target.st_orderprice = Utils.findRequiredViewAsType(source, R.id.st_orderprice_communicatagrouppermission, "field 'st_orderprice'", Switch.class);
        // Only the click is bound for these rows; the view is stored locally so its listener can
        // be removed in unbind.
        view = Utils.findRequiredView(source, R.id.ll_invisible, "method 'onViewClicked'");
        viewLlInvisible = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_private_chat, "method 'onViewClicked'");
        viewLlPrivateChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
        viewLlHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared before the activity's fields are nulled.
        CommunicateGroupPermissionsActivity target = this.target;
        if (target == null) {
            // A second unbind call ends here, because the first one already nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's view references; after this the activity's bound fields are null
        // and must not be used.
        target.iv_Back = null;
        target.tv_Title = null;
        target.bt_confirm = null;
        target.st_Exitgroup = null;
        target.st_Invisible = null;
        target.st_Closeprivatechat = null;
        target.st_Headinfo = null;
        target.st_Lookorder = null;
        target.st_Paymentorder = null;
        target.st_Receivablesorder = null;
        target.st_orderprice = null;

        // Each listener is removed before its reference is dropped, so the view no longer points
        // back to the activity through the forwarding listener.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvTitle.setOnClickListener(null);
        viewTvTitle = null;
        viewBtConfirm.setOnClickListener(null);
        viewBtConfirm = null;
        viewLlInvisible.setOnClickListener(null);
        viewLlInvisible = null;
        viewLlPrivateChat.setOnClickListener(null);
        viewLlPrivateChat = null;
        viewLlHead.setOnClickListener(null);
        viewLlHead = null;
    }
}

/*
 * Connects the views of a LoginTimeActivity layout to that activity's fields and sends their
 * clicks to its onViewClicked method, then undoes this wiring. The constructor looks up each view
 * by id under a root view, casts it and stores it on the target. For nine views it also attaches a
 * debouncing click listener that passes the tapped View to target.onViewClicked, and keeps that
 * view in a field of this class. unbind clears the target's fields, removes those listeners and
 * drops the kept views, and throws if it is called a second time.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LoginTimeActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; set to null by unbind, which also marks this
     * binding as already cleared.
     */
    private LoginTimeActivity target;

    /**
     * This and the other View fields below exist only so unbind can remove the click listeners
     * later; their names are used as they stand.
     */
    private View view2131296820;

    private View view2131296860;

    private View view2131296301;

    private View view2131296364;

    private View view2131297606;

    private View view2131297600;

    private View view2131297580;

    private View view2131297570;

    private View view2131297647;

    /**
     * Uses the window's decor view as the root, so any view in the activity's window can be found
     * by id.
     */
    @UiThread
    public LoginTimeActivity_ViewBinding(LoginTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception whose message includes the quoted description when the
     * id is missing under source or the view has another type, so a layout change shows up here at
     * bind time rather than later as a null field.
     */
    @UiThread
    public LoginTimeActivity_ViewBinding(final LoginTimeActivity target, View source) {
        this.target = target;

        View view;
        // These twelve views only get stored on the target and receive no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
        target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
        target.rvNormal = Utils.findRequiredViewAsType(source, R.id.rv_normal, "field 'rvNormal'", RecyclerView.class);
        target.rvGexing = Utils.findRequiredViewAsType(source, R.id.rv_gexing, "field 'rvGexing'", RecyclerView.class);
        target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.switch_ban = Utils.findRequiredViewAsType(source, R.id.switch_ban, "field 'switch_ban'", Switch.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        // The view is found untyped first and then cast, so the same instance is both stored in
        // the field and given the listener; the description covers both field and method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onViewClicked'");
        target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
        view2131296820 = view;
        // A debounced listener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap calls onViewClicked once. Every listener here calls
        // the same method, which must tell the views apart through v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'onViewClicked'");
        target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
        view2131296860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
        view2131296301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
        target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining five views have no field on the activity, so the fields of this class are
        // the only references to them held here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week_set, "method 'onViewClicked'");
        view2131297606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onViewClicked'");
        view2131297600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_normal_jie, "method 'onViewClicked'");
        view2131297580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gexing_jie, "method 'onViewClicked'");
        view2131297570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must run at most once, and only after the constructor has finished, since it dereferences
     * every kept view field.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling this.target first makes a second call fail fast with
        // IllegalStateException instead of clearing again.
        LoginTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from reaching views that may no longer be valid
        // after unbinding.
        target.tvTitle = null;
        target.ivHead = null;
        target.tvUsername = null;
        target.tvStation = null;
        target.rvWeek = null;
        target.rvNormal = null;
        target.rvGexing = null;
        target.rl_select = null;
        target.tv_name = null;
        target.switch_ban = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.ll_start_time = null;
        target.ll_end_time = null;
        target.btn_cancel = null;
        target.btn_ok = null;

        // Each anonymous listener captures the final target parameter, so removing it stops the
        // views from keeping the activity reachable. Dropping each field afterwards releases the
        // view itself.
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131296301.setOnClickListener(null);
        view2131296301 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131297647.setOnClickListener(null);
        view2131297647 = null;
        view2131297606.setOnClickListener(null);
        view2131297606 = null;
        view2131297600.setOnClickListener(null);
        view2131297600 = null;
        view2131297580.setOnClickListener(null);
        view2131297580 = null;
        view2131297570.setOnClickListener(null);
        view2131297570 = null;
    }
}

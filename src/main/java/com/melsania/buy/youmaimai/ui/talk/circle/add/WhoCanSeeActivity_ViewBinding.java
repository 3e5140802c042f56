/*
 * Connects WhoCanSeeActivity to its layout. The constructor looks up five views into the
 * activity's fields and attaches a click handler to seven views, each forwarding the click to
 * onViewClicked. The clickable views are kept in fields so that unbind can detach their handlers
 * and drop every reference. unbind works once per binding, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WhoCanSeeActivity_ViewBinding implements Unbinder {
    private WhoCanSeeActivity target;

    /**
     * Each field holds one clickable view found in the constructor, kept only so unbind can remove
     * its listener.
     */
    private View view2131297550;
    private View view2131301544;
    private View view2131299327;
    private View view2131299516;
    private View view2131299549;
    private View view2131299324;
    private View view2131299325;

    @UiThread
    public WhoCanSeeActivity_ViewBinding(WhoCanSeeActivity target) {
        // Searches the activity's decor view, so any view in the window can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WhoCanSeeActivity_ViewBinding(final WhoCanSeeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so a layout mismatch shows up at bind time instead of as a
        // null later.
        target.tvFriendType = Utils.findRequiredViewAsType(source, R.id.tv_friend_type, "field 'tvFriendType'", TextView.class);
        target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        target.ivPrivate = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'ivPrivate'", ImageView.class);
        target.ivBufen = Utils.findRequiredViewAsType(source, R.id.iv_bufen, "field 'ivBufen'", ImageView.class);
        target.ivBukan = Utils.findRequiredViewAsType(source, R.id.iv_bukan, "field 'ivBukan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the earlier one has
        // been handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
        view2131301544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_can_see is wired to the same handler as the others; what a click does is decided
        // inside onViewClicked by the view id.
        view = Utils.findRequiredView(source, R.id.rl_can_see, "method 'onViewClicked'");
        view2131299327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_open, "method 'onViewClicked'");
        view2131299516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_private, "method 'onViewClicked'");
        view2131299549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bufen, "method 'onViewClicked'");
        view2131299324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bukan, "method 'onViewClicked'");
        view2131299325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling the field first is what lets the null check
        // reject a repeated unbind.
        WhoCanSeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to views of a layout that is being
        // torn down.
        target.tvFriendType = null;
        target.ivOpen = null;
        target.ivPrivate = null;
        target.ivBufen = null;
        target.ivBukan = null;

        // Removing each listener stops the anonymous handlers, which capture target, from keeping
        // the activity reachable through its views.
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131301544.setOnClickListener(null);
        view2131301544 = null;
        view2131299327.setOnClickListener(null);
        view2131299327 = null;
        view2131299516.setOnClickListener(null);
        view2131299516 = null;
        view2131299549.setOnClickListener(null);
        view2131299549 = null;
        view2131299324.setOnClickListener(null);
        view2131299324 = null;
        view2131299325.setOnClickListener(null);
        view2131299325 = null;
    }
}

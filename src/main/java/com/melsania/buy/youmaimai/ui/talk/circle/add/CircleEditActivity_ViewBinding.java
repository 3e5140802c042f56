/*
 * Connects CircleEditActivity to its layout. The constructor finds four required views and stores
 * them in the activity's fields. It then attaches debouncing click listeners to four controls, all
 * of which forward to onViewClicked, and keeps each control so unbind can detach it. unbind clears
 * those fields and listeners, and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CircleEditActivity_ViewBinding implements Unbinder {
    private CircleEditActivity target;

    private View viewIvBack;
    private View viewTvPush;
    private View viewRlCanSee;
    private View viewRlReminded;

    @UiThread
    public CircleEditActivity_ViewBinding(CircleEditActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleEditActivity_ViewBinding(final CircleEditActivity target, View source) {
        this.target = target;

        View view;
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.tvCanSee = Utils.findRequiredViewAsType(source, R.id.tv_can_see, "field 'tvCanSee'", TextView.class);
        target.tvReminded = Utils.findRequiredViewAsType(source, R.id.tv_reminded, "field 'tvReminded'", TextView.class);
        // Every control calls the same onViewClicked, which picks the action by view id; the
        // debouncing listener drops a quick repeat click, so a double tap on push starts the chain
        // only once.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
        viewTvPush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_can_see, "method 'onViewClicked'");
        viewRlCanSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reminded, "method 'onViewClicked'");
        viewRlReminded = view;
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
        CircleEditActivity target = this.target;
        // target is cleared before the fields, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;
        target.rvImage = null;
        target.tvCanSee = null;
        target.tvReminded = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvPush.setOnClickListener(null);
        viewTvPush = null;
        viewRlCanSee.setOnClickListener(null);
        viewRlCanSee = null;
        viewRlReminded.setOnClickListener(null);
        viewRlReminded = null;
    }
}

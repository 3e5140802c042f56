/*
 * Connects ReceivableRemarkDetailsActivity's view fields to the views in its layout and routes
 * clicks on tv_menu and rl_bottom to onViewClicked. The one-argument constructor searches the
 * window's decor view, while the two-argument one does the lookups and keeps the two clickable
 * views in fields so that unbind can detach their listeners. unbind clears the target's view
 * fields and listeners, and it may be called only once.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceivableRemarkDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, so a second unbind sees null and throws IllegalStateException.
     */
    private ReceivableRemarkDetailsActivity target;

    private View view2131299310;
    private View view2131301151;

    @UiThread
    public ReceivableRemarkDetailsActivity_ViewBinding(ReceivableRemarkDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceivableRemarkDetailsActivity_ViewBinding(final ReceivableRemarkDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the ID is absent or the view has the wrong type; the
        // description string names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        // The debounced listener keeps rapid repeated taps from reaching onViewClicked more than
        // once, so a double tap does not flip the edit mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClicked'");
        target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        view2131299310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceivableRemarkDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tv_menu = null;
        target.rl_bottom = null;
        target.tv_time = null;
        target.tv_people = null;
        target.et_remark = null;

        // Removing the listeners stops these views from keeping the anonymous listeners alive,
        // since those listeners reference target.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131299310.setOnClickListener(null);
        view2131299310 = null;
    }
}

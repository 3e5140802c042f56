/*
 * Binds the group-name edit screen's views to its @BindView fields by id under a root view, and
 * sends taps on the delete icon, the confirm button and the hint entry to onViewClicked. Those
 * three views are also kept in private fields, so unbind can remove their listeners after it nulls
 * every bound field. A second unbind throws.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.melsania.buy.youmaimai.views.RoundImageView;

public class EditGroupNameActivity_ViewBinding implements Unbinder {
    private EditGroupNameActivity target;

    /**
     * Kept only so that unbind can clear the listeners on the views that received them.
     */
    private View ivDeleteView;
    private View rlOkView;
    private View tvHintEntryView;

    @UiThread
    public EditGroupNameActivity_ViewBinding(EditGroupNameActivity target) {
        // Binds against the activity's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGroupNameActivity_ViewBinding(final EditGroupNameActivity target, View source) {
        this.target = target;

        // Every lookup is required: a layout without one of these ids throws here, and the message
        // names the missing field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
        View view;
        // Uses findRequiredView and then castView because the plain View is also needed, both to
        // attach the listener and to store in ivDeleteView.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        ivDeleteView = view;
        // The debouncing listener forwards to onViewClicked, which switches on the view id to tell
        // the three clickable views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ok, "field 'rl_ok' and method 'onViewClicked'");
        target.rl_ok = Utils.castView(view, R.id.rl_ok, "field 'rl_ok'", RelativeLayout.class);
        rlOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hint_entry, "field 'tv_hint_entry' and method 'onViewClicked'");
        target.tv_hint_entry = Utils.castView(view, R.id.tv_hint_entry, "field 'tv_hint_entry'", TextView.class);
        tvHintEntryView = view;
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
        EditGroupNameActivity target = this.target;
        // This guard means unbind can succeed at most once for each binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_detail = null;
        target.et_name = null;
        target.iv_head = null;
        target.iv_delete = null;
        target.rl_ok = null;
        target.ll_hint = null;
        target.tv_hint = null;
        target.tv_hint_entry = null;

        // Clearing the listeners drops the views' references to the anonymous listeners that hold
        // the activity.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        rlOkView.setOnClickListener(null);
        rlOkView = null;
        tvHintEntryView.setOnClickListener(null);
        tvHintEntryView = null;
    }
}

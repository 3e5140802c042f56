/*
 * Connects the group-board edit screen's views to its activity fields, and sends clicks on three
 * menu text views to the activity's one click handler. The constructor looks up each view by id
 * under a root view and casts it to the field's type. The three clickable views are also kept in
 * private fields, so unbind can remove their listeners after it clears every bound field. Each
 * binder can be unbound only once.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.RoundImageView;

public class EditGroupBoardActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value is what marks the binding as
     * already cleared.
     */
    private EditGroupBoardActivity target;

    /**
     * These references are kept only so that unbind can remove the click listener from the same
     * views it was set on.
     */
    private View tvMenuView;
    private View tvMenu2View;
    private View tvMenuOkView;

    @UiThread
    public EditGroupBoardActivity_ViewBinding(EditGroupBoardActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the activity's whole
        // view tree; the content view must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGroupBoardActivity_ViewBinding(final EditGroupBoardActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // findRequiredView throws with the quoted description when the id is missing. A layout
        // that lacks any of these ids therefore fails here at bind time, not on first use.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        tvMenuView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one is
        // handled and the main loop runs again, so a quick double tap calls onViewClicked once.
        // All three menu views share that handler, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu2, "field 'tv_menu2' and method 'onViewClicked'");
        target.tv_menu2 = Utils.castView(view, R.id.tv_menu2, "field 'tv_menu2'", TextView.class);
        tvMenu2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_ok, "field 'tv_menu_ok' and method 'onViewClicked'");
        target.tv_menu_ok = Utils.castView(view, R.id.tv_menu_ok, "field 'tv_menu_ok'", TextView.class);
        tvMenuOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGroupBoardActivity target = this.target;
        // A second call throws, so each binder must be unbound exactly once after a successful
        // bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_menu = null;
        target.tv_menu2 = null;
        target.tv_menu_ok = null;
        target.tv_name = null;
        target.tv_date = null;
        target.et_name = null;
        target.iv_head = null;
        target.tv_hint = null;

        // Removing each listener drops the anonymous listener's reference to the activity from
        // that view.
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        tvMenu2View.setOnClickListener(null);
        tvMenu2View = null;
        tvMenuOkView.setOnClickListener(null);
        tvMenuOkView = null;
    }
}

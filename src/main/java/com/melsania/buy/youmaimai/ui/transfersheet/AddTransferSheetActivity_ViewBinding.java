/*
 * Binds AddTransferSheetActivity's views and clicks. It looks up each view by id under a source
 * view, assigns the activity's fields, and sends clicks on five views to onViewClick through
 * debouncing listeners. Each clickable view is kept in a field so that unbind can remove its
 * listener. unbind also clears the activity's fields and refuses a second call.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddTransferSheetActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private AddTransferSheetActivity target;

    /**
     * These keep the clicked views for unbind: view7f080006 is select_out_account, view7f080001 is
     * select_in_account, view7f08000b is choice_date, view7f08079f is all_price_tv and
     * view7f080576 is submit_btn.
     */
    private View view7f080001;
    private View view7f080006;
    private View view7f08000b;
    private View view7f080576;
    private View view7f08079f;

    /**
     * Uses the window's decor view as the search root, so every bound id must be in the activity's
     * content.
     */
    @UiThread
    public AddTransferSheetActivity_ViewBinding(AddTransferSheetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTransferSheetActivity_ViewBinding(final AddTransferSheetActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws an exception naming the field if the id is missing, so a
        // layout that drops one of these ids fails when the screen opens, not later.
        target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_edit, "field 'addNameTv'", TextView.class);
        // The account, date and amount views are both fields and click targets: one lookup is cast
        // into the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.select_out_account, "field 'out_account_name' and method 'onViewClick'");
        target.out_account_name = Utils.castView(view, R.id.select_out_account, "field 'out_account_name'", TextView.class);
        view7f080006 = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
        // rapid double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_in_account, "field 'in_account_name' and method 'onViewClick'");
        target.in_account_name = Utils.castView(view, R.id.select_in_account, "field 'in_account_name'", TextView.class);
        view7f080001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choice_date, "field 'choiceDateTv' and method 'onViewClick'");
        target.choiceDateTv = Utils.castView(view, R.id.choice_date, "field 'choiceDateTv'", TextView.class);
        view7f08000b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.all_price_tv, "field 'allPriceTv' and method 'onViewClick'");
        target.allPriceTv = Utils.castView(view, R.id.all_price_tv, "field 'allPriceTv'", TextView.class);
        view7f08079f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // submit_btn is bound only for its click, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
        view7f080576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Clears target first, then the activity's view fields, then removes each listener and drops
     * the stored views; a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddTransferSheetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addNameTv = null;
        target.out_account_name = null;
        target.in_account_name = null;
        target.choiceDateTv = null;
        target.remarkEdit = null;
        target.allPriceTv = null;

        view7f080006.setOnClickListener(null);
        view7f080006 = null;
        view7f080001.setOnClickListener(null);
        view7f080001 = null;
        view7f08000b.setOnClickListener(null);
        view7f08000b = null;
        view7f08079f.setOnClickListener(null);
        view7f08079f = null;
        view7f080576.setOnClickListener(null);
        view7f080576 = null;
    }
}

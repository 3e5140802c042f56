/*
 * Binds the disassembly detail activity's view fields through ButterKnife and wires the menu text
 * view to its click method. The constructor looks up every required view under a root view and
 * casts it into the matching activity field. It keeps only the menu view, because that is the one
 * view with a listener. unbind() nulls all the fields, detaches that listener, and refuses a
 * second call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class DeleteDisassemBlyDetailActivity_ViewBinding implements Unbinder {
    private DeleteDisassemBlyDetailActivity target;

    /**
     * Holds the menu view that got the click listener, so unbind() can detach the listener, which
     * captures the activity.
     */
    private View view2131301151;

    @UiThread
    public DeleteDisassemBlyDetailActivity_ViewBinding(DeleteDisassemBlyDetailActivity target) {
        // Searches the whole window through its decor view, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteDisassemBlyDetailActivity_ViewBinding(final DeleteDisassemBlyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
        target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        // tv_menu is both a bound field and a click source, so it is looked up once and then cast
        // into the field. The description string covers both uses, so a missing-view error names
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        // Debounced clicks on the menu view are forwarded to the activity's click(View), which
        // receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        // As with the views above, each lookup throws if the id is missing or the view has another
        // type, so the layout must contain all of them.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
        target.tv_warehouse_name_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_type, "field 'tv_warehouse_name_type'", TextView.class);
        target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
        target.tv_out_price = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tv_out_price'", TextView.class);
        target.tv_out_count = Utils.findRequiredViewAsType(source, R.id.tv_out_count, "field 'tv_out_count'", TextView.class);
        target.tv_in_price = Utils.findRequiredViewAsType(source, R.id.tv_in_price, "field 'tv_in_price'", TextView.class);
        target.tv_in_count = Utils.findRequiredViewAsType(source, R.id.tv_in_count, "field 'tv_in_count'", TextView.class);

        target.rv_out_list = Utils.findRequiredViewAsType(source, R.id.rv_out_list, "field 'rv_out_list'", RecyclerView.class);

        target.hor_out_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_out_scrollview, "field 'hor_out_scrollview'", CustomHorizontalScrollView.class);

        target.rv_in_list = Utils.findRequiredViewAsType(source, R.id.rv_in_list, "field 'rv_in_list'", RecyclerView.class);

        target.hor_in_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_in_scrollview, "field 'hor_in_scrollview'", CustomHorizontalScrollView.class);

        target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);

        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteDisassemBlyDetailActivity target = this.target;
        // A repeated unbind() ends here with an exception, because target was cleared on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes any later call fail the check above.
        this.target = null;

        target.tv_order_id = null;
        target.tv_warehouse_name = null;
        target.tv_person = null;
        target.et_remark = null;
        target.tv_confirm = null;
        target.tv_menu = null;

        target.tv_time = null;
        target.tv_activity = null;
        target.tv_warehouse_name_type = null;
        target.tv_time_type = null;
        target.tv_out_price = null;
        target.tv_out_count = null;
        target.tv_in_price = null;
        target.tv_in_count = null;

        target.rv_out_list = null;
        target.hor_out_scrollview = null;
        target.rv_in_list = null;
        target.hor_in_scrollview = null;
        target.sb_normal = null;
        target.rl_parent = null;

        // Detaching the listener removes the view's reference to the activity before the field
        // itself is nulled.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
    }
}

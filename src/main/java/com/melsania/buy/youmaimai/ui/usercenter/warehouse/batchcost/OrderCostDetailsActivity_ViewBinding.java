/*
 * Connects OrderCostDetailsActivity's annotated view fields to the views in its layout and routes
 * clicks on tv_num to onViewClicked. The constructor looks up every view and attaches the click
 * listener, and unbind detaches the listener and clears every field it set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

public class OrderCostDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private OrderCostDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's field has been cleared.
     */
    private View tvNumView;

    @UiThread
    public OrderCostDetailsActivity_ViewBinding(OrderCostDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCostDetailsActivity_ViewBinding(final OrderCostDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description when the id is not found
        // or the view has a different type.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", myTopScrollView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        View view;
        // The description names both the field and the click method, so a missing tv_num reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
        target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        tvNumView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap opens the detail screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_salesum = Utils.findRequiredViewAsType(source, R.id.tv_salesum, "field 'tv_salesum'", TextView.class);
        target.tv_pingjuncost = Utils.findRequiredViewAsType(source, R.id.tv_pingjuncost, "field 'tv_pingjuncost'", TextView.class);
        target.tv_pccb_title = Utils.findRequiredViewAsType(source, R.id.tv_pccb_title, "field 'tv_pccb_title'", TextView.class);
        target.rl_cbjs_title = Utils.findRequiredViewAsType(source, R.id.rl_cbjs_title, "field 'rl_cbjs_title'", RelativeLayout.class);
        target.ll_cbjs = Utils.findRequiredViewAsType(source, R.id.ll_cbjs, "field 'll_cbjs'", LinearLayout.class);
        target.rl_del_title = Utils.findRequiredViewAsType(source, R.id.rl_del_title, "field 'rl_del_title'", RelativeLayout.class);
        target.rl_del = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rl_del'", RelativeLayout.class);
        target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
        target.tv_all_sum = Utils.findRequiredViewAsType(source, R.id.tv_all_sum, "field 'tv_all_sum'", TextView.class);
        target.tv_pingjun_cost = Utils.findRequiredViewAsType(source, R.id.tv_pingjun_cost, "field 'tv_pingjun_cost'", TextView.class);
        target.tv_delperson = Utils.findRequiredViewAsType(source, R.id.tv_delperson, "field 'tv_delperson'", TextView.class);
        target.tv_deltime = Utils.findRequiredViewAsType(source, R.id.tv_deltime, "field 'tv_deltime'", TextView.class);
        target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
        target.rl_list_pcxh = Utils.findRequiredViewAsType(source, R.id.rl_list_pcxh, "field 'rl_list_pcxh'", RelativeLayout.class);
        target.rv_list_cgcb = Utils.findRequiredViewAsType(source, R.id.rv_list_cgcb, "field 'rv_list_cgcb'", RecyclerView.class);
        target.rv_list_pcxh = Utils.findRequiredViewAsType(source, R.id.rv_list_pcxh, "field 'rv_list_pcxh'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCostDetailsActivity target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views.
        target.rl_parent = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.myScrollView = null;
        target.tv_name = null;
        target.tv_num = null;
        target.tv_time = null;
        target.tv_goods_name = null;
        target.tv_salesum = null;
        target.tv_pingjuncost = null;
        target.tv_pccb_title = null;
        target.rl_cbjs_title = null;
        target.ll_cbjs = null;
        target.rl_del_title = null;
        target.rl_del = null;
        target.tv_all_price = null;
        target.tv_all_sum = null;
        target.tv_pingjun_cost = null;
        target.tv_delperson = null;
        target.tv_deltime = null;
        target.bt_del_state = null;
        target.rl_list_pcxh = null;
        target.rv_list_cgcb = null;
        target.rv_list_pcxh = null;

        // The listener is removed through the saved view because target.tv_num was already set to
        // null above.
        tvNumView.setOnClickListener(null);
        tvNumView = null;
    }
}

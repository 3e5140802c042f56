/*
 * Adapter that shows the name of each permission group in a row. Taps on the row's content area
 * are reported to the item click listener with the holder's current layout position.
 */
package com.melsania.buy.youmaimai.ui.order.permission;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.OrderPermissionBean;

import java.util.List;

public class OrderPermissionAdapter extends BaseAdapter<OrderPermissionBean.ResultBean> {

    public OrderPermissionAdapter(Context con, List<OrderPermissionBean.ResultBean> list, int layoutResId) {
        super(con, list, layoutResId);
    }

    public OrderPermissionAdapter(Context con, List<OrderPermissionBean.ResultBean> list) {
        // Uses the item_order_permission row layout; the other constructor accepts any layout that
        // has the tv_name and ll_content ids.
        super(con, list, R.layout.item_order_permission);
    }

    @Override
    public void bindData(BaseViewHolder holder, OrderPermissionBean.ResultBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // The handler is attached only if a listener exists when the row is bound; a row bound
        // earlier gets no handler until it is bound again.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                // The position is read when the tap happens, not at bind time, so it still matches
                // after rows move.
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            });
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

}

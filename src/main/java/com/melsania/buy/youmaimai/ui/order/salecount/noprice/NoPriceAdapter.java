/*
 * Shows each no-price order as a row of the item layout, with the customer name and order number
 * behind fixed Chinese labels. A tap on the row's content area goes to the click listener held by
 * the base adapter, which gets the holder's current layout position. Header and footer binding do
 * nothing.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.noprice;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.NoPriceOrderBean;

import java.util.List;

public class NoPriceAdapter extends BaseAdapter<NoPriceOrderBean> {

    public NoPriceAdapter(Context mContext, List<NoPriceOrderBean> items, int layoutId) {
        super(mContext, items, layoutId);
    }

    public NoPriceAdapter(Context mContext, List<NoPriceOrderBean> items) {
        super(mContext, items, R.layout.item_no_price_order);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, NoPriceOrderBean item) {

        holder.setText(R.id.tv_name,"客户:"+item.getName());
        holder.setText(R.id.tv_id,"订单编号:"+item.getId());

        // The listener reads the position when the tap happens, not when the row is bound, so a
        // recycled holder reports the row it now shows.
        holder.getView(R.id.ll_content).setOnClickListener(v->{
            if (itemCommonClickListener != null) {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        });

    }
}

/*
 * Adapts a list of sale list body beans to a RecyclerView through CommonRecycleAdapter, passing
 * the row layout to the base class and filling each row's text view with that item's name.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class SaleListAdapter extends CommonRecycleAdapter<GetSaleListBean.BodyBean> {
    public SaleListAdapter(Context context, List<GetSaleListBean.BodyBean> data) {
        super(context, data, R.layout.fragment_salesorders);
    }

    @Override
    public void bindData(CommonViewHolder holder, GetSaleListBean.BodyBean data) {
        // Only the name is bound here; no other field of the bean reaches the row.
        holder.setText(R.id.tv_salesorder, data.getName());
    }
}

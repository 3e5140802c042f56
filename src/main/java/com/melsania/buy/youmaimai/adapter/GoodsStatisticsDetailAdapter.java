/*
 * Fills one goods statistics detail row per sale record, using the shared CommonRecycleAdapter to
 * inflate goods_statistics_detail_item and calling bindData for each item.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class GoodsStatisticsDetailAdapter extends CommonRecycleAdapter<GetSaleListBean.BodyBean> {

    public GoodsStatisticsDetailAdapter(Context context, List<GetSaleListBean.BodyBean> dataList) {
        super(context, dataList, R.layout.goods_statistics_detail_item);
    }

    @Override
    public void bindData(CommonViewHolder holder, GetSaleListBean.BodyBean data) {
        holder.setText(R.id.tv_order_name, data.getName());
        holder.setText(R.id.tv_order_num, data.getSingle());
        // Money, date and consignee get fixed label prefixes, while the name and the single field
        // are shown bare.
        holder.setText(R.id.tv_order_money, "订单金额:￥" + data.getOrderMoney());
        holder.setText(R.id.tv_order_date, "下单日期:" + data.getDate());
        holder.setText(R.id.tv_order_people, "收货人员:" + data.getConsignee());
        // Concatenating with an empty string turns the state value into text before setting it,
        // whatever its type.
        holder.setText(R.id.tv_order_state, "" + data.getStates());
    }

}

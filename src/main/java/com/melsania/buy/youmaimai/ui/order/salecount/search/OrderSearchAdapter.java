/*
 * Binds one goods summary entry per row: the quantity, the item number, the name, the spec and the
 * total price. It uses the sales goods list layout unless another layout id is given. Header and
 * footer binding do nothing, and the adapter sets no click listeners of its own.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.search;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;

import java.util.List;

public class OrderSearchAdapter extends BaseAdapter<GetorderCombStatistic.BodyBean.GoodsBean> {


    public OrderSearchAdapter(Context mContext, List<GetorderCombStatistic.BodyBean.GoodsBean> items, int layoutId) {
        super(mContext, items, layoutId);
    }

    public OrderSearchAdapter(Context mContext, List<GetorderCombStatistic.BodyBean.GoodsBean> items) {
        super(mContext, items, R.layout.adapter_sale_bus_goods_list);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, GetorderCombStatistic.BodyBean.GoodsBean item) {

        // A quantity of exactly "-1" shows the text 无法显示 in place of a number; any other value,
        // including null, is passed through as it is.
        if (!"-1".equals(item.getGoods_snum())) {
            holder.setText(R.id.goods_num, item.getGoods_snum());
        } else {
            holder.setText(R.id.goods_num, "无法显示");
        }
        holder.setText(R.id.tv_erp_id, "货号:  " + item.getErp_id());
        holder.setText(R.id.goods_name, item.getGoods_name());
        holder.setText(R.id.tv_desc, "规格:  " + item.getGoods_attr());
        // An empty or null total price shows 暂无报价; otherwise the value is shown with a ￥ prefix.
        if (TextUtils.isEmpty(item.getGoods_all_price())) {
            holder.setText(R.id.tv_price, "暂无报价");
        } else {
            holder.setText(R.id.tv_price, "￥" + item.getGoods_all_price());
        }
    }
}

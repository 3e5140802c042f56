/*
 * Feeds goods-name entries, the nested data beans of the goods name list response, to a
 * RecyclerView through CommonRecycleAdapter, using the recipe filter dish item layout for every
 * row.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsNameListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class SearchMyClientAdapter extends CommonRecycleAdapter<GetGoodsNameListBean.BodyBean.DatasBean> {
    public SearchMyClientAdapter(Context context, List<GetGoodsNameListBean.BodyBean.DatasBean> data) {
        super(context, data, R.layout.recipe_filter_dish_item);
    }

    @Override
    public void bindData(CommonViewHolder holder, GetGoodsNameListBean.BodyBean.DatasBean data) {
        // Each row shows just the entry's name in its one text view; nothing else from the bean is
        // read.
        holder.setText(R.id.tv_filter_dish_item, data.getName());
    }
}

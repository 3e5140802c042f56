/*
 * Binds each customer row's user name and a price for the unit picked by type (0 small, 1 big). It
 * appends "元" to the price, so "12.5" shows as "12.5元". A null or empty price shows "0元".
 */
package com.melsania.buy.youmaimai.ui.book.salesplatform;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class QuotationAdapter extends CommonRecycleAdapter<GetGoodsPriceBean.BodyBean.ListBean> {
    /**
     * Defaults to 0; any other value besides 0 or 1 makes bindData write only the name and no
     * price.
     */
    private int type;

    public QuotationAdapter(Context mContext, List<GetGoodsPriceBean.BodyBean.ListBean> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void bindData(CommonViewHolder holder, GetGoodsPriceBean.BodyBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getUser_name());
        if (type == 0) {
            if (item.getSmall_price() != null && !TextUtils.isEmpty(item.getSmall_price())) {
                holder.setText(R.id.tv_price, item.getSmall_price() + "元");
            } else {
                holder.setText(R.id.tv_price, "0元");
            }
        } else if (type == 1) {
            if (item.getBig_price() != null && !TextUtils.isEmpty(item.getBig_price())) {
                holder.setText(R.id.tv_price, item.getBig_price() + "元");
            } else {
                holder.setText(R.id.tv_price, "0元");
            }
        }
    }
}

/*
 * Binds the entries of one account group to rows. Each row shows an account name and an amount,
 * and the layout comes from the constructor used.
 */
package com.melsania.buy.youmaimai.ui.usercenter.collection;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class CollectionAdapter extends BaseAdapter<TodayMoneyListBean.WxacountBean> {

    public CollectionAdapter(Context context, List<TodayMoneyListBean.WxacountBean> list, @LayoutRes int layout) {
        super(context, list, layout);
    }

    /**
     * Defaults to the item_collection layout. CollectionActivity uses this constructor for all
     * four of its groups.
     */
    public CollectionAdapter(Context context, List<TodayMoneyListBean.WxacountBean> list) {
        super(context, list, R.layout.item_collection);
    }

    /**
     * Left empty because these rows use no header or footer binding.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, final TodayMoneyListBean.WxacountBean data) {
        // Each row sets tv_name to getAccount_name and tv_money to getAct_price, so the row layout
        // must contain both ids.
        holder.setText(R.id.tv_name,data.getAccount_name());
        holder.setText(R.id.tv_money,data.getAct_price());
    }
}

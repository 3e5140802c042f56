/*
 * Shows each store entry of the goods-number data as an item_store row that holds only the store's
 * short name.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<GoodsNumberBean.DatasBean, BaseViewHolder> {
    /**
     * The annotation permits a null list, which is handed straight to the superclass as the data
     * set.
     */
    public StoreAdapter(@Nullable List<GoodsNumberBean.DatasBean> data) {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsNumberBean.DatasBean item) {
        helper.setText(R.id.store_name, item.getStore_short_name());
    }
}

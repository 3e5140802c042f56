/*
 * Lists goods type names with BaseQuickAdapter in the item_store row layout.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsTypeBean;

import java.util.List;

public class GoodsNewTypeAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {

    public GoodsNewTypeAdapter(@Nullable List<GoodsTypeBean> data) {
        super(R.layout.item_store, data);
    }

    /**
     * Called for every row being shown, so a recycled row always gets the current item's name in
     * store_name.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
        helper.setText(R.id.store_name,item.getName());
    }


}

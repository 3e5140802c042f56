/*
 * Shows each goods unit by writing its name into unit_name_tv in the item_goods_unit layout.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.GoodsUnitBean;

import java.util.List;

public class GoodsUnitAdapter extends BaseQuickAdapter<GoodsUnitBean.DatasBean,BaseViewHolder> {
    public GoodsUnitAdapter(@Nullable List<GoodsUnitBean.DatasBean> data) {
        super(R.layout.item_goods_unit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsUnitBean.DatasBean item) {
        helper.setText(R.id.unit_name_tv, item.getName());
    }
}

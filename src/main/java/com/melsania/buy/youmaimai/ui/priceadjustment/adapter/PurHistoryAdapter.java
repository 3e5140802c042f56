/*
 * Binds one purchase-history record per row: supplier mark, quantity with unit, date, order
 * number, and purchase price per unit.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.PurHistoryBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class PurHistoryAdapter extends BaseQuickAdapter<PurHistoryBean.DatasBean, BaseViewHolder> {

    public PurHistoryAdapter(@Nullable List<PurHistoryBean.DatasBean> data) {
        super(R.layout.item_pur_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurHistoryBean.DatasBean item) {

        // The supplier mark is passed through StringUtils.getLimitSubstring with a limit of 10.
        // Quantity and price both use goods_unit_name as the unit.
        helper.setText(R.id.sup_name_tv, StringUtils.getLimitSubstring(item.getMark_sup(), 10))
                .setText(R.id.order_num_tv, item.getGoods_num()+item.getGoods_unit_name())
                .setText(R.id.order_date_tv, item.getAdd_time())
                .setText(R.id.order_id_tv, "订单编号:"+item.getOrder_id())
                .setText(R.id.order_price_tv, "采购价:"+item.getPrice()+"/"+item.getGoods_unit_name());
    }
}

/*
 * Lists a good's price change log, one row per entry, showing the price, the person who added it
 * and the time it was added.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPriceLogBean;

import java.util.List;

public class PriceHistoryAdapter extends BaseQuickAdapter<GoodsPriceLogBean.DatasBean, BaseViewHolder> {
    public PriceHistoryAdapter(@Nullable List<GoodsPriceLogBean.DatasBean> data) {
        super(R.layout.item_price_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPriceLogBean.DatasBean item) {
        // All three values come from the bean as strings and are shown unformatted.
        helper.setText(R.id.price_tv, item.getPrice())
                .setText(R.id.name_tv, item.getAdd_person_name())
                .setText(R.id.date_tv, item.getAdd_time());
    }
}

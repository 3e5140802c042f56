/*
 * Shows one statistics line per item_statistic_lin row: second-level type name, amount, type code
 * and parent type name.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.StatisticLinBean;

import java.util.List;

public class StatisticLinAdapter extends BaseQuickAdapter<StatisticLinBean.ListArrBean, BaseViewHolder> {


    public StatisticLinAdapter(@Nullable List<StatisticLinBean.ListArrBean> data) {
        super(R.layout.item_statistic_lin,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticLinBean.ListArrBean item) {
        // Each field gets a fixed label or the 元 unit added as is, with no formatting, so empty
        // values still show their labels.
        helper.setText(R.id.type_name_tv,item.getExpense_type_name_2())
                .setText(R.id.price_tv,item.getPrice() + "元")
                .setText(R.id.no_tv,"费用编码:" + item.getTypeSn())
                .setText(R.id.top_tv,"上级费用:" + item.getExpense_type_name());
    }
}

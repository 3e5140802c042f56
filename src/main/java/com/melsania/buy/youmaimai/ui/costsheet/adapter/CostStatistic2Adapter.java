/*
 * Shows one expense-statistics entry per item_cost_statistic2 row: the expense type name and its
 * price.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ExpenseStatisticBean;

import java.util.List;

public class CostStatistic2Adapter extends BaseQuickAdapter<ExpenseStatisticBean.ListArrBean, BaseViewHolder> {

    public CostStatistic2Adapter(@Nullable List<ExpenseStatisticBean.ListArrBean> data) {
        super(R.layout.item_cost_statistic2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpenseStatisticBean.ListArrBean item) {
        // The price is appended to the 元 unit as is, with no rounding or number formatting, so it
        // shows exactly as getPrice returns it.
        helper.setText(R.id.type_name_tv,item.getExpense_type_name())
                .setText(R.id.price_tv,item.getPrice() + "元");
    }
}

/*
 * Shows each entry of an income statistics list as its income type name and its price with the
 * unit 元 appended, using the item_cost_statistic2 row layout.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherExpenseStatisticBean;

import java.util.List;

public class OtherIncomeStatistic2Adapter extends BaseQuickAdapter<OtherExpenseStatisticBean.ListArrBean, BaseViewHolder> {

    public OtherIncomeStatistic2Adapter(@Nullable List<OtherExpenseStatisticBean.ListArrBean> data) {
        super(R.layout.item_cost_statistic2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherExpenseStatisticBean.ListArrBean item) {
        // The price is joined to the unit by concatenation, so a price of 80 shows as "80元".
        helper.setText(R.id.type_name_tv, item.getIncome_type_name())
                .setText(R.id.price_tv, item.getPrice() + "元")
        ;

    }
}

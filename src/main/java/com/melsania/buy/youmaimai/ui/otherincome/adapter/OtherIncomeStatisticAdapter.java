/*
 * Binds income statistics entries to item_cost_statistic rows, each showing the income type name
 * and the price followed by 元. It differs from the second statistics adapter only in the row
 * layout it uses.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherExpenseStatisticBean;

import java.util.List;

public class OtherIncomeStatisticAdapter extends BaseQuickAdapter<OtherExpenseStatisticBean.ListArrBean, BaseViewHolder> {

    public OtherIncomeStatisticAdapter(@Nullable List<OtherExpenseStatisticBean.ListArrBean> data) {
        super(R.layout.item_cost_statistic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherExpenseStatisticBean.ListArrBean item) {
        // An empty price is not treated as a special case here, so it shows as the unit alone.
        helper.setText(R.id.type_name_tv, item.getIncome_type_name())
                .setText(R.id.price_tv, item.getPrice() + "元")
        ;

    }
}

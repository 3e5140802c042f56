/*
 * Shows each entry of a cost-statistics detail list as one row: cost unit, amount, date and cost
 * sheet number, each with a fixed label.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostStatisticDetailBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class CostStatisticDetailAdapter extends BaseQuickAdapter<CostStatisticDetailBean.ListArrBean, BaseViewHolder> {

    public CostStatisticDetailAdapter(@Nullable List<CostStatisticDetailBean.ListArrBean> data) {
        super(R.layout.item_cost_statistic_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostStatisticDetailBean.ListArrBean item) {
        // Here list_time is treated as a timestamp and formatted to a day-only date, while
        // CostSheetListAdapter shows its list_time value unchanged. The price gets the 元 unit with
        // no formatting.
        helper.setText(R.id.company_name_tv, "费用单位:" + item.getCompany_name())
                .setText(R.id.price_tv, item.getPrice() + "元")
                .setText(R.id.date_tv, "日期:" + DateUtils.timeStamp2Date(item.getList_time(), "yyyy-MM-dd"))
                .setText(R.id.order_no_tv,"费用单号:" + item.getId());
    }
}

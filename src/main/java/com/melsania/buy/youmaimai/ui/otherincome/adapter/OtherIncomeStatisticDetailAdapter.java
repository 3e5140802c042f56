/*
 * Shows the documents behind one income statistic. Each row gives the company, the price in 元, the
 * document date and the document number, each under a fixed Chinese label.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherStatisticDetailBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class OtherIncomeStatisticDetailAdapter extends BaseQuickAdapter<OtherStatisticDetailBean.ListArrBean, BaseViewHolder> {

    public OtherIncomeStatisticDetailAdapter(@Nullable List<OtherStatisticDetailBean.ListArrBean> data) {
        super(R.layout.item_cost_statistic_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherStatisticDetailBean.ListArrBean item) {
        // list_time is passed straight to timeStamp2Date as a timestamp and shown with the
        // day-only pattern. There is no parse step first, unlike the posting date in the income
        // list adapter.
        helper.setText(R.id.company_name_tv, "收入单位:" + item.getCompany_name())
                .setText(R.id.price_tv, item.getPrice() + "元")
                .setText(R.id.date_tv, "日期:" + DateUtils.timeStamp2Date(item.getList_time(), "yyyy-MM-dd"))
                .setText(R.id.order_no_tv, "单据编号:" + item.getId())
        ;

    }
}

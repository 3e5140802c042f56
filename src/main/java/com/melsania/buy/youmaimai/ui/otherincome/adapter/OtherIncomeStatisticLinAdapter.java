/*
 * Binds each row of a statistics list to the item_statistic_lin layout, filling four text views
 * from one OtherStatisticLinBean.ListArrBean.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherStatisticLinBean;

import java.util.List;

public class OtherIncomeStatisticLinAdapter extends BaseQuickAdapter<OtherStatisticLinBean.ListArrBean, BaseViewHolder> {

    public OtherIncomeStatisticLinAdapter(@Nullable List<OtherStatisticLinBean.ListArrBean> data) {
        super(R.layout.item_statistic_lin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherStatisticLinBean.ListArrBean item) {
        // The price is shown as the raw string followed by the yuan sign, with no number
        // formatting. The type ID gets a document-number label, and income_type_name gets a
        // parent-income label.
        helper.setText(R.id.type_name_tv,item.getIncome_type_name_2())
                .setText(R.id.price_tv,item.getPrice() + "元")
                .setText(R.id.no_tv,"单据编号:" + item.getTypeSn())
                .setText(R.id.top_tv,"上级收入:" + item.getIncome_type_name());
    }

}

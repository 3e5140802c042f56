/*
 * Shows a list of CostSubjectBean.DatasBean items, reused here for other-income subjects, with one
 * name per row.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostSubjectBean;

import java.util.List;

public class OtherIncomeSubjectAdapter extends BaseQuickAdapter<CostSubjectBean.DatasBean, BaseViewHolder> {
    public OtherIncomeSubjectAdapter(@Nullable List<CostSubjectBean.DatasBean> data) {
        super(R.layout.item_other_income_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostSubjectBean.DatasBean item) {
        // Only the name is bound. Any other fields of the item are not shown in this row.
        helper.setText(R.id.subject_name_tv, item.getName());
    }
}

/*
 * Lists cost subjects by name in the item_cost_subject layout; it has no click callbacks of its
 * own.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostSubjectBean;

import java.util.List;

public class CostSubjectAdapter extends BaseQuickAdapter<CostSubjectBean.DatasBean, BaseViewHolder> {
    public CostSubjectAdapter(@Nullable List<CostSubjectBean.DatasBean> data) {
        super(R.layout.item_cost_subject, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CostSubjectBean.DatasBean item) {
        // Only the name is bound, so the other fields of a subject have no effect on the row.
        helper.setText(R.id.subject_name_tv, item.getName());
    }
}

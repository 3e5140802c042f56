/*
 * Shows each cost-belonging type as a row holding only its name.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;

import java.util.List;

public class BelongTypeAdapter  extends BaseQuickAdapter<CostBelongBean.DatasBean, BaseViewHolder> {
    public BelongTypeAdapter(@Nullable List<CostBelongBean.DatasBean> data) {
        // Every row inflates item_belong_type; data may be null, as the annotation allows.
        super(R.layout.item_belong_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostBelongBean.DatasBean item) {
        helper.setText(R.id.type_name_tv,item.getName());
    }
}

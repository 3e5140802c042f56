/*
 * Shows cost types with a name, a default tag and a remark line.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;

import java.util.List;

public class ChangeTypeAdapter extends BaseQuickAdapter<CostTypeBean.DatasBean, BaseViewHolder> {
    public ChangeTypeAdapter(@Nullable List<CostTypeBean.DatasBean> data) {
        super(R.layout.item_change_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostTypeBean.DatasBean item) {
        String type = "";

        // cost_type 0 marks a built-in type and gets the default tag; the tag text is written on
        // every bind, so a recycled row never keeps a stale tag.
        if (item.getCost_type() == 0) {
            type = "[系统默认]";
        } else {
            type = "";
        }

        helper.setText(R.id.type_name, item.getName())
                .setText(R.id.type_des, type)
                .setText(R.id.type_remark, "说明："+(item.getRemarks().isEmpty() ? "暂无说明信息" : item.getRemarks()));

    }
}

/*
 * Renders second-level income types from CostTypeBean.DatasBean with the same binding as the
 * first-level type adapter. Each name gets a "[二级]" (second-level) prefix. Delete, change and
 * select taps go to an ItemClick callback, which the caller must set with setItemClick before any
 * tap.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;

import java.util.List;

public class OtherIncomeTypeSecondAdapter extends BaseQuickAdapter<CostTypeBean.DatasBean, BaseViewHolder> {
    public OtherIncomeTypeSecondAdapter(@Nullable List<CostTypeBean.DatasBean> data) {
        super(R.layout.item_other_income_type_second, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CostTypeBean.DatasBean item) {
        // type_des is cleared on each bind so a recycled view shows no stale text. An empty remark
        // becomes a placeholder meaning "no description".
        helper.setText(R.id.type_name, "[二级]"+item.getName())
                .setText(R.id.type_des, "")
                .setText(R.id.type_remark, "说明：" + (item.getRemarks().isEmpty() ? "暂无说明信息" : item.getRemarks()));

        // The layout position is read inside the listener, so after the list changes the index
        // still matches the tapped row.
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickChange(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.select_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickSelect(helper.getLayoutPosition());
            }
        });
    }

    /**
     * The field is null until setItemClick is called.
     */
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Each callback gets the layout position of the tapped row, not the item itself.
     */
    public interface ItemClick{
        void clickDel(int item);
        void clickChange(int item);
        void clickSelect(int item);
    }
}

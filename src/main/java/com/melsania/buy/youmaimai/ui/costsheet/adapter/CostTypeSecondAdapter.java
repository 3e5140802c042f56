/*
 * Binds second-level cost types to item_cost_type_second rows, adding a level prefix to each name.
 * Delete, change and select taps go to one ItemClick listener with the row's position, so
 * setItemClick must be called before any tap.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;

import java.util.List;

public class CostTypeSecondAdapter extends BaseQuickAdapter<CostTypeBean.DatasBean, BaseViewHolder> {

    private ItemClick itemClick;

    public CostTypeSecondAdapter(@Nullable List<CostTypeBean.DatasBean> data) {
        super(R.layout.item_cost_type_second, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CostTypeBean.DatasBean item) {
        // Unlike the top-level adapter, only system defaults get a tag here; other types leave the
        // tag empty instead of showing a custom label.
        String des = item.getCost_type() == 0 ? "[系统默认]" : "";
        // The name is always shown after the second-level prefix, and an empty remark falls back
        // to the no-description placeholder.
        helper.setText(R.id.type_name, "[二级]" + item.getName())
                .setText(R.id.type_des, des)
                .setText(R.id.type_remark, "说明：" + (item.getRemarks().isEmpty() ? "暂无说明信息" : item.getRemarks()));
        // Each bind sets all three handlers again, and the layout position is read at tap time, so
        // recycled rows report where they are now.
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickChange(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.select_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickSelect(helper.getLayoutPosition());
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    
    public interface ItemClick{
        void clickDel(int position);
        void clickChange(int position);
        void clickSelect(int position);
    }
}

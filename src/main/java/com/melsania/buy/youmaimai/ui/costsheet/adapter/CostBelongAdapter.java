/*
 * Lists cost-belonging entries by name; tapping the delete icon or the row body reports the row's
 * position to the owner's ItemClick.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;

import java.util.List;

public class CostBelongAdapter extends BaseQuickAdapter<CostBelongBean.DatasBean, BaseViewHolder> {
    private ItemClick itemClick;

    /**
     * Rows use item_cost_belong; data may be null.
     */
    public CostBelongAdapter(@Nullable List<CostBelongBean.DatasBean> data) {
        super(R.layout.item_cost_belong, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostBelongBean.DatasBean item) {
        helper.setText(R.id.name_tv, item.getName());
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions come from getLayoutPosition at tap time, so they match the current
                // layout even after rows above were removed.
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickSelect(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemClick {
        void clickDel(int position);

        void clickSelect(int position);
    }

    /**
     * Required before the first tap, since the click handlers call itemClick without a null check.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}

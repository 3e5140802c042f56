/*
 * Shows the entries of a cost belong list by name. Each row offers a delete button, and a tap
 * anywhere on the item selects it. Both actions report the row's layout position to the ItemClick
 * set through setItemClick.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;

import java.util.List;

public class OtherIncomeBelongAdapter extends BaseQuickAdapter<CostBelongBean.DatasBean, BaseViewHolder> {
    private ItemClick itemClick;

    public OtherIncomeBelongAdapter(@Nullable List<CostBelongBean.DatasBean> data) {
        super(R.layout.item_other_income_belong, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostBelongBean.DatasBean item) {
        helper.setText(R.id.name_tv, item.getName());

        // Listeners are set again on each bind, so a recycled row always reports its current
        // position rather than the one it had when it was first bound.
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void clickDel(int position);

        void clickSelect(int position);
    }
}

/*
 * Renders first-level income types from CostTypeBean.DatasBean and sends taps on three areas of
 * each row to an ItemClick callback. The caller sets that callback with setItemClick. The adapter
 * passes only a position, so the caller looks the item up in its own data.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;

import java.util.List;

public class OtherIncomeTypeAdapter extends BaseQuickAdapter<CostTypeBean.DatasBean, BaseViewHolder> {

    public OtherIncomeTypeAdapter(@Nullable List<CostTypeBean.DatasBean> data) {
        super(R.layout.item_other_income_type, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CostTypeBean.DatasBean item) {
        // type_des is cleared on each bind so a recycled row keeps no old text. An empty remark is
        // shown as a "no description" placeholder instead of an empty label.
        helper.setText(R.id.type_name, item.getName())
                .setText(R.id.type_des, "")
                .setText(R.id.type_remark, "说明：" + (item.getRemarks().isEmpty() ? "暂无说明信息" : item.getRemarks()));

        // The position is read when the tap happens, not when the row is bound, so it follows
        // later inserts or removals. setItemClick must have been called before the first tap.
        helper.getView(R.id.right_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickDetail(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.left_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickEdit(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });

    }

    /**
     * This field is null until setItemClick is called, and the adapter never sets it by itself.
     */
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Each int passed here is the tapped row's layout position in this adapter.
     */
    public interface ItemClick{
        void clickDetail(int item);
        void clickEdit(int item);
        void clickDel(int item);
    }
}

/*
 * Shows department names as tabs and shows the bottom line only under the item at selectPosition.
 * That index starts at 0, so the first item is marked until a caller chooses another.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;

import java.util.List;

/**
 * @Description 部门列表，选中项显示底部标线
 */
public class LogisticDepAdapter extends BaseQuickAdapter<SelectDepartmentBean, BaseViewHolder> {


    private int selectPosition = 0;

    /**
     * Redraws everything so the line leaves the old item and appears under the new one; moving
     * from 0 to 2 rebinds both. An index outside the list marks no item.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

        notifyDataSetChanged();
    }

    public LogisticDepAdapter(@Nullable List<SelectDepartmentBean> data) {
        super(R.layout.item_logistic_dep, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDepartmentBean item) {
        helper.setText(R.id.catalog_name, item.getName());
        // Compares against the layout position at bind time, so every bind after setSelectPosition
        // picks up the new choice.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setVisible(R.id.bottom_select_line, true);
        } else {
            helper.setVisible(R.id.bottom_select_line, false);
        }
    }

}

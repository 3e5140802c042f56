/*
 * Lists departments where at most one row is checked. The choice is tracked by row position rather
 * than by a flag on the items.
 */
package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;

import java.util.List;

public class DepSingleSetAdapter extends BaseQuickAdapter<SelectDepartmentBean, BaseViewHolder> {
    /**
     * -1 means no choice has been made; SetSupplierDepActivity checks for it before binding.
     */
    private int selectPosition = -1;

    public DepSingleSetAdapter(@Nullable List<SelectDepartmentBean> data) {
        super(R.layout.item_set_dep, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Redraws every row so the old choice loses its check as the new one gains it.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDepartmentBean item) {
        helper.setText(R.id.dep_name, item.getName());
        // For example, after setSelectPosition(2), only the row at position 2 shows the selected
        // image.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.dep_check, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.dep_check, R.mipmap.ic_item_normal);
        }
    }
}

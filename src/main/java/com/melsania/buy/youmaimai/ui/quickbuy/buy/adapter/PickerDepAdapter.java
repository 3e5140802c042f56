/*
 * Shows departments as a single-choice list. The row whose layout position equals selectPosition
 * gets the selected icon, and every other row gets the normal one. setSelectPosition stores the
 * new choice and redraws all rows, which clears the old mark.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;

import java.util.List;

public class PickerDepAdapter extends BaseQuickAdapter<UserDepartmentBean.DatasBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected, because no layout position is negative.
     */
    private int selectPosition = -1;

    public PickerDepAdapter(@Nullable List<UserDepartmentBean.DatasBean> data) {
        super(R.layout.item_picker_dep, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinding every row is what turns the previously checked row back to the normal icon.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDepartmentBean.DatasBean item) {
        helper.setText(R.id.dep_name, item.getName());
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_normal);
        }
    }
}

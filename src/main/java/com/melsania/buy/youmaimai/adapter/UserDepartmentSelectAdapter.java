/*
 * Single-choice department picker: only the row whose layout position equals selectPosition shows
 * the selected icon, and the starting value -1 leaves all rows unmarked.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;

import java.util.List;

public class UserDepartmentSelectAdapter extends BaseQuickAdapter<UserDepartmentBean.DatasBean, BaseViewHolder> {
    private int selectPosition = -1;
    public UserDepartmentSelectAdapter(@Nullable List<UserDepartmentBean.DatasBean> data) {
        super(R.layout.item_user_department, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Refreshing the whole list clears the old mark as well as drawing the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDepartmentBean.DatasBean item) {
        helper.setText(R.id.department_name, item.getName());
        // Selection is tied to the row index, so inserting or removing items moves the mark to a
        // different department.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.department_check, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.department_check, R.mipmap.ic_item_normal);
        }
    }
}

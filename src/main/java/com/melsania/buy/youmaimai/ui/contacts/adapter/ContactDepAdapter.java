/*
 * Lists departments and marks one row as selected by colouring its select line and its name blue,
 * while every other row gets a transparent line and a black name. The selection starts at row 0
 * and is moved with setSelectPosition.
 */
package com.melsania.buy.youmaimai.ui.contacts.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;

import java.util.List;

public class ContactDepAdapter extends BaseQuickAdapter<SelectDepartmentBean, BaseViewHolder> {

    private int selectPosition;

    public ContactDepAdapter(@Nullable List<SelectDepartmentBean> data) {
        super(R.layout.item_contact_dep, data);
        selectPosition = 0;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row so the old selected row is reset, e.g. moving from 0 to 2 turns row 0
        // back to black and row 2 blue.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDepartmentBean item) {

        if (selectPosition == helper.getLayoutPosition()) {
            helper.setBackgroundColor(R.id.select_line, mContext.getResources().getColor(R.color.blue_3f99f6))
                    .setTextColor(R.id.dep_name, mContext.getResources().getColor(R.color.blue_3f99f6));
        } else {
            helper.setBackgroundColor(R.id.select_line, mContext.getResources().getColor(R.color.transparent))
                    .setTextColor(R.id.dep_name, mContext.getResources().getColor(R.color.black_00));
        }
        helper.setText(R.id.dep_name, item.getName());

    }
}

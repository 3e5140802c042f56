/*
 * Lists departments with a check image that follows each item's own select flag, so several rows
 * can be checked at once. Callers change the flags and then refresh the adapter.
 */
package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;

import java.util.List;

public class DepMultipleSetAdapter extends BaseQuickAdapter<SelectDepartmentBean, BaseViewHolder> {

    public DepMultipleSetAdapter(@Nullable List<SelectDepartmentBean> data) {
        super(R.layout.item_set_dep, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDepartmentBean item) {
        helper.setText(R.id.dep_name, item.getName());

        // Only a flag of exactly 1 shows the selected image; any other value shows the unselected
        // one.
        if (item.getSelect() == 1) {
            helper.setImageResource(R.id.dep_check, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.dep_check, R.mipmap.ic_item_normal);
        }

    }
}

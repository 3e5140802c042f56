/*
 * Lists invitation department types by type name, with a check image driven by each item's select
 * flag.
 */
package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;

import java.util.List;

public class InviteDepAdapter extends BaseQuickAdapter<InviteDepBean, BaseViewHolder> {
    /**
     * setSelectPosition stores this value and redraws the list, while convert reads the check
     * state from the items' select flags.
     */
    private int selectPosition = -1;

    public InviteDepAdapter(@Nullable List<InviteDepBean> data) {
        super(R.layout.item_set_dep, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteDepBean item) {
        helper.setText(R.id.dep_name, item.getType_name());
        // A value of 1 shows the selected image; any other value shows the unselected one.
        if (item.getSelect() == 1) {
            helper.setImageResource(R.id.dep_check, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.dep_check, R.mipmap.ic_item_normal);
        }
    }
}

/*
 * Lists deletion types with a title and a description, and marks a single row as selected by its
 * position.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.DelTypeBean;

import java.util.List;

public class DelTypeAdapter extends BaseQuickAdapter<DelTypeBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, so every row shows the normal icon until setSelectPosition is
     * called.
     */
    private int selectPosition = -1;

    public DelTypeAdapter(@Nullable List<DelTypeBean> data) {
        super(R.layout.item_del_type, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row, so the previously selected row loses its select icon as the new one
        // gains it.
        notifyDataSetChanged();
    }

    /**
     * Returns the position last set, or -1 if none; it is a position in the list, not an item
     * reference.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, DelTypeBean item) {
        helper.setText(R.id.tv_del_title, item.getTitle())
                .setText(R.id.tv_del_des, item.getDes());
        // Selection is matched by layout position, not by item. The selected row gets
        // ic_item_select and all others get ic_item_normal.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.img_del_order, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.img_del_order, R.mipmap.ic_item_normal);
        }
    }
}

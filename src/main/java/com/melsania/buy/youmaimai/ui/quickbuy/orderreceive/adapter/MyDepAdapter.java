/*
 * Renders a single-choice list of department names on the item_home_type row layout. The chosen
 * row is kept only as a layout position in the adapter; setSelectPosition stores it and redraws
 * all rows, and getSelectPosition reads it back.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;

import java.util.List;

public class MyDepAdapter extends BaseQuickAdapter<SelectDepartmentBean, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private int selectPosition = -1;

    public MyDepAdapter(@Nullable List<SelectDepartmentBean> data) {
        super(R.layout.item_home_type, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDepartmentBean item) {
        helper.setText(R.id.type_name, item.getName());
        // Both branches set the icon, so a recycled row cannot keep a stale selected mark.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuanxuanzhong);
        } else {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuan);
        }
    }
}

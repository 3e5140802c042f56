/*
 * Shows warehouses as single-choice rows that reuse the item_goods_house layout but show only the
 * store short name, with the check icon on the row whose layout position equals selectPosition.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;

import java.util.List;

public class NoGoodsHouseAdapter extends BaseQuickAdapter<WarehouseListBean.DatasBean, BaseViewHolder> {

    /**
     * -1 means no row is selected.
     */
    private int selectPosition = -1;

    public NoGoodsHouseAdapter(@Nullable List<WarehouseListBean.DatasBean> data) {
        super(R.layout.item_goods_house, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Redraws every row so that the previous selection's icon goes back to normal.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, WarehouseListBean.DatasBean datasBean) {
        helper.setText(R.id.house_name, datasBean.getStore_short_name());

        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(
                    R.id.check_img, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(
                    R.id.check_img, R.mipmap.ic_item_normal);
        }
    }
}

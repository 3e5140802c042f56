/*
 * Lists HouseDataBean.DatasBean entries by short store name and marks at most one selected row by
 * showing its v_line.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.HouseDataBean;

import java.util.List;

public class HouseAdapter extends BaseQuickAdapter<HouseDataBean.DatasBean,BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is marked until setSelectPosition is called.
     */
    private int selectPosition=-1;

    public HouseAdapter(@Nullable List<HouseDataBean.DatasBean> data) {
        super(R.layout.item_house, data);
    }

    /**
     * Redraws every row, because the previously marked row must hide its line and the new one must
     * show it.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDataBean.DatasBean item) {
        helper.setText(R.id.tv_name,item.getStore_short_name());

        // BaseViewHolder.setGone(id, true) makes v_line visible, so only the row whose position
        // equals selectPosition shows it.
        if(selectPosition==helper.getLayoutPosition()){
            helper.setGone(R.id.v_line,true);
        }else {
            helper.setGone(R.id.v_line,false);
        }
    }
}

/*
 * Renders a single-choice list of classification names, with a radio-style icon marking at most
 * one row. The chosen row is held in the adapter as a layout position, not on the data, so callers
 * set it with setSelectPosition and read it back with getSelectPosition.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;

import java.util.List;

public class HomeTypeAdapter extends BaseQuickAdapter<UserClassifyBean.DatasBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is marked until a position is set.
     */
    private int selectPosition = -1;

    public HomeTypeAdapter(@Nullable List<UserClassifyBean.DatasBean> data) {
        super(R.layout.item_home_type, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row, so the previously chosen row is redrawn with the unselected icon.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserClassifyBean.DatasBean item) {
        helper.setText(R.id.type_name,item.getName());
        // The comparison uses the holder's layout position, so values passed to setSelectPosition
        // must be layout positions too.
        if (selectPosition == helper.getLayoutPosition()){
            helper.setImageResource(R.id.select_status,R.mipmap.danxuanxuanzhong);
        }else{
            helper.setImageResource(R.id.select_status,R.mipmap.danxuan);
        }
    }
}

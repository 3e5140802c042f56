/*
 * Shows a list of titles in which the row at the selected position is drawn on a white background
 * and all others on light gray. The first row starts selected. setSelectPosition stores the new
 * position and redraws every row, so the previous highlight is cleared.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.ReserveLeftBean;

import java.util.List;

public class ReserveLeftAdapter extends BaseQuickAdapter<ReserveLeftBean, BaseViewHolder> {

    private int selectPosition = 0;

    public ReserveLeftAdapter(@Nullable List<ReserveLeftBean> data) {
        super(R.layout.item_reserve_left, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveLeftBean item) {
        helper.setText(R.id.tv_left_title, item.getTitleName());

        // Compares the holder's layout position, so the highlight follows whichever item is
        // currently drawn at that index.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setBackgroundColor(R.id.tv_left_title, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundColor(R.id.tv_left_title, ContextCompat.getColor(mContext, R.color.gray_ee));
        }
    }

}

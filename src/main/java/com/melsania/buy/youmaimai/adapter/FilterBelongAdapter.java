/*
 * Lists cost-belonging names with the item_filter_belong layout and highlights one chosen row.
 * setSelectPosition records the row and rebinds all rows, and convert compares each row's layout
 * position with it.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;

import java.util.List;

public class FilterBelongAdapter extends BaseQuickAdapter<CostBelongBean.DatasBean, BaseViewHolder> {

    /**
     * Holds the chosen layout position; -1 means none, because positions start at 0.
     */
    private int selectPosition = -1;

    public FilterBelongAdapter(@Nullable List<CostBelongBean.DatasBean> data) {
        super(R.layout.item_filter_belong, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Every row is rebound so the earlier highlight returns to gray.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CostBelongBean.DatasBean item) {
        helper.setText(R.id.customer_name, item.getName());
        // Either colour is always set, so recycled views do not carry a stale highlight.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
        } else {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.gray_text3));
        }
    }
}

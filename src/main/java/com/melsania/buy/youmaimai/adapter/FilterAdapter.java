/*
 * Shows FilterDataBean names as a single-choice filter list in which the one row whose layout
 * position equals selectPosition is blue and every other row is gray.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.FilterDataBean;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterDataBean, BaseViewHolder> {

    /**
     * Starts at -1, which matches no row, so nothing is highlighted until setSelectPosition is
     * called.
     */
    private int selectPosition = -1;

    public FilterAdapter(@Nullable List<FilterDataBean> data) {
        super(R.layout.item_customer_show, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Rebinds every row so the old highlight is cleared when the new one is applied.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterDataBean item) {
        helper.setText(R.id.customer_name, item.getName());
        // Both branches set the colour, so a recycled view never keeps a previous row's highlight.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
        } else {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.gray_text3));
        }
    }
}

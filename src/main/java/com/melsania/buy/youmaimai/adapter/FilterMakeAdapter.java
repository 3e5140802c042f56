/*
 * Shows role names as a single-choice filter list. setSelectPosition stores the chosen layout
 * position and refreshes the list, and each bound row is coloured blue if it is that position and
 * gray otherwise.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;

import java.util.List;

public class FilterMakeAdapter extends BaseQuickAdapter<OfficeBean.RolesBean, BaseViewHolder> {
    /**
     * -1 means nothing is chosen, because layout positions are never negative.
     */
    private int selectPosition = -1;

    public FilterMakeAdapter(@Nullable List<OfficeBean.RolesBean> data) {
        super(R.layout.item_customer_show, data);
    }

    public void setSelectPosition(int position){
        selectPosition = position;
        // Rebinding all rows makes the previous choice lose its blue colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeBean.RolesBean item) {
        helper.setText(R.id.customer_name,item.getName());
        // The colour is set on both paths, so a reused row view always shows its own state.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
        } else {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.gray_text3));
        }
    }
}

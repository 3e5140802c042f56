/*
 * Shows customer restaurant names as a single-choice filter list. The caller passes the chosen row
 * to setSelectPosition, which rebinds every row, and convert colours only that row blue.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;

import java.util.List;

public class FilterCustomerAdapter extends BaseQuickAdapter<CustomerDataBean.DatasBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so the list starts with nothing highlighted.
     */
    private int selectPosition = -1;

    public FilterCustomerAdapter(@Nullable List<CustomerDataBean.DatasBean> data) {
        super(R.layout.item_customer_show, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Refreshing all rows clears the colour of the previously chosen customer.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDataBean.DatasBean item) {
        helper.setText(R.id.customer_name, item.getRestaurant_name());
        // For example, after setSelectPosition(2) only the third row turns blue and every other
        // row is gray.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
        } else {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.gray_text3));
        }
    }
}

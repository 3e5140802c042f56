/*
 * Shows supplier user names as a single-choice filter list. The caller stores the chosen row with
 * setSelectPosition, which refreshes every row, and convert colours the matching layout position
 * blue and leaves the others gray.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;

import java.util.List;

public class FilterSupplierAdapter extends BaseQuickAdapter<SupplierDataBean.DatasBean.ListBean, BaseViewHolder> {

    /**
     * -1 means no supplier is chosen, because layout positions start at 0.
     */
    private int selectPosition = -1;

    public FilterSupplierAdapter(@Nullable List<SupplierDataBean.DatasBean.ListBean> data) {
        super(R.layout.item_customer_show, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // All rows are rebound so that only one row is ever blue.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDataBean.DatasBean.ListBean item) {
        helper.setText(R.id.customer_name, item.getUser_name());
        // Both colour branches run on every bind, so recycled views show the right state.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
        } else {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.gray_text3));
        }
    }
}

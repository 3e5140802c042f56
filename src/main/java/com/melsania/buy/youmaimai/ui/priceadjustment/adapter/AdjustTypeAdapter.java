/*
 * Binds adjustment-type entries into a row list in which one selected row draws its bottom line
 * white and every other row black. setSelectPosition moves that highlight and redraws all rows.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjustTypeBean;

import java.util.List;

public class AdjustTypeAdapter extends BaseQuickAdapter<AdjustTypeBean.DatasBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted row. It starts at 0, so the first row is highlighted
     * until setSelectPosition is called.
     */
    private int selectPosition = 0;

    public AdjustTypeAdapter(@Nullable List<AdjustTypeBean.DatasBean> data) {
        super(R.layout.item_customer_type, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, AdjustTypeBean.DatasBean item) {

        helper.setText(R.id.catalog_name, item.getType_name());
        // Compares against the row's current layout position, so the highlight follows where a row
        // sits, not which item it holds.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setBackgroundColor(R.id.bottom_select_line, ContextCompat.getColor(mContext,R.color.white));
        } else
            helper.setBackgroundColor(R.id.bottom_select_line, ContextCompat.getColor(mContext,R.color.black));
    }
}

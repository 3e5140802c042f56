/*
 * Binds customer classification entries into a selectable row list. Only the row at selectPosition
 * gets a white bottom line; all others get black, and setSelectPosition redraws every row to move
 * the mark.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;

import java.util.List;

public class CustomerTypeAdapter extends BaseQuickAdapter<UserClassifyBean.DatasBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first classification is marked before any selection is made.
     */
    private int selectPosition = 0;

    public CustomerTypeAdapter(@Nullable List<UserClassifyBean.DatasBean> data) {
        super(R.layout.item_customer_type, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, UserClassifyBean.DatasBean item) {

        helper.setText(R.id.catalog_name, item.getName());
        // The match uses layout position, so after rows are inserted or removed the mark stays on
        // the same slot rather than the same entry.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setBackgroundColor(R.id.bottom_select_line, ContextCompat.getColor(mContext,R.color.white));
        } else
            helper.setBackgroundColor(R.id.bottom_select_line, ContextCompat.getColor(mContext,R.color.black));
    }
}

/*
 * Lists order sites by short name with a check icon and allows one selected row, tracked by
 * position. setSelectPosition stores the index and redraws every row. convert shows the filled
 * check only on the row whose layout position equals that index.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.SelectSiteBean;

import java.util.List;

public class SelectOrderSiteAdapter extends BaseQuickAdapter<SelectSiteBean.DatasBean, BaseViewHolder> {
    /**
     * -1 means no row is selected, because no layout position ever equals it.
     */
    private int selectPosition = -1;

    public SelectOrderSiteAdapter(@Nullable List<SelectSiteBean.DatasBean> data) {
        super(R.layout.item_select_order_site, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSiteBean.DatasBean item) {
        helper.setText(R.id.dep_name, item.getSite_short_name());
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.dep_check, R.mipmap.check_fill);
        } else {
            helper.setImageResource(R.id.dep_check, R.mipmap.print_search);
        }
    }
}

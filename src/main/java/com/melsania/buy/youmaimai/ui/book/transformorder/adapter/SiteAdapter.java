/*
 * Shows each site as a row with its short name and an address made by joining province, city,
 * district and address with no separator. At most one row shows the selected check image. The
 * chosen row is held as a layout position in selectPosition, which callers set and read back.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.SiteBean;

import java.util.List;

public class SiteAdapter extends BaseQuickAdapter<SiteBean.DatasBean, BaseViewHolder> {

    /**
     * Starts at -1, which matches no layout position, so no row is checked until setSelectPosition
     * is called.
     */
    private int selectPosition = -1;

    public SiteAdapter(@Nullable List<SiteBean.DatasBean> data) {
        super(R.layout.item_site_view, data);
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        // Redraws every row, because both the previously checked row and the new one need their
        // image changed.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return this.selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteBean.DatasBean item) {
        helper.setText(R.id.site_name, item.getSite_short_name())
                .setText(R.id.site_address, item.getProvince() + item.getCity()
                        + item.getDistrict() + item.getAddress());

        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.site_check, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.site_check, R.mipmap.ic_item_normal);
        }
    }
}

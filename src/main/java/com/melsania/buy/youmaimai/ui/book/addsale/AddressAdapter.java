/*
 * Shows a list of address entries in a recycler view, with each row showing just the entry's
 * region name. It has no header or footer content.
 */
package com.melsania.buy.youmaimai.ui.book.addsale;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseAdapter<AddressBean.DatasBean> {

    public AddressAdapter(Context context, List<AddressBean.DatasBean> datas, int layout_id) {
        super(context, datas, layout_id);
    }

    /**
     * Uses the item_city_name row layout when the caller gives no layout.
     */
    public AddressAdapter(Context context, List<AddressBean.DatasBean> datas) {
        super(context, datas, R.layout.item_city_name);
    }

    /**
     * Left empty, so no footer content is bound.
     */
    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    /**
     * Left empty, so no header content is bound.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {


    }

    @Override
    public void bindData(BaseViewHolder holder, AddressBean.DatasBean data) {

        // Only the region name reaches the row; the entry's other fields are not shown.
        holder.setText(R.id.tv_name, data.getRegion_name());
    }

}

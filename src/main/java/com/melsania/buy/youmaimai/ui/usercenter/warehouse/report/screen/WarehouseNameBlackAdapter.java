/*
 * Binds warehouse entries into rows that show each warehouse's short name, blue when checked and
 * grey otherwise. The two-argument constructor uses the item_name layout, and header and footer
 * binding do nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;

import java.util.List;

public class WarehouseNameBlackAdapter extends BaseAdapter<WarehouseListBean.DatasBean> {

    public WarehouseNameBlackAdapter(Context con, List<WarehouseListBean.DatasBean> datas, int layoutId) {
        super(con, datas, layoutId);
    }

    public WarehouseNameBlackAdapter(Context con, List<WarehouseListBean.DatasBean> datas) {
        super(con, datas, R.layout.item_name);
    }

    @Override
    public void bindData(BaseViewHolder holder, WarehouseListBean.DatasBean datasBean) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(datasBean.getStore_short_name());
        holder.getView(R.id.v_line);

        // Both branches set a colour, so a recycled row never keeps the highlight of the warehouse
        // it showed before.
        if (datasBean.isChecked()) {
            tv_name.setTextColor(ContextCompat.getColor(con, R.color.blue_3f99f6));
        } else {
            tv_name.setTextColor(ContextCompat.getColor(con, R.color.gray_4a4a4a));
        }

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

}

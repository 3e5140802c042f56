/*
 * Draws each warehouse as a name chip that shows its store short name, styled by the bean's
 * checked flag: white text on the dark yellow shape when checked, and yellow text on the plain
 * yellow shape otherwise. Selection lives on the beans, so callers change the flags and refresh;
 * the adapter only reads them. Header and footer binding do nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.addtransfer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;

import java.util.List;

public class TransferWarehouseNameAdapter extends BaseAdapter<WarehouseListBean.DatasBean> {

    public TransferWarehouseNameAdapter(Context context, List<WarehouseListBean.DatasBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    /**
     * Defaults the row layout to item_sitelist_warehouse. AddTransferActivity uses the other
     * constructor and passes item_warehouse_transfer instead.
     */
    public TransferWarehouseNameAdapter(Context context, List<WarehouseListBean.DatasBean> datas) {
        super(context, datas,R.layout.item_sitelist_warehouse);
    }

    @Override
    public void bindData(BaseViewHolder holder, WarehouseListBean.DatasBean data) {
        // Any layout given to this adapter must contain a TextView with id tv_name.
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        textView.setText(data.getStore_short_name());
        // Both branches set the color and the background, so a recycled row never keeps the
        // styling of the bean it showed before.
        if (data.isChecked()){
            textView.setTextColor(ContextCompat.getColor(con,R.color.white));
            textView.setBackground(ContextCompat.getDrawable(con,R.drawable.shape_dark_yellow_full_circle_corner));
        }else {
            textView.setTextColor(ContextCompat.getColor(con,R.color.yellow_b98c07));
            textView.setBackground(ContextCompat.getDrawable(con,R.drawable.shape_yellow_full_circle_corner));
        }

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}

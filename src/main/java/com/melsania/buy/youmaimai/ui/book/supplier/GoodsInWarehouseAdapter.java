package com.melsania.buy.youmaimai.ui.book.supplier;

import android.content.Context;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

/** Warehouses holding a goods item; the checked row is the one the caller picked. */
public class GoodsInWarehouseAdapter extends BaseAdapter<GoodsInWarehouseBean.DatasBean> {

    public GoodsInWarehouseAdapter(Context context, List<GoodsInWarehouseBean.DatasBean> data) {
        super(context, data, R.layout.item_goods_in_warehouse);
    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsInWarehouseBean.DatasBean bean) {
        holder.setText(R.id.tv_name, bean.getStore_short_name());
        CheckBox cbSelect = holder.getView(R.id.cb_select);
        cbSelect.setClickable(false);
        cbSelect.setChecked(bean.isChecked());
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
    }
}

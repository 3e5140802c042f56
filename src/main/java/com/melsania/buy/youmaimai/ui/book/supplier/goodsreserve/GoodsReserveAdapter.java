/*
 * Binds stock rows to the in-warehouse item layout, showing each store's short name and quantity
 * with the selection checkbox hidden. The ifcm value decides the quantity format: only "2" adds a
 * unit bracket and a change icon. Tapping that icon flips the row's big flag and redraws every
 * row.
 */
package com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class GoodsReserveAdapter extends BaseAdapter<GoodsNumberBean.DatasBean> {
    /**
     * Starts empty, so rows show the bare number until setIfcm("2") is called.
     */
    String ifcm = "";

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
        // Rebinds all rows so the new format applies at once.
        notifyDataSetChanged();
    }

    public GoodsReserveAdapter(Context context, List<GoodsNumberBean.DatasBean> list) {
        super(context, list, R.layout.item_goods_in_warehouse);
    }

    public GoodsReserveAdapter(Context context, List<GoodsNumberBean.DatasBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsNumberBean.DatasBean itemData) {
        GoodsNumberBean.DatasBean bean = itemData;
        holder.setText(R.id.tv_name, bean.getStore_short_name());
        holder.setVisibility(R.id.cb_select, View.GONE);

        if (TextUtils.equals("2", ifcm)) {
            holder.setVisibility(R.id.iv_change, View.VISIBLE);
            if (bean.isBig()) {
                // In big mode the bracket holds whatever getBigCount builds from the small count,
                // change number and both pack names, with an empty first argument.
                holder.setText(R.id.tv_number, bean.getNumber() + "[" + StringUtils.getBigCount("", bean.getPack_goods_small_num(), bean.getPack_change_num(), bean.getPack_goods_big_name(), bean.getPack_goods_small_name()) + "]");
            } else {
                holder.setText(R.id.tv_number, bean.getNumber() + "[" + bean.getPack_goods_small_num() + bean.getPack_goods_small_name() + "]");
            }

        } else {
            holder.setText(R.id.tv_number, bean.getNumber());
            holder.setVisibility(R.id.iv_change, View.GONE);
        }
        // Set on every bind, even when the icon is hidden. The lambda captures this row's bean, so
        // a recycled view always toggles the row it was last bound to.
        holder.getView(R.id.iv_change).setOnClickListener(v -> {
            bean.setBig(!bean.isBig());
            notifyDataSetChanged();
        });


    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}

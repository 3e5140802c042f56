/*
 * Does the same binding as GoodsReserveAdapter but for the house-reserve layout, with every
 * quantity prefixed by a stock label and no checkbox to hide. When ifcm is "2", the quantity gets
 * a unit bracket whose form follows the row's big flag, which the change icon toggles.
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

public class GoodsReserveShowAdapter extends BaseAdapter<GoodsNumberBean.DatasBean> {
    /**
     * Starts empty; any value other than "2" yields plain label-plus-number text.
     */
    private String ifcm = "";

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
        notifyDataSetChanged();
    }

    public GoodsReserveShowAdapter(Context context, List<GoodsNumberBean.DatasBean> list) {
        super(context, list, R.layout.item_goods_house_reserve);
    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsNumberBean.DatasBean itemData) {
        GoodsNumberBean.DatasBean bean = itemData;
        holder.setText(R.id.tv_name, bean.getStore_short_name());
        if (TextUtils.equals("2", ifcm)) {
            holder.setVisibility(R.id.iv_change, View.VISIBLE);
            if (bean.isBig()) {
                // With number "5", this branch shows the label, then 5, then the getBigCount text
                // in brackets. The small branch below would give 5[3box] for small count "3" and
                // name "box".
                holder.setText(R.id.tv_number, "库存:" + bean.getNumber() + "[" + StringUtils.getBigCount("", bean.getPack_goods_small_num(), bean.getPack_change_num(), bean.getPack_goods_big_name(), bean.getPack_goods_small_name()) + "]");
            } else {
                holder.setText(R.id.tv_number, "库存:" + bean.getNumber() + "[" + bean.getPack_goods_small_num() + bean.getPack_goods_small_name() + "]");
            }

        } else {
            holder.setText(R.id.tv_number, "库存:" + bean.getNumber());
            holder.setVisibility(R.id.iv_change, View.GONE);
        }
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

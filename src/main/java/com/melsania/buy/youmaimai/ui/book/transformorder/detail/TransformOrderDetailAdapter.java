/*
 * Binds goods rows for the transfer order detail list: name cut to ten characters, quantity, unit,
 * price, a buy-gift block, warehouse name, optional weight and code rows, and one of two action
 * views. Each conditional view is set in both branches, so recycled rows carry nothing over. Taps
 * on either action view go to the shared item listener with the row's current layout position.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class TransformOrderDetailAdapter extends BaseAdapter<Goods> {
    /**
     * A custom layout must still contain every id that bindData uses.
     */
    public TransformOrderDetailAdapter(Context context, List<Goods> datas, int layoutid) {
        super(context, datas, layoutid);
    }

    public TransformOrderDetailAdapter(Context context, List<Goods> datas) {
        super(context, datas, R.layout.item_transfrom_order_detail);
    }

    @Override
    public void bindData(BaseViewHolder holder, Goods goods) {
        holder.setText(R.id.tv_name, StringUtils.subStringWithLength(goods.getName(), 10));
        holder.setText(R.id.tv_number, StringUtils.subZeroAndDot(goods.getGoods_num()));
        holder.setText(R.id.tv_unit, goods.getUnit());
        // The price text is the raw getPrice string plus yuan. It is shown only when the total
        // price passes isTruePrice; otherwise the unpriced label appears.
        if (StringUtils.isTruePrice(goods.getAllprice()))
            holder.setText(R.id.tv_money, goods.getPrice() + "元");
        else holder.setText(R.id.tv_money, "未定价");

        SwipeMenuLayout sml = holder.getView(R.id.swipe_layout);
        sml.showContextMenu();

        // When the gift amount fails isTruePrice, the gift block goes INVISIBLE, keeping its space
        // so the row layout does not shift.
        if (!StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
            holder.setVisibility(R.id.ll_gift, View.INVISIBLE);

        } else {
            holder.setVisibility(R.id.ll_gift, View.VISIBLE);
            holder.setText(R.id.tv_gift_number, goods.getActivity_buy_gift());
            holder.setText(R.id.tv_gift_unit, goods.getUnit());
        }

        // An empty or null store name shows the no-warehouse label.
        if (TextUtils.isEmpty(goods.getStore_name()))
            holder.setText(R.id.tv_warehouse_name, "未选仓库");
        else {
            holder.setText(R.id.tv_warehouse_name, goods.getStore_name());
        }

        // This check gives the same visibility and count as the one above, but its unit is the one
        // that remains. A buy_gift_unit of "2" picks the big unit and anything else the small
        // unit, replacing the getUnit text set earlier.
        if (!StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
            holder.setVisibility(R.id.ll_gift, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.ll_gift, View.VISIBLE);
            holder.setText(R.id.tv_gift_number, goods.getActivity_buy_gift());
            if (TextUtils.equals("2", goods.getBuy_gift_unit())) {
                holder.setText(R.id.tv_gift_unit, goods.getBig_unit());
            } else {
                holder.setText(R.id.tv_gift_unit, goods.getSmall_unit());
            }

        }
        // When ifcm is "2", the pack quantity and unit replace the values set at the top. The
        // weight is act_num plus the small unit, or the no-weight label when act_num fails
        // isTruePrice.
        if (TextUtils.equals("2", goods.getIfcm())) {
            holder.setVisibility(R.id.tv_weight, View.VISIBLE);
            holder.setVisibility(R.id.tv_code, View.VISIBLE);
            //规格
            String gg_num = goods.getAct_num();

            holder.setText(R.id.tv_number, goods.getPack_act_num());
            holder.setText(R.id.tv_unit, goods.getPack_unit_name());
            if (!StringUtils.isTruePrice(gg_num)) {
                holder.setText(R.id.tv_weight, "暂无重量");
            } else {
                holder.setText(R.id.tv_weight, gg_num+goods.getSmall_unit());
            }
        } else {
            holder.setVisibility(R.id.tv_weight, View.GONE);
            holder.setVisibility(R.id.tv_code, View.GONE);
        }

        // A goods_flag of 0 shows the left action view; any other value shows the right one.
        if (goods.getGoods_flag() == 0) {
            holder.setVisibility(R.id.item_left, View.VISIBLE);
            holder.setVisibility(R.id.item_right, View.GONE);
        } else {
            holder.setVisibility(R.id.item_left, View.GONE);
            holder.setVisibility(R.id.item_right, View.VISIBLE);
        }
        if (itemCommonClickListener != null) {
            holder.getView(R.id.item_right).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            holder.getView(R.id.item_left).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
        }
    }
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}

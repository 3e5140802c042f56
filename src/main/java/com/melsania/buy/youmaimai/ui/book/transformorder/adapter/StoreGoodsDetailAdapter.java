/*
 * Binds goods rows for a store goods list: name cut to ten characters, quantity, unit, unit price,
 * total price, optional weight and code rows, and a paired or unpaired marker. Each conditional
 * view is set in both branches, so a recycled row keeps nothing from its previous item. Taps on
 * the left or right action view go to the shared item listener with the row's position.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class StoreGoodsDetailAdapter extends BaseAdapter<Goods> {


    public StoreGoodsDetailAdapter(Context context, List<Goods> datas) {
        super(context, datas, R.layout.item_store_goods);
    }

    @Override
    public void bindData(final BaseViewHolder holder, Goods goods) {
        holder.setText(R.id.tv_name, StringUtils.subStringWithLength(goods.getName(), 10));
        holder.setText(R.id.tv_number, StringUtils.subZeroAndDot(goods.getGoods_num()));
        holder.setText(R.id.tv_unit, goods.getUnit());
        // The unit-price cell depends on testing the total price with isTruePrice. When it passes,
        // getPrice is parsed as a double and formatted by MathUtils.DF; otherwise the unpriced
        // label is shown.
        if (StringUtils.isTruePrice(goods.getAllprice()))
            holder.setText(R.id.tv_money, MathUtils.DF(Double.parseDouble(goods.getPrice())));
        else holder.setText(R.id.tv_money, "未定价");
        // An empty total shows 0.00 yuan without parsing. Any other value goes through
        // Double.parseDouble, so it must be numeric.
        if (goods.getAllprice().isEmpty())
            holder.setText(R.id.goods_total_price, "0.00" + "元");
        else
            holder.setText(R.id.goods_total_price, MathUtils.DF(Double.parseDouble(goods.getAllprice())) + "元");

        SwipeMenuLayout sml = holder.getView(R.id.swipe_layout);
        sml.showContextMenu();
        ImageView img_site = holder.getView(R.id.img_site);
        // When ifcm is "2", the pack quantity and unit replace the values set above. The weight
        // reads act_num followed by the small unit, so "5" and "kg" give "5kg"; a value failing
        // isTruePrice shows the no-weight label.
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
                holder.setText(R.id.tv_weight, gg_num + goods.getSmall_unit());
            }


        } else {
            holder.setVisibility(R.id.tv_weight, View.GONE);
            holder.setVisibility(R.id.tv_code, View.GONE);

        }

        // An empty or "0" pair_goods_id counts as unpaired. Unpaired rows show the left action
        // view and paired rows the right one.
        if (goods.getPair_goods_id().isEmpty() || goods.getPair_goods_id().equals("0")) {
            img_site.setImageResource(R.mipmap.ic_goods_unpaired);
            holder.setVisibility(R.id.item_left, View.VISIBLE);
            holder.setVisibility(R.id.item_right, View.GONE);
        } else {
            img_site.setImageResource(R.mipmap.ic_goods_paired);
            holder.setVisibility(R.id.item_left, View.GONE);
            holder.setVisibility(R.id.item_right, View.VISIBLE);
        }
        // Listeners are reattached on every bind and read getLayoutPosition at tap time, so they
        // report the row's current position.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.item_right).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
            holder.getView(R.id.item_left).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

}

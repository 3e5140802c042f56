/*
 * Shows each ChatGoodsBean as a goods row with its name, unit price, line total and quantity. When
 * ifcm is 2, extra code and weight views are shown. An icon marks whether a store has been
 * assigned.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.ChatGoodsBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class ShopOrderGoodsAdapter extends BaseQuickAdapter<ChatGoodsBean, BaseViewHolder> {
    public ShopOrderGoodsAdapter(@Nullable List<ChatGoodsBean> data) {
        super(R.layout.item_shop_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGoodsBean item) {
        // An empty price shows a no-quote text and an empty total shows "0.00元". Otherwise both
        // pass through StringUtils.transTwoDouble. Neither getter may return null.
        helper.setText(R.id.goods_name, item.getName())
                .setText(R.id.goods_price, item.getPrice().isEmpty() ? "暂无报价" : StringUtils.transTwoDouble(item.getPrice()))
                .setText(R.id.goods_all_price, item.getGoods_sum_price().isEmpty() ? "0.00元" : StringUtils.transTwoDouble(item.getGoods_sum_price()) + "元");

        // If ifcm is 2, the code marker and weight are shown (setGone with true makes them
        // visible). Otherwise both are removed and the count uses the plain unit.
        if (item.getIfcm() == 2) {
            helper.setGone(R.id.goods_is_code, true);
            helper.setGone(R.id.goods_code_weight, true);
            // getGoods_num must parse as a number. "3" with small unit "box" gives "3box" and puts
            // the pack quantity in the weight field. Zero or a negative value moves the pack
            // quantity to the count and shows a no-weight text.
            if (Double.parseDouble(item.getGoods_num()) > 0) {
                helper.setText(R.id.goods_count, item.getGoods_num() + item.getSmall_unit());
                helper.setText(R.id.goods_code_weight, item.getPack_act_num() + item.getPack_unit_name());
            } else {
                helper.setText(R.id.goods_count, item.getPack_act_num() + item.getPack_unit_name());
                helper.setText(R.id.goods_code_weight, "暂无重量");
            }

        } else {
            helper.setGone(R.id.goods_is_code, false);
            helper.setGone(R.id.goods_code_weight, false);
            helper.setText(R.id.goods_count, item.getGoods_num() + item.getUnit());
        }
        // A null or empty store name shows the no-site icon.
        if (TextUtils.isEmpty(item.getStore_name())) {
            helper.setImageResource(R.id.goods_site, R.drawable.ic_no_site);
        } else {
            helper.setImageResource(R.id.goods_site, R.drawable.ic_has_site);

        }
    }
}

/*
 * Binds Goods items into item_test rows through BaseQuickAdapter's convert callback. Each row
 * shows the ERP id, the name, the quantity with its unit, the price, the total and a gift line.
 * The gift line is visible only while hasGift equals 1.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class SaleShowGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    private int hasGift;

    /**
     * Rebinds all rows so that each gift line's visibility follows the new flag.
     */
    public void setHasGift(int hasGift) {
        this.hasGift = hasGift;
        this.notifyDataSetChanged();
    }

    public SaleShowGoodsAdapter(@Nullable List<Goods> data) {
        super(R.layout.item_test, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.goods_no, item.getErp_id());
        // When ifcm is "2" the pack quantity and pack unit are appended, so name "Tea",
        // pack_act_num "12" and unit "box" give "Tea 12box".
        if (item.getIfcm().equals("2")) {
            helper.setText(R.id.goods_name, item.getName() + " " + item.getPack_act_num() + item.getPack_unit_name());
        } else {
            helper.setText(R.id.goods_name, item.getName());
        }
        String gift_unit;
        // A buy_gift_unit of "2" picks the big unit for the gift text; any other value picks the
        // small unit.
        if (item.getBuy_gift_unit().equals("2")) {
            gift_unit = item.getBig_unit();
        } else {
            gift_unit = item.getSmall_unit();
        }
        helper.setText(R.id.goods_count, StringUtils.subZeroAndDot(item.getAct_num()) + item.getUnit());
        helper.setText(R.id.goods_price, item.getPrice());
        helper.setText(R.id.goods_all_price, item.getAllprice());
        // The gift text is always set; hasGift only controls whether it shows.
        helper.setText(R.id.goods_gift, item.getActivity_buy_gift() + gift_unit);
        TextView tv = helper.getView(R.id.goods_gift);
        if (hasGift == 1) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}

/*
 * Renders each line of an order confirmation into an item_confirm_goods row, with total, unit
 * price, quantity, cm count and an optional gift column. convert chooses between two layouts by
 * ifcm. For ifcm "2" it shows the price per small unit and both a weight and a pack count. Any
 * other ifcm shows one quantity and hides the cm views. Tapping cm_num_tv passes the row's
 * position to the AdapterListener given through setAdapterListener, so the listener must be set
 * before rows can be tapped.
 */
package com.melsania.buy.youmaimai.ui.pairgoods;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.ConfirmGoodsBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class ConfirmGoodsAdapter extends BaseQuickAdapter<ConfirmGoodsBean.GoodsBean, BaseViewHolder> {
    /**
     * Read in convert only as "greater than zero or not", so any positive value shows the gift
     * column on every row.
     */
    private int hasGift = 0;
    private AdapterListener adapterListener;

    public ConfirmGoodsAdapter(@Nullable List<ConfirmGoodsBean.GoodsBean> data) {
        super(R.layout.item_confirm_goods, data);
    }

    public void setHasGift(int hasGift) {
        this.hasGift = hasGift;
        // Rebinds the rows already on screen, so the gift column appears or disappears at once
        // instead of only on rows bound later.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmGoodsBean.GoodsBean item) {
        // An empty price string becomes "0" before parsing, and parseDouble also maps "", "0" and
        // "-1" to 0.
        String sum_price = item.getGoods_sum_price().isEmpty() ? "0" : item.getGoods_sum_price();
        String price = item.getPrice().isEmpty() ? "0" : item.getPrice();
        helper.setText(R.id.name_tv, item.getGoods_name())
                .setText(R.id.all_price_tv, MathUtils.DF(parseDouble(sum_price)))
                .setText(R.id.store_tv, "无");
        // With BaseViewHolder.setGone, true shows the view and false removes it, so this branch
        // shows the two cm views and the else branch hides them.
        if (item.getIfcm().equals("2")) {
            helper.setGone(R.id.sale_goods_is_code,true);
            helper.setGone(R.id.cm_num_tv,true);
            helper.setText(R.id.price_tv, StringUtils.subZeroAndDot(MathUtils.DF(parseDouble(price))) + "/" + item.getSmall_unit_name());
            // An empty goods_num, "0" or "0.00" counts as no weight entered. count_tv then falls
            // back to the pack count, for example pack_goods_num "3" with pack_unit_name "U" gives
            // "3U", and cm_num_tv shows the prompt.
            if (item.getGoods_num().isEmpty() || item.getGoods_num().equals("0") || item.getGoods_num().equals("0.00")) {
                helper.setText(R.id.count_tv, item.getPack_goods_num() + item.getPack_unit_name());
                helper.setText(R.id.cm_num_tv,"未输入重量");
            } else {
                // 否则显示两种单位
                helper.setText(R.id.count_tv, StringUtils.subZeroAndDot(MathUtils.DF(parseDouble(item.getGoods_num()))) + item.getGoods_unit_name());
                // subZeroAndDot is applied to the raw pack count, so a value such as "3.00" is
                // shown as a plain number.
                helper.setText(R.id.cm_num_tv,StringUtils.subZeroAndDot(item.getPack_goods_num()) + item.getPack_unit_name());
            }
            // In this branch cm_count_tv always gets the unformatted pack count, whether or not a
            // weight was entered.
            helper.setText(R.id.cm_count_tv,item.getPack_goods_num() + item.getPack_unit_name());
        } else {
            helper.setText(R.id.price_tv,StringUtils.subZeroAndDot(MathUtils.DF(parseDouble(price))));
            // goods_num goes to parseDouble unchecked here, so an empty value shows as the
            // formatted zero rather than failing.
            helper.setText(R.id.count_tv, StringUtils.subZeroAndDot(MathUtils.DF(parseDouble(item.getGoods_num()))) + item.getGoods_unit_name());
            helper.setGone(R.id.sale_goods_is_code,false);
            helper.setGone(R.id.cm_num_tv,false);
            helper.setText(R.id.cm_count_tv,"无");
        }

        if (hasGift > 0) {
            helper.setGone(R.id.gift_tv, true);
            String activity_buy_gift = item.getActivity_buy_gift();
            // 优惠信息
            // 判断参与买赠活动
            // 购买商品参与买赠活动 需显示
            if (!activity_buy_gift.equals("0") && !activity_buy_gift.isEmpty()) {
                // buy_gift_unit "1" picks the small unit name and any other value the big one. For
                // example, gift "2" with buy_gift_unit "1" shows DF(2.0) followed by the small
                // unit name.
                String giftUnit = item.getBuy_gift_unit().equals("1") ? item.getSmall_unit_name() : item.getBig_unit_name();
                helper.setText(R.id.gift_tv, MathUtils.DF(parseDouble(activity_buy_gift)) + giftUnit);
            } else {
                helper.setText(R.id.gift_tv, "无");
            }
        } else {
            helper.setGone(R.id.gift_tv, false);
        }
        // A fresh listener is set on every bind because row views are recycled. getLayoutPosition
        // is read at click time, so it gives the row's position at that moment.
        helper.getView(R.id.cm_num_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterListener.changeCmNum(helper.getLayoutPosition());
            }
        });
    }

    /**
     * "", "0" and "-1" all return 0.00, so "-1" reads as zero rather than -1.0. Any other text
     * goes to Double.parseDouble, which throws NumberFormatException if it is not a number.
     */
    public double parseDouble(String num) {
        if (num.isEmpty() || num.equals("0") || num.equals("-1")) {
            return 0.00;
        }
        return Double.parseDouble(num);
    }

    public void setAdapterListener(AdapterListener adapterListener){
        this.adapterListener = adapterListener;
    }

    /**
     * Implemented by the screen that owns the list, so it can edit the cm number of the row at the
     * given position.
     */
    public interface AdapterListener{
        void changeCmNum(int pos);
    }
}

/*
 * Binds each goods row of a purchase detail (layout item_chat_purchase_detail) and forwards pair
 * and weight taps to an OnPairListener. For each row, convert records the holder and fills in the
 * name, the count and either real or masked prices. It then adjusts the count and shows the weight
 * and code fields for goods with ifcm 2, sets the pairing label and icon, and shows a gift column
 * only when hasGift is above zero. Price masking depends on the order_price_auth string given at
 * construction and the saved "station" value; gift display depends on setHasGift.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.ChatGoodsBean;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatPGoodsAdapter extends BaseQuickAdapter<ChatGoodsBean, BaseViewHolder> {



    /**
     * Above zero shows the gift column on every row. Setting it does not rebind rows already on
     * screen, so the host must refresh the adapter afterwards.
     */
    private int hasGift = 0;
    /**
     * "0" hides all prices behind ***.
     */
    private String order_price_auth = "";
    public int getHasGift() {
        return hasGift;
    }

    public void setHasGift(int hasGift) {
        this.hasGift = hasGift;
    }

    /**
     * Each holder bound by this adapter, added once and never removed; exposed live through
     * getmViewHolderList.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public ChatPGoodsAdapter(@Nullable List<ChatGoodsBean> data,String order_price_auth) {
        super(R.layout.item_chat_purchase_detail, data);
        this.order_price_auth = order_price_auth;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGoodsBean item) {
        if (!mViewHolderList.contains(helper)) {
            mViewHolderList.add(helper);
        }

        // Prices show *** when the saved station is "5" or order_price_auth is "0". Otherwise an
        // empty price or total reads "no amount yet", and any other value goes through
        // transTwoDouble.
        if ("5".equals(SpUtil.getString(mContext,"station"))||"0".equals(order_price_auth)) {
            //单价总价
            helper.setText(R.id.sale_goods_name, item.getName())
                    .setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getUnit())
                    .setText(R.id.sale_order_price, "***")
                    .setText(R.id.sale_order_total_price, "***");
        }else {
            //单价总价
            helper.setText(R.id.sale_goods_name, item.getName())
                    .setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getUnit())
                    .setText(R.id.sale_order_price, item.getPrice().isEmpty()?"暂无金额":StringUtils.transTwoDouble(item.getPrice()))
                    .setText(R.id.sale_order_total_price, item.getAllprice().isEmpty()?"暂无金额":StringUtils.transTwoDouble(item.getAllprice()));
        }

        // For ifcm 2 goods the count written above is replaced. When goods_num, after
        // subZeroAndDot, is empty or "0", the count shows the pack quantity and the weight reads
        // "weight not entered". Otherwise goods_num with its unit is the count and the pack
        // quantity goes in the weight field.
        if (item.getIfcm()==2){
            String goods_num = StringUtils.subZeroAndDot(item.getGoods_num());
            if (goods_num.isEmpty()|| goods_num.equals("0")){
                helper.setText(R.id.sale_order_count, item.getPack_act_num() + item.getPack_unit_name());
                helper.setText(R.id.sale_goods_weight, "未输入重量");
            }else {
                helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getUnit());
                helper.setText(R.id.sale_goods_weight, item.getPack_act_num() + item.getPack_unit_name());
            }
            helper.setText(R.id.sale_order_code_count, item.getPack_act_num() + item.getPack_unit_name());
            helper.setGone(R.id.sale_goods_is_code, true);
            helper.setGone(R.id.sale_goods_weight,true);
        }else {
            // Other goods explicitly reset the code count to "无" and hide the code and weight
            // views, because a reused holder may still show a previous ifcm 2 row.
            helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getUnit());
            helper.setText(R.id.sale_order_code_count,"无");
            helper.setGone(R.id.sale_goods_is_code,false);
            helper.setGone(R.id.sale_goods_weight,false);
        }
        // An empty or "0" pair id means the goods are unpaired: the row offers "配对" with the
        // unpaired icon, otherwise it offers to view the paired goods.
        if (item.getPair_goods_id().isEmpty() || item.getPair_goods_id().equals("0")) {
            helper.setText(R.id.sale_order_pair,"配对");
            helper.setImageResource(R.id.good_pair_status,R.mipmap.ic_goods_unpaired);
        } else {
            helper.setText(R.id.sale_order_pair,"查看配对商品");
            helper.setImageResource(R.id.good_pair_status,R.mipmap.ic_goods_paired);
        }
        if (hasGift>0){
            helper.setGone(R.id.sale_gift_count,true);
            // A gift of "0" or empty shows "无". Otherwise the amount is followed by the big unit
            // when buy_gift_unit is "2", or else the small unit; for example "3" with unit "2"
            // shows 3 and getBig_unit.
            String buy_gift = item.getActivity_buy_gift();
            if (buy_gift.equals("0") || buy_gift.isEmpty()){
                helper.setText(R.id.sale_gift_count,"无");
            }else {
                helper.setText(R.id.sale_gift_count,buy_gift+(item.getBuy_gift_unit().equals("2")
                        ? item.getBig_unit():item.getSmall_unit()));
            }
        }else {
            helper.setGone(R.id.sale_gift_count,false);
        }

        helper.getView(R.id.order_pair_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are read at tap time, so they follow rows that moved after binding.
                onPairListener.clickPair(helper.getLayoutPosition());
            }
        });
        // The count is tappable on every row, whatever its ifcm value, and always reports
        // changeCmWeight.
        helper.getView(R.id.sale_order_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPairListener.changeCmWeight(helper.getLayoutPosition());
            }
        });


    }

    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }

    /**
     *  点击配对
     */
    public interface OnPairListener{
        void clickPair(int po);
        void changeCmWeight(int po);
    }

    public void setOnPairListener(OnPairListener onPairListener){
        this.onPairListener = onPairListener;
    }
    /**
     * Called directly from both row click handlers, so it must be set before rows are tapped.
     */
    private OnPairListener onPairListener;
}

/*
 * Binds one goods line per row of a sale-detail list: name, quantity with unit, unit and total
 * price, store name, pack counts and an optional gift count. Prices are masked as "***" when the
 * stored "station" value is "5" or the order_price_auth passed to the constructor is "0". The
 * hasGift flag is shared by all rows and decides whether every row shows its gift column. Taps on
 * a row's pair area go to the OnPairListener as a layout position. Each distinct view holder that
 * is bound is kept in a list that callers can read.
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

public class ChatSGoodsAdapter extends BaseQuickAdapter<ChatGoodsBean, BaseViewHolder> {
    private OnPairListener onPairListener;
    /**
     * Fixed at construction and read on every bind; the value "0" masks both price columns.
     */
    private String order_price_auth = "";
    /**
     * Shared by all rows: any value above zero shows the gift column. It is changed only through
     * setHasGift.
     */
    private int hasGift = 0;

    /**
     * Collects each distinct holder once, so it grows with the number of holders created, not with
     * the number of binds.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public ChatSGoodsAdapter(@Nullable List<ChatGoodsBean> data, String order_price_auth) {
        super(R.layout.item_chat_sale_detail, data);
        this.order_price_auth = order_price_auth;

    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatGoodsBean item) {
        // The contains check keeps a recycled holder from being added again when it is bound to
        // another item.
        if(!mViewHolderList.contains(helper)){
            mViewHolderList.add(helper);
        }
        // Both branches set the same five views, so a recycled row never keeps the previous item's
        // prices; only the two price texts differ.
        if ("5".equals(SpUtil.getString(mContext, "station")) || "0".equals(order_price_auth)) {
            helper.setText(R.id.sale_goods_name, item.getName())
                    .setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getUnit())
                    .setText(R.id.sale_order_price, "***")
                    .setText(R.id.sale_order_total_price, "***")
                    .setText(R.id.sale_order_store_name, (item.getStore_name().isEmpty() ? "无" : item.getStore_name()));
        } else {
            // An empty price string shows the no-amount text instead of being passed to
            // transTwoDouble.
            helper.setText(R.id.sale_goods_name, item.getName())
                    .setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getUnit())
                    .setText(R.id.sale_order_price, item.getPrice().isEmpty() ? "暂无金额" : StringUtils.transTwoDouble(item.getPrice()))
                    .setText(R.id.sale_order_total_price, item.getGoods_sum_price().isEmpty() ? "暂无金额" : StringUtils.transTwoDouble(item.getGoods_sum_price()))
                    .setText(R.id.sale_order_store_name, (item.getStore_name().isEmpty() ? "无" : item.getStore_name()));
        }

        // For ifcm 2, a quantity of "", "0" or "0.00" shows the pack count in the quantity column
        // and the no-weight label instead. For example, goods_num "0.00" with pack "5" and unit
        // "bag" shows "5bag". "0.0" does not match and takes the else branch.
        if (item.getIfcm() == 2) {
            if (item.getGoods_num().isEmpty() || item.getGoods_num().equals("0") || item.getGoods_num().equals("0.00")) {
                helper.setText(R.id.sale_order_count, item.getPack_act_num() + item.getPack_unit_name());
                helper.setText(R.id.sale_goods_weight, "未输入重量");
            } else {
                helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getUnit());
                helper.setText(R.id.sale_goods_weight, item.getPack_act_num() + item.getPack_unit_name());
            }
            helper.setText(R.id.sale_order_code_count, item.getPack_act_num() + item.getPack_unit_name());
            // setGone(id, true) shows the view and false sets it to GONE, so only ifcm 2 rows show
            // the code and weight views.
            helper.setGone(R.id.sale_goods_is_code, true);
            helper.setGone(R.id.sale_goods_weight, true);
        } else {
            helper.setText(R.id.sale_order_code_count, "无");
            helper.setGone(R.id.sale_goods_is_code, false);
            helper.setGone(R.id.sale_goods_weight, false);
        }

        // Only goods_flag "1" counts as paired; any other value shows the pair prompt and the
        // unpaired icon.
        if (item.getGoods_flag().equals("1")) {
            helper.setText(R.id.sale_order_pair, "查看配对商品");
            helper.setImageResource(R.id.good_pair_status,R.mipmap.ic_goods_paired);
        } else {
            helper.setText(R.id.sale_order_pair, "配对");
            helper.setImageResource(R.id.good_pair_status,R.mipmap.ic_goods_unpaired);

        }

        // The listener is set again on every bind, and the position is read at click time so it
        // stays current after inserts or removals. setOnPairListener must be called before the
        // first tap.
        helper.getView(R.id.order_pair_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPairListener.clickPair(helper.getLayoutPosition());
            }
        });

        if (hasGift > 0) {
            helper.setGone(R.id.sale_gift_count, true);
            String ply = item.getActivity_buy_gift();
            // A gift of "0" or empty shows "无". Otherwise the unit is big_unit when buy_gift_unit
            // is "2" and small_unit for anything else. For example, "3" with unit "2" and big unit
            // "box" gives "3box".
            if (ply.equals("0") || ply.isEmpty()) {
                helper.setText(R.id.sale_gift_count, "无");
            } else {
                helper.setText(R.id.sale_gift_count, item.getActivity_buy_gift() + (item.getBuy_gift_unit().equals("2") ? item.getBig_unit() : item.getSmall_unit()));
            }
        } else {
            helper.setGone(R.id.sale_gift_count, false);

        }
    }
    /**
     * Returns the live list, so changes made by the caller affect the adapter's own record.
     */
    public List<BaseViewHolder> getmViewHolderList(){
        return mViewHolderList;
    }
    /**
     * Rebinds every row, because the gift column's visibility depends on this shared value and not
     * on the item.
     */
    public void setHasGift(int hasGift) {
        this.hasGift = hasGift;
        notifyDataSetChanged();
    }

    public void setOnPairListener(OnPairListener onPairListener) {
        this.onPairListener = onPairListener;
    }

    public interface OnPairListener {
        void clickPair(int position);
    }
}

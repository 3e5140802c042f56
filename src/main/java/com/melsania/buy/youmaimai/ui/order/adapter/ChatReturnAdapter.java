/*
 * Binds each goods line of a return-order detail (layout item_chat_return) for display only;
 * nothing in it handles taps. For each row, convert records the holder and fills in the name, the
 * store (or "无" when empty) and the count. It then shows either masked or formatted prices and
 * adds the code and weight fields for goods whose ifcm string is "2". Prices show *** when the
 * saved station is "5" or order_price_auth is "0".
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.ChatReturnDetailBean;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatReturnAdapter extends BaseQuickAdapter<ChatReturnDetailBean.GoodslistBean,BaseViewHolder> {

    /**
     * "0" hides every price; set once through the constructor.
     */
    private String order_price_auth = "";
    /**
     * Each holder bound by this adapter, added once on first bind and never removed; returned live
     * by getmViewHolderList.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public ChatReturnAdapter(@Nullable List<ChatReturnDetailBean.GoodslistBean> data,String order_price_auth) {
        super(R.layout.item_chat_return,data);
        this.order_price_auth = order_price_auth;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatReturnDetailBean.GoodslistBean item) {
        if (!mViewHolderList.contains(helper)) {
            mViewHolderList.add(helper);
        }

        // The store, count and name are the same in both branches; only the unit price and total
        // differ, as *** or as values passed through transTwoDouble.
        if ("5".equals(SpUtil.getString(mContext,"station"))||"0".equals(order_price_auth)) {
            //单价总价
            helper.setText(R.id.return_goods_name,item.getGoods_name())
                    .setText(R.id.return_order_store_name,item.getStore_name().isEmpty() ? "无" : item.getStore_name())
                    .setText(R.id.return_order_count,StringUtils.subZeroAndDot(item.getAct_num()) + item.getUnit_name())
                    .setText(R.id.return_order_price,"***")
                    .setText(R.id.return_order_total_price,"***");
        }else {
            //单价总价
            helper.setText(R.id.return_goods_name,item.getGoods_name())
                    .setText(R.id.return_order_store_name,item.getStore_name().isEmpty() ? "无" : item.getStore_name())
                    .setText(R.id.return_order_count,StringUtils.subZeroAndDot(item.getAct_num()) + item.getUnit_name())
                    .setText(R.id.return_order_price,StringUtils.transTwoDouble(item.getPrice()))
                    .setText(R.id.return_order_total_price,StringUtils.transTwoDouble(item.getGoods_sum_price()));
        }

        // Here ifcm is compared as a string, and "2" puts the same pack quantity and unit in both
        // the code count and the weight field.
        if ("2".equals(item.getIfcm())){
            helper.setText(R.id.return_order_code_count,item.getPack_act_num() + item.getPack_unit_name());
            helper.setText(R.id.return_goods_weight,item.getPack_act_num() + item.getPack_unit_name());
            helper.setGone(R.id.return_goods_is_code, true);
            helper.setGone(R.id.return_goods_weight,true);
        }else {
            // Other goods reset these fields, because a reused holder may still show a previous
            // ifcm "2" line.
            helper.setText(R.id.return_order_code_count,"无");
            helper.setGone(R.id.return_goods_is_code,false);
            helper.setGone(R.id.return_goods_weight,false);
        }

    }

    /**
     * Returns the live list, not a copy, including holders since reused for other lines.
     */
    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }


}

/*
 * Binds the goods of a fast order to rows showing the name, quantity, unit price and line total.
 * Taps on the name, count or price call the matching ItemListener method with the row's current
 * layout position. Each holder bound is kept once in a list that getmViewHolderList exposes.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceDetailGoodsAdapter extends BaseQuickAdapter<FastOrderInfoBean.GoodsArrBean, BaseViewHolder> {

    private ItemListener itemListener;
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public VoiceDetailGoodsAdapter(@Nullable List<FastOrderInfoBean.GoodsArrBean> data) {
        super(R.layout.item_voice_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastOrderInfoBean.GoodsArrBean item) {
        // Holders are reused, so the contains check adds each distinct holder only once.
        if (!mViewHolderList.contains(helper)) {
            mViewHolderList.add(helper);
        }
        // The name is capped by StringUtils.getLimitSubstring at 10. The count joins number and
        // unit with no space, e.g. "2" and "kg" give "2kg".
        helper.setText(R.id.name_tv, StringUtils.getLimitSubstring(item.getGoods_name(), 10))

                .setText(R.id.count_tv, item.getGoods_num() + item.getGoods_unit())
                .setText(R.id.price_tv, item.getPrice() + "元")
                .setText(R.id.all_price_tv, item.getGoods_sum_price() + "元");



        /**
         * 改变商品名称
         */
        helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reads the layout position at that moment. setItemListener must be
                // called before any of the three views is tapped.
                itemListener.changeName(helper.getLayoutPosition());
            }
        });
        /**
         * 改变数量
         */
        helper.getView(R.id.count_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeCount(helper.getLayoutPosition());
            }
        });
        /**
         * 改变价格
         */
        helper.getView(R.id.price_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changePrice(helper.getLayoutPosition());
            }
        });


    }

    /**
     * Returns the live list, so later binds are visible to the caller.
     */
    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }


    /**
     * Each method receives the layout position of the row whose view was tapped.
     */
    public interface ItemListener {
        /**
         * 改变名称
         */
        void changeName(int pos);
        /**
         * 改变数量
         */
        void changeCount(int pos);

        /**
         * 改变价格
         */
        void changePrice(int pos);
    }


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}

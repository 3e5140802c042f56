/*
 * Binds voice-recognised sale goods to confirmation rows showing a name, quantity, unit price,
 * total and store. Which unit and price are shown depends on the ifcm flag and unitType. Every
 * holder bound is kept in a list that getmViewHolderList exposes. A store tap reports the row
 * position to the registered ItemListener.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.BDSaleGoodsBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceConfirmAdapter extends BaseQuickAdapter<BDSaleGoodsBean, BaseViewHolder> {
    private ItemListener itemListener;
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public VoiceConfirmAdapter(@Nullable List<BDSaleGoodsBean> data) {
        super(R.layout.item_voice_confirm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BDSaleGoodsBean item) {
        // Holders are reused, so the contains check keeps each one in the list only once. The list
        // grows to the number of distinct holders ever bound.
        if (!mViewHolderList.contains(helper)) {
            mViewHolderList.add(helper);
        }
        // count_tv is set here and then overwritten in every branch below, so it ends with the
        // branch's quantity and unit.
        helper.setText(R.id.name_tv, StringUtils.getLimitSubstring(item.getName(), 10))
                .setText(R.id.count_tv, item.getCount() + item.getUnitName())
                .setText(R.id.all_price_tv, item.getAllPrice() + "元");
        //判断优码
        if (item.getIfcm().equals("2")) {
            //是优码
            helper.setGone(R.id.cm_code, true);
            // When ifcm is "2", cm_code shows the count in small units and count_tv shows the pack
            // count. unitType 0 selects the pack's small unit name and any other value selects the
            // big one. The price is always the small price.
            helper.setText(R.id.cm_code, item.getCount() + item.getSmallUnitName());
            if (item.getUnitType() == 0) {
                helper.setText(R.id.count_tv, item.getPackCount() + item.getPackSmallUnitName());
            } else {
                helper.setText(R.id.count_tv, item.getPackCount() + item.getPackBigUnitName());

            }
            // MathUtils.isNum decides whether the price text is shown or replaced by a no-price
            // text.
            if (MathUtils.isNum(item.getSmallPrice())) {
                helper.setText(R.id.price_tv, item.getSmallPrice());
            } else {
                helper.setText(R.id.price_tv, "暂无价格");
            }
        } else {
            //不是优码
            helper.setGone(R.id.cm_code, false);
            // unitType 0 pairs the small price with the small unit. Any other value pairs the big
            // price with the big unit.
            if (item.getUnitType() == 0) {
                if (MathUtils.isNum(item.getSmallPrice())) {
                    helper.setText(R.id.price_tv, item.getSmallPrice());
                } else {
                    helper.setText(R.id.price_tv, "暂无价格");
                }
                helper.setText(R.id.count_tv, item.getCount() + item.getSmallUnitName());
            } else {
                if (MathUtils.isNum(item.getBigPrice())) {
                    helper.setText(R.id.price_tv, item.getBigPrice());
                } else {
                    helper.setText(R.id.price_tv, "暂无价格");
                }
                helper.setText(R.id.count_tv, item.getCount() + item.getBigUnitName());
            }
        }
        // An empty store id shows a no-store text even if a store name is present. getStoreId must
        // not be null.
        if (item.getStoreId().isEmpty()) {
            helper.setText(R.id.store_tv, "暂无仓库");
        } else {
            helper.setText(R.id.store_tv, item.getStoreName());
        }
        helper.getView(R.id.store_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time. A listener must be set before the first
                // tap.
                itemListener.changeStore(helper.getLayoutPosition());
            }
        });

    }

    /**
     * Returns the live list, not a copy, so callers see holders added by later binds.
     */
    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }

    public interface ItemListener {
        void changeStore(int pos);
    }


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }


}

/*
 * Binds a list of BDGoodsBean items into rows of the item_voice_goods layout, showing name, count
 * with unit, unit price and total price. Taps on the name, count, price and delete views are
 * passed to a caller-supplied ItemListener as the row's position. Every holder that gets bound is
 * also kept in a list the caller can read through getmViewHolderList.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.BDGoodsBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceGoodsAdapter extends BaseQuickAdapter<BDGoodsBean, BaseViewHolder> {
    private ItemListener itemListener;
    /**
     * Each holder is added once, on its first bind, and nothing here removes it. The list
     * therefore holds every distinct holder this adapter has bound, in first-bind order.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public VoiceGoodsAdapter(@Nullable List<BDGoodsBean> data) {
        super(R.layout.item_voice_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BDGoodsBean item) {
        // The contains check keeps a recycled holder from being added a second time when it is
        // rebound to another row.
        if(!mViewHolderList.contains(helper)){
            mViewHolderList.add(helper);
        }
        helper.setText(R.id.name_tv, StringUtils.getLimitSubstring(item.getName(),10));
        // Count and unit name are joined with no space, so count 3 and unit name box show as 3box.
        // The two prices get the 元 suffix the same way.
        helper.setText(R.id.count_tv, item.getCount() + item.getUnitName());
        helper.setText(R.id.price_tv, item.getPrice() + "元");
        helper.setText(R.id.all_price_tv, item.getAllPrice() + "元");

        helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so the
                // listener gets the row's current index even after rows above it were inserted or
                // removed. setItemListener must be called before any tap, because the field is
                // used without a null check.
                itemListener.changeName(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.count_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeCount(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.price_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changePrice(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.delItem(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemListener{
        public void changeName(int position);
        public void changeCount(int position);
        public void changePrice(int position);
        public void delItem(int position);
    }

    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}

/*
 * Binds BDSaleGoodsBean items into item_voice_sale_goods rows and picks which count, unit name and
 * price to show from the item's getIfcm value and unit type. Taps on the name, count, price,
 * delete and cm_code views are reported to an ItemListener as the row's current position. As in
 * the purchase-side adapter, each bound holder is kept once in a list that callers read through
 * getmViewHolderList.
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

public class VoiceSaleGoodsAdapter extends BaseQuickAdapter<BDSaleGoodsBean, BaseViewHolder> {
    private ItemListener itemListener;
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public VoiceSaleGoodsAdapter(@Nullable List<BDSaleGoodsBean> data) {
        super(R.layout.item_voice_sale_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BDSaleGoodsBean item) {
        // A recycled holder rebound to a different row is already in the list, so the check stops
        // it from being added twice.
        if(!mViewHolderList.contains(helper)){
            mViewHolderList.add(helper);
        }

        helper.setText(R.id.name_tv, StringUtils.getLimitSubstring(item.getName(), 10));

        helper.setText(R.id.count_tv, item.getCount()+item.getUnitName());
        helper.setText(R.id.all_price_tv, item.getAllPrice()+"元");
        // The count_tv text set just above is replaced in every branch below. getIfcm() must not
        // return null, since equals is called on it. For "2", cm_code is shown with count plus
        // small unit name, count_tv shows the pack count, and price always uses the small price.
        // For example, packCount 2, packBigUnitName box, unitType 1, count 5 and smallUnitName kg
        // give count_tv 2box and cm_code 5kg.
        if(item.getIfcm().equals("2")){
            helper.setGone(R.id.cm_code,true);
            helper.setText(R.id.cm_code,item.getCount()+item.getSmallUnitName());
            // Only a unit type of exactly 0 picks the pack small unit name; every other value
            // falls through to the pack big unit name.
            if(item.getUnitType()==0){
                helper.setText(R.id.count_tv,item.getPackCount()+item.getPackSmallUnitName());
            }else {
                helper.setText(R.id.count_tv,item.getPackCount()+item.getPackBigUnitName());
            }

            //设置数字价格，为未输入价格，显示暂无价格
            if(MathUtils.isNum(item.getSmallPrice())){
                helper.setText(R.id.price_tv, item.getSmallPrice());
            }else{
                helper.setText(R.id.price_tv, "暂无价格");
            }

        }else{
            // Hiding cm_code matters for a recycled holder that last showed an item with getIfcm
            // "2". A GONE view also gets no taps, so changeCmWeight can fire only on rows where
            // cm_code is shown.
            helper.setGone(R.id.cm_code,false);
            // Unit type 0 pairs the small price with the small unit name; any other value pairs
            // the big price with the big unit name. For example, count 4 with big unit name box
            // shows 4box.
            if(item.getUnitType()==0){
                //设置数字价格，为未输入价格，显示暂无价格
                if(MathUtils.isNum(item.getSmallPrice())){
                    helper.setText(R.id.price_tv, item.getSmallPrice());
                }else{
                    helper.setText(R.id.price_tv, "暂无价格");
                }

                helper.setText(R.id.count_tv, item.getCount()+item.getSmallUnitName());
            }else{
                //设置数字价格，为未输入价格，显示暂无价格
                if(MathUtils.isNum(item.getBigPrice())){
                    helper.setText(R.id.price_tv, item.getBigPrice());
                }else{
                    helper.setText(R.id.price_tv, "暂无价格");
                }

                helper.setText(R.id.count_tv, item.getCount()+item.getBigUnitName());
            }
        }//end if else

        helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        helper.getView(R.id.cm_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeCmWeight(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemListener{
        public void changeName(int position);
        public void changeCount(int position);
        public void changePrice(int position);
        public void delItem(int position);
        public void changeCmWeight(int position);
    }

    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}

/*
 * Fills order confirmation rows for goods with a promotion badge, name, gift count, unit price,
 * quantity and line total. The fields and units shown depend on two item flags: getUnitState()
 * equal to 2 or not, and getIfcm() equal to "2" or not. A missing price shows "暂无价格" with a total
 * of "0.00". Every holder the adapter binds is also collected into mViewHolderList, which callers
 * read through getmViewHolderList.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.support.annotation.Nullable;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<FastGoodsBean.DatasBean, BaseViewHolder> {

    /**
     * Holds each distinct holder bound at least once. Holders are recycled, so the list's size
     * counts the holders created, not the items, and each holder shows the item it was last bound
     * to.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList < > ();

    public ConfirmOrderAdapter(@Nullable List<FastGoodsBean.DatasBean> data) {
        super(R.layout.item_confirm_order, data);
    }

    public List<BaseViewHolder> getmViewHolderList(){
        return mViewHolderList;
    }

    @Override
    protected void convert(BaseViewHolder helper, FastGoodsBean.DatasBean item) {

        // The contains check keeps a recycled holder from being added twice when it is bound to
        // another item.
        if(!mViewHolderList.contains(helper)){
            mViewHolderList.add(helper);
        }
        String promotionType = item.getPromotion_type();
        // Empty or "0" hides the badge, and "1", "2" and "3" show their labels. Any other value
        // changes nothing, so the badge keeps whatever state the holder last had.
        if(promotionType.isEmpty() || promotionType.equals("0")){
            helper.setGone(R.id.promotion_type_tv,false);
        }else if(promotionType.equals("1")) {
            helper.setGone(R.id.promotion_type_tv, true);
            helper.setText(R.id.promotion_type_tv,"买赠");
        }else if(promotionType.equals("2")){
            helper.setGone(R.id.promotion_type_tv, true);
            helper.setText(R.id.promotion_type_tv,"秒杀");
        }else if(promotionType.equals("3")){
            helper.setGone(R.id.promotion_type_tv, true);
            helper.setText(R.id.promotion_type_tv,"阶梯价");
        }
        helper.setText(R.id.sale_goods_name,item.getName());
        // The gift label is shown only for a non-zero gift count; its text is set further down
        // with the same unit as the count.
        if(item.getGift()!=0){
            helper.setVisible(R.id.sale_order_gift, true);
        }else{
            helper.setVisible(R.id.sale_order_gift, false);
        }
        // With unitState 2, the price field depends on ifcm: getSprice for "2", getPayPrice
        // otherwise. In the else branch below, getPayPrice is used in both cases.
        if (item.getUnitState() == 2) {
            String payPrice = item.getPayPrice();
            String sprice = item.getSprice();
            if(item.getIfcm().equals("2")) {
                //规格
                if (!StringUtils.isNoEmptyPrice(sprice)) {
                    // The price is parsed only after isNoEmptyPrice accepts it, so parseDouble
                    // never sees a value that check rejected; the total below follows the same
                    // test.
                    helper.setText(R.id.sale_order_price, "暂无价格");
                }else{
                    helper.setText(R.id.sale_order_price, MathUtils.DF(Double.parseDouble(item.getSprice())));
                }
                helper.setVisible(R.id.sale_goods_is_code,true);
                helper.setVisible(R.id.sale_goods_weight,true);
                // In this case the count is packNum in the sunit unit and the weight is
                // commodityNum in the pack's big unit.
                helper.setText(R.id.sale_order_count, item.getPackNum() + item.getSunit_name());
                helper.setText(R.id.sale_order_gift, item.getGift() + item.getSunit_name());
                helper.setText(R.id.sale_goods_weight, item.getCommodityNum() + item.getPack_big_unit_name());
                if (!StringUtils.isNoEmptyPrice(sprice)) {
                    helper.setText(R.id.sale_order_total_price, "0.00");
                }else {
                    // The total is sprice times packNum from MathUtils.mul followed by 元. For
                    // example, sprice "12.5" and packNum 4 give 50 in mul's format, then "元".
                    helper.setText(R.id.sale_order_total_price, MathUtils.mul(Double.parseDouble(item.getSprice()), item.getPackNum())
                            + "元");
                }
            }else{
                //小于规格
                if (!StringUtils.isNoEmptyPrice(payPrice)) {
                    // Without ifcm "2", the unit price is payPrice and the code fields are hidden.
                    helper.setText(R.id.sale_order_price, "暂无价格");
                }else{
                    helper.setText(R.id.sale_order_price, MathUtils.DF(Double.parseDouble(item.getPayPrice())));
                }
                helper.setVisible(R.id.sale_goods_is_code,false);
                helper.setVisible(R.id.sale_goods_weight,false);
                // The count and gift use commodityNum with the bunit name, and the total is
                // payPrice times commodityNum.
                helper.setText(R.id.sale_order_count, item.getCommodityNum() + item.getBunit_name());
                helper.setText(R.id.sale_order_gift,item.getGift()+item.getBunit_name());
                if (!StringUtils.isNoEmptyPrice(payPrice)) {
                    helper.setText(R.id.sale_order_total_price, "0.00");
                }else {
                    helper.setText(R.id.sale_order_total_price, MathUtils.mul(Double.parseDouble(item.getPayPrice()), item.getCommodityNum())
                            + "元");
                }
            }
        }else{
            // When unitState is not 2, the unit price always comes from payPrice, whatever ifcm
            // says.
            String payPrice = item.getPayPrice();
            if (!StringUtils.isNoEmptyPrice(payPrice)) {
                helper.setText(R.id.sale_order_price, "暂无价格");
            }else{
                helper.setText(R.id.sale_order_price, MathUtils.DF(Double.parseDouble(item.getPayPrice())));
            }
            if(item.getIfcm().equals("2")) {
                //规格
                helper.setVisible(R.id.sale_goods_is_code,true);
                helper.setVisible(R.id.sale_goods_weight,true);
                helper.setText(R.id.sale_order_count, item.getPackNum() + item.getSunit_name());
                helper.setText(R.id.sale_order_gift,item.getGift()+item.getSunit_name());
                // The weight here uses the pack's small unit name, while the unitState 2 branch
                // uses the big unit name. The total is still payPrice times packNum.
                helper.setText(R.id.sale_goods_weight, item.getCommodityNum() + item.getPack_small_unit_name());
                if (!StringUtils.isNoEmptyPrice(payPrice)) {
                    helper.setText(R.id.sale_order_total_price, "0.00");
                }else {
                    helper.setText(R.id.sale_order_total_price, MathUtils.mul(Double.parseDouble(item.getPayPrice()), item.getPackNum())
                            + "元");
                }
            }else{
                //小于规格
                helper.setVisible(R.id.sale_goods_is_code,false);
                helper.setVisible(R.id.sale_goods_weight,false);
                // Count and gift both use sunit here, and the total is payPrice times
                // commodityNum. For example, "3.00" and 5 give 15 in mul's format, then "元".
                helper.setText(R.id.sale_order_count, item.getCommodityNum() + item.getSunit_name());
                helper.setText(R.id.sale_order_gift,item.getGift()+item.getSunit_name());
                if (!StringUtils.isNoEmptyPrice(payPrice)) {
                    helper.setText(R.id.sale_order_total_price, "0.00");
                }else {
                    helper.setText(R.id.sale_order_total_price, MathUtils.mul(Double.parseDouble(item.getPayPrice()), item.getCommodityNum())
                            + "元");
                }
            }
        }
    }


    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }

    public interface ItemListener{
        void changePrice(int position, EditText priceTv);
    }
}

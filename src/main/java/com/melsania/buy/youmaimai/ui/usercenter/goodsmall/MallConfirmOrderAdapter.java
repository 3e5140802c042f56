/*
 * Fills confirm-order rows from a list of cart items through BaseQuickAdapter. For each row it
 * binds, convert records the row's holder and writes the goods name, unit price, quantity, gift
 * quantity, optional weight and line total. Which unit names are shown, and whether the code and
 * weight views appear, depends on whether big_unit equals goods_unit and on whether ifcm is "2". A
 * price of "-1" shows a no-price label for the unit price and "0.00" for the total. Callers can
 * reach every holder seen so far through getmViewHolderList.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class MallConfirmOrderAdapter extends BaseQuickAdapter<ShopCartListBean.DatasBean,BaseViewHolder> {
    /**
     * Holds each distinct holder that convert has received. Because rows are recycled, the list
     * has at most one entry per holder, and an entry may later show a different item than when it
     * was added.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();
    private ItemListener itemListener;
    public MallConfirmOrderAdapter(@Nullable List<ShopCartListBean.DatasBean> list) {
        // Each row is inflated from item_confirm_order. The initial list may be null.
        super(R.layout.item_confirm_order,list);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect later convert calls.
     */
    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartListBean.DatasBean item) {
        // The contains check stops a rebound holder from being added twice.
        if(!mViewHolderList.contains(helper))
            mViewHolderList.add(helper);
        helper.setText(R.id.sale_goods_name,item.getName());
        String big_unit_name = item.getBig_unit_name();
        String small_unit_name = item.getSmall_unit_name();
        // Preconditions for this method: price must be "-1" or text that Double.parseDouble
        // accepts, goods_num must parse the same way when the price is real, and getIfcm must not
        // be null. Otherwise convert throws.
        String price = item.getPrice();
        // Examples: a gift_num of "3" shows the gift view, while null, "" or "0" hide it.
        if(!TextUtils.isEmpty(item.getGift_num())&&!"0".equals(item.getGift_num())){
            helper.setVisible(R.id.sale_order_gift,true);
        }else {
            helper.setVisible(R.id.sale_order_gift,false);
        }
        // TextUtils.equals treats two nulls as equal, so an item with neither unit set takes this
        // branch.
        if(TextUtils.equals(item.getBig_unit(),item.getGoods_unit())){
            // When ifcm is "2", the code and weight views are shown. In this big-unit branch the
            // weight uses pack_big_unit_name.
            if (item.getIfcm().equals("2")) {
                if (price.equals("-1")){
                    helper.setText(R.id.sale_order_price, "暂无价格");
                }else {
                    helper.setText(R.id.sale_order_price, MathUtils.DF(Double.parseDouble(price)));
                }
                helper.setVisible(R.id.sale_goods_is_code, true);
                helper.setVisible(R.id.sale_goods_weight, true);
                // Quantity and gift are labelled with the small unit name here, even though
                // goods_unit matches big_unit.
                helper.setText(R.id.sale_order_count, item.getGoods_num() + small_unit_name);
                helper.setText(R.id.sale_order_gift, item.getGift_num() + small_unit_name);
                helper.setText(R.id.sale_goods_weight, item.getPack_goods_num() +item.getPack_big_unit_name());
                if (price.equals("-1")){
                    helper.setText(R.id.sale_order_total_price, "0.00");
                }else {
                    // Example: price "2.5" with goods_num "4" passes 2.5 and 4.0 to MathUtils.mul,
                    // and "元" is appended to the result.
                    helper.setText(R.id.sale_order_total_price, MathUtils.mul(Double.parseDouble(price), Double.parseDouble(item.getGoods_num())) + "元");
                }
            } else {
                if (price.equals("-1")){
                    helper.setText(R.id.sale_order_price, "暂无价格");
                }else {
                    helper.setText(R.id.sale_order_price, MathUtils.DF(Double.parseDouble(price)));
                }
                // The weight view is hidden rather than cleared. Any text left from a recycled row
                // stays set but is not shown.
                helper.setVisible(R.id.sale_goods_is_code, false);
                helper.setVisible(R.id.sale_goods_weight, false);
                // Only this case, same unit and ifcm not "2", labels quantity and gift with
                // big_unit_name.
                helper.setText(R.id.sale_order_count, item.getGoods_num() + big_unit_name);
                helper.setText(R.id.sale_order_gift, item.getGift_num() + big_unit_name);
                if (price.equals("-1")){
                    helper.setText(R.id.sale_order_total_price, "0.00");
                }else {
                    helper.setText(R.id.sale_order_total_price, MathUtils.mul(Double.parseDouble(price), Double.parseDouble(item.getGoods_num())) + "元");
                }
            }
        }else {
            // The unit price is written once before the ifcm split, because it does not depend on
            // that flag.
            if (price.equals("-1")){
                helper.setText(R.id.sale_order_price, "暂无价格");
            }else {
                helper.setText(R.id.sale_order_price, MathUtils.DF(Double.parseDouble(price)));
            }
            if (item.getIfcm().equals("2")) {
                helper.setVisible(R.id.sale_goods_is_code, true);
                helper.setVisible(R.id.sale_goods_weight, true);
                helper.setText(R.id.sale_order_count, item.getGoods_num() + small_unit_name);
                helper.setText(R.id.sale_order_gift, item.getGift_num() + small_unit_name);
                // The weight uses pack_small_unit_name in this branch, unlike the big-unit branch
                // above.
                helper.setText(R.id.sale_goods_weight, item.getPack_goods_num() + item.getPack_small_unit_name());
                if (price.equals("-1")){
                    helper.setText(R.id.sale_order_total_price, "0.00");
                }else {
                    helper.setText(R.id.sale_order_total_price, MathUtils.mul(Double.parseDouble(price), Double.parseDouble(item.getGoods_num())) + "元");
                }
            } else {
                helper.setVisible(R.id.sale_goods_is_code, false);
                helper.setVisible(R.id.sale_goods_weight, false);
                // Both counts use the small unit name here, as in the ifcm "2" case.
                helper.setText(R.id.sale_order_count, item.getGoods_num() + small_unit_name);
                helper.setText(R.id.sale_order_gift, item.getGift_num() + small_unit_name);
                if (price.equals("-1")){
                    helper.setText(R.id.sale_order_total_price, "0.00");
                }else {
                    helper.setText(R.id.sale_order_total_price, MathUtils.mul(Double.parseDouble(price), Double.parseDouble(item.getGoods_num())) + "元");
                }
            }
        }
    }

    public interface ItemListener{
        /**
         * Callback shape taking a row position and an EditText.
         */
        void changePrice(int position, EditText etView);
    }

    /**
     * Replaces any listener set earlier, and passing null clears it.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}

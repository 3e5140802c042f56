/*
 * Event payload that carries a goods coupon setup: up to three pairs of buy amount and gift text,
 * a price threshold, a unit name and unit code, and an int type. All values come in through the
 * ten-argument constructor and can be changed later through plain setters. Nothing is parsed,
 * computed or checked, so whatever strings the sender supplies reach the receiver unchanged.
 */
package com.melsania.buy.youmaimai.model.event;

public class SetGoodsCouponData {
    private String activity_buy_sum;              //买入优惠
    /**
     * Gift text paired with activity_buy_sum; the _2 and _3 fields below repeat the same sum and
     * gift pairing for further tiers.
     */
    private String activity_buy_gift;
    private String activity_buy_sum_2;            //买入优惠2
    private String activity_buy_gift_2;
    private String activity_buy_sum_3;            //买入优惠3
    private String activity_buy_gift_3;
    /**
     * Held as a String like the amounts, so any numeric comparison needs parsing by whoever reads
     * it.
     */
    private String price_threshold;
    private String goods_unit_name;               // 赠送单位 g/kg, mL/L, 张/卷
    private String goods_unit;                  //0 整 1 件
    private int type;                           //1 买入优惠  2 卖出优惠
                                                //卖出优惠不需要优惠2和3

    public SetGoodsCouponData(String activity_buy_sum, String activity_buy_gift, String activity_buy_sum_2, String activity_buy_gift_2,
                       String activity_buy_sum_3, String activity_buy_gift_3, String price_threshold,String goods_unit_name,String goods_unit,
                       int type){
        // Stores each argument in parameter order with no checks; nine of the parameters are
        // Strings, so two swapped arguments at a call site compile without error.
        this.activity_buy_sum = activity_buy_sum;
        this.activity_buy_gift = activity_buy_gift;
        this.activity_buy_sum_2 = activity_buy_sum_2;
        this.activity_buy_gift_2 = activity_buy_gift_2;
        this.activity_buy_sum_3 = activity_buy_sum_3;
        this.activity_buy_gift_3 = activity_buy_gift_3;
        this.price_threshold = price_threshold;
        this.goods_unit_name = goods_unit_name;
        this.goods_unit = goods_unit;
        // type is stored as given, so a value other than 1 or 2 is accepted, and the tier 2 and 3
        // fields keep whatever was passed even when type is 2.
        this.type = type;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_unit_name() {
        return goods_unit_name;
    }

    public void setGoods_unit_name(String goods_unit_name) {
        this.goods_unit_name = goods_unit_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int  type) {
        this.type = type;
    }

    public String getActivity_buy_sum() {
        return activity_buy_sum;
    }

    public void setActivity_buy_sum(String activity_buy_sum) {
        this.activity_buy_sum = activity_buy_sum;
    }

    public String getActivity_buy_gift() {
        return activity_buy_gift;
    }

    public void setActivity_buy_gift(String activity_buy_gift) {
        this.activity_buy_gift = activity_buy_gift;
    }

    public String getActivity_buy_sum_2() {
        return activity_buy_sum_2;
    }

    public void setActivity_buy_sum_2(String activity_buy_sum_2) {
        this.activity_buy_sum_2 = activity_buy_sum_2;
    }

    public String getActivity_buy_gift_2() {
        return activity_buy_gift_2;
    }

    public void setActivity_buy_gift_2(String activity_buy_gift_2) {
        this.activity_buy_gift_2 = activity_buy_gift_2;
    }

    public String getActivity_buy_sum_3() {
        return activity_buy_sum_3;
    }

    public void setActivity_buy_sum_3(String activity_buy_sum_3) {
        this.activity_buy_sum_3 = activity_buy_sum_3;
    }

    public String getActivity_buy_gift_3() {
        return activity_buy_gift_3;
    }

    public void setActivity_buy_gift_3(String activity_buy_gift_3) {
        this.activity_buy_gift_3 = activity_buy_gift_3;
    }

    public String getPrice_threshold() {
        return price_threshold;
    }

    public void setPrice_threshold(String price_threshold) {
        this.price_threshold = price_threshold;
    }
}

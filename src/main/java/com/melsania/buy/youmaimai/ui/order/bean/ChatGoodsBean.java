/*
 * Carries one goods line as 51 mutable fields (50 strings and the int ifcm) and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor are a matched pair:
 * both handle every field in the same fixed order, which is not the order of declaration. CREATOR
 * is how the framework reaches that constructor when unpacking. Getters and setters do no parsing
 * or checking, so prices, counts and flags stay as the exact text given, and unset fields stay
 * null, or 0 for ifcm.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatGoodsBean implements Parcelable {

    /**
     * These first four fields are declared first but go last on the parcel, after allprice. Where
     * a field is declared has no effect on the serialized order.
     */
    private String pack_change_num;
    private String weight;


    private String measure_unit;
    private String temperature;
    private String goods_flag;
    private String stan_bprice;
    private String stan_sprice;
    private String pair_goods_id;
    private String pair_goods_name;
    private String pair_goods_spec;
    private String pair_goods_brand_id;
    private String pair_goods_brand_name;
    private String bprice;
    private String sprice;
    private String change_num;
    /**
     * ifcm is the only int field. It therefore defaults to 0 rather than null on a new object, and
     * it is the one value written with writeInt and read with readInt.
     */
    private int ifcm;
    private String goods_real_sum_price;
    private String pack_small_unit;
    private String pack_big_unit;
    private String pack_act_num;
    private String pack_small_unit_name;
    private String pack_big_unit_name;
    private String pack_unit;
    private String pack_unit_name;
    private String erp_id;
    private String name;
    private String spec;
    private String brand_name;
    private String brand_id;
    private String is_activity;
    private String activity_buy_gift;
    private String unit;
    private String small_unit;
    private String small_unit_id;
    private String big_unit_id;
    private String seller_id;
    private String goods_num;
    private String act_num;
    private String price;
    private String goods_sum_price;
    private String goods_id;
    private String buy_gift_unit;
    private String sgoods_id;
    /**
     * isAllPrice is kept as a String, not a boolean, so any text survives a round trip unchanged;
     * this class never interprets it.
     */
    private String isAllPrice;
    private String store_id;
    private String store_name;
    private String gift_mark;
    private String goodsp;
    private String big_unit;
    private String punit;
    private String allprice;

    /**
     * Getters return the stored value as is; a field that was never set returns null.
     */
    public String getPack_change_num() {
        return pack_change_num;
    }

    /**
     * Setters accept any value, including null, and change no other field.
     */
    public void setPack_change_num(String pack_change_num) {
        this.pack_change_num = pack_change_num;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Weight is text like almost every field here, so 2.5 is stored as the string "2.5" and no
     * numeric check is made.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getGoods_flag() {
        return goods_flag;
    }

    public void setGoods_flag(String goods_flag) {
        this.goods_flag = goods_flag;
    }

    public String getStan_bprice() {
        return stan_bprice;
    }

    public void setStan_bprice(String stan_bprice) {
        this.stan_bprice = stan_bprice;
    }

    public String getStan_sprice() {
        return stan_sprice;
    }

    public void setStan_sprice(String stan_sprice) {
        this.stan_sprice = stan_sprice;
    }

    public String getPair_goods_id() {
        return pair_goods_id;
    }

    public void setPair_goods_id(String pair_goods_id) {
        this.pair_goods_id = pair_goods_id;
    }

    public String getPair_goods_name() {
        return pair_goods_name;
    }

    public void setPair_goods_name(String pair_goods_name) {
        this.pair_goods_name = pair_goods_name;
    }

    public String getPair_goods_spec() {
        return pair_goods_spec;
    }

    public void setPair_goods_spec(String pair_goods_spec) {
        this.pair_goods_spec = pair_goods_spec;
    }

    public String getPair_goods_brand_id() {
        return pair_goods_brand_id;
    }

    public void setPair_goods_brand_id(String pair_goods_brand_id) {
        this.pair_goods_brand_id = pair_goods_brand_id;
    }

    public String getPair_goods_brand_name() {
        return pair_goods_brand_name;
    }

    public void setPair_goods_brand_name(String pair_goods_brand_name) {
        this.pair_goods_brand_name = pair_goods_brand_name;
    }

    /**
     * bprice, sprice, stan_bprice and stan_sprice are separate fields. Setting one leaves the
     * others unchanged, and nothing in this class keeps them in step.
     */
    public String getBprice() {
        return bprice;
    }

    public void setBprice(String bprice) {
        this.bprice = bprice;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    /**
     * Returns 0 until a value is set. A parcel round trip carries whatever int was stored,
     * including 0.
     */
    public int getIfcm() {
        return ifcm;
    }

    public void setIfcm(int ifcm) {
        this.ifcm = ifcm;
    }

    public String getGoods_real_sum_price() {
        return goods_real_sum_price;
    }

    public void setGoods_real_sum_price(String goods_real_sum_price) {
        this.goods_real_sum_price = goods_real_sum_price;
    }

    public String getPack_small_unit() {
        return pack_small_unit;
    }

    public void setPack_small_unit(String pack_small_unit) {
        this.pack_small_unit = pack_small_unit;
    }

    public String getPack_big_unit() {
        return pack_big_unit;
    }

    public void setPack_big_unit(String pack_big_unit) {
        this.pack_big_unit = pack_big_unit;
    }

    /**
     * pack_act_num and act_num are separate fields with no link between them in this class.
     */
    public String getPack_act_num() {
        return pack_act_num;
    }

    public void setPack_act_num(String pack_act_num) {
        this.pack_act_num = pack_act_num;
    }

    public String getPack_small_unit_name() {
        return pack_small_unit_name;
    }

    public void setPack_small_unit_name(String pack_small_unit_name) {
        this.pack_small_unit_name = pack_small_unit_name;
    }

    public String getPack_big_unit_name() {
        return pack_big_unit_name;
    }

    public void setPack_big_unit_name(String pack_big_unit_name) {
        this.pack_big_unit_name = pack_big_unit_name;
    }

    public String getPack_unit() {
        return pack_unit;
    }

    public void setPack_unit(String pack_unit) {
        this.pack_unit = pack_unit;
    }

    public String getPack_unit_name() {
        return pack_unit_name;
    }

    public void setPack_unit_name(String pack_unit_name) {
        this.pack_unit_name = pack_unit_name;
    }

    public String getErp_id() {
        return erp_id;
    }

    public void setErp_id(String erp_id) {
        this.erp_id = erp_id;
    }

    /**
     * The name is stored and parceled in full; nothing in this class shortens or trims it.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getActivity_buy_gift() {
        return activity_buy_gift;
    }

    public void setActivity_buy_gift(String activity_buy_gift) {
        this.activity_buy_gift = activity_buy_gift;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getSmall_unit_id() {
        return small_unit_id;
    }

    public void setSmall_unit_id(String small_unit_id) {
        this.small_unit_id = small_unit_id;
    }

    public String getBig_unit_id() {
        return big_unit_id;
    }

    public void setBig_unit_id(String big_unit_id) {
        this.big_unit_id = big_unit_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * goods_num, act_num and change_num are independent strings; changing one updates none of the
     * others.
     */
    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getAct_num() {
        return act_num;
    }

    public void setAct_num(String act_num) {
        this.act_num = act_num;
    }

    /**
     * price, goods_sum_price, goods_real_sum_price and allprice are independent strings. None is
     * computed from count and price here, so a caller that changes one must update the others
     * itself.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_sum_price() {
        return goods_sum_price;
    }

    public void setGoods_sum_price(String goods_sum_price) {
        this.goods_sum_price = goods_sum_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBuy_gift_unit() {
        return buy_gift_unit;
    }

    public void setBuy_gift_unit(String buy_gift_unit) {
        this.buy_gift_unit = buy_gift_unit;
    }

    public String getSgoods_id() {
        return sgoods_id;
    }

    public void setSgoods_id(String sgoods_id) {
        this.sgoods_id = sgoods_id;
    }

    public String getIsAllPrice() {
        return isAllPrice;
    }

    public void setIsAllPrice(String isAllPrice) {
        this.isAllPrice = isAllPrice;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getGift_mark() {
        return gift_mark;
    }

    public void setGift_mark(String gift_mark) {
        this.gift_mark = gift_mark;
    }

    public String getGoodsp() {
        return goodsp;
    }

    public void setGoodsp(String goodsp) {
        this.goodsp = goodsp;
    }

    /**
     * big_unit and small_unit are held apart from big_unit_id and small_unit_id; setting a unit
     * does not set its id.
     */
    public String getBig_unit() {
        return big_unit;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }

    public String getPunit() {
        return punit;
    }

    public void setPunit(String punit) {
        this.punit = punit;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }


    /**
     * Returns 0 because no field is a file descriptor; the flag only matters for Parcelables that
     * carry one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: a Parcel stores values by position, not by name, and
        // the Parcel constructor reads the same 51 values in the same sequence. Adding, removing
        // or moving a field needs the same change at the same place in both methods, or every
        // later value lands in the wrong field.
        dest.writeString(goods_flag);
        dest.writeString(stan_bprice);
        dest.writeString(stan_sprice);
        dest.writeString(pair_goods_id);
        dest.writeString(pair_goods_name);
        dest.writeString(pair_goods_spec);
        dest.writeString(pair_goods_brand_id);
        dest.writeString(pair_goods_brand_name);
        dest.writeString(bprice);
        dest.writeString(sprice);
        dest.writeString(change_num);
        // ifcm is the twelfth value both here and in the reader. Writing it as a string here while
        // the reader still calls readInt would shift every read that follows.
        dest.writeInt(ifcm);
        dest.writeString(goods_real_sum_price);
        dest.writeString(pack_small_unit);
        dest.writeString(pack_big_unit);
        dest.writeString(pack_act_num);
        dest.writeString(pack_small_unit_name);
        dest.writeString(pack_big_unit_name);
        dest.writeString(pack_unit);
        dest.writeString(pack_unit_name);
        dest.writeString(erp_id);
        // writeString accepts null and readString returns null for it, so unset fields come back
        // as null after the trip.
        dest.writeString(name);
        dest.writeString(spec);
        dest.writeString(brand_name);
        dest.writeString(brand_id);
        dest.writeString(is_activity);
        dest.writeString(activity_buy_gift);
        dest.writeString(unit);
        dest.writeString(small_unit);
        dest.writeString(small_unit_id);
        dest.writeString(big_unit_id);
        dest.writeString(seller_id);
        dest.writeString(goods_num);
        dest.writeString(act_num);
        dest.writeString(price);
        dest.writeString(goods_sum_price);
        dest.writeString(goods_id);
        dest.writeString(buy_gift_unit);
        dest.writeString(sgoods_id);
        dest.writeString(isAllPrice);
        dest.writeString(store_id);
        dest.writeString(store_name);
        dest.writeString(gift_mark);
        dest.writeString(goodsp);
        dest.writeString(big_unit);
        dest.writeString(punit);
        dest.writeString(allprice);
        // The four fields declared first are appended last, matching the last four reads in the
        // Parcel constructor.
        dest.writeString(pack_change_num);
        dest.writeString(weight);
        dest.writeString(measure_unit);
        dest.writeString(temperature);

    }

    /**
     * Leaves every String null and ifcm 0; values are filled in through the setters.
     */
    public ChatGoodsBean() {
    }

    /**
     * Must read values in exactly the order writeToParcel wrote them. It does no checking, so a
     * mismatch is not detected here and appears as values in the wrong fields.
     */
    protected ChatGoodsBean(Parcel in) {
        this.goods_flag = in.readString();
        this.stan_bprice = in.readString();
        this.stan_sprice = in.readString();
        this.pair_goods_id = in.readString();
        this.pair_goods_name = in.readString();
        this.pair_goods_spec = in.readString();
        this.pair_goods_brand_id = in.readString();
        this.pair_goods_brand_name = in.readString();
        this.bprice = in.readString();
        this.sprice = in.readString();
        this.change_num = in.readString();
        this.ifcm = in.readInt();
        this.goods_real_sum_price = in.readString();
        this.pack_small_unit = in.readString();
        this.pack_big_unit = in.readString();
        this.pack_act_num = in.readString();
        this.pack_small_unit_name = in.readString();
        this.pack_big_unit_name = in.readString();
        this.pack_unit = in.readString();
        this.pack_unit_name = in.readString();
        this.erp_id = in.readString();
        this.name = in.readString();
        this.spec = in.readString();
        this.brand_name = in.readString();
        this.brand_id = in.readString();
        this.is_activity = in.readString();
        this.activity_buy_gift = in.readString();
        this.unit = in.readString();
        this.small_unit = in.readString();
        this.small_unit_id = in.readString();
        this.big_unit_id = in.readString();
        this.seller_id = in.readString();
        this.goods_num = in.readString();
        this.act_num = in.readString();
        this.price = in.readString();
        this.goods_sum_price = in.readString();
        this.goods_id = in.readString();
        this.buy_gift_unit = in.readString();
        this.sgoods_id = in.readString();
        this.isAllPrice = in.readString();
        this.store_id = in.readString();
        this.store_name = in.readString();
        this.gift_mark = in.readString();
        this.goodsp = in.readString();
        this.big_unit = in.readString();
        this.punit = in.readString();
        this.allprice = in.readString();
        // These last four reads match the last four writes, for pack_change_num, weight,
        // measure_unit and temperature.
        this.pack_change_num = in.readString();
        this.weight = in.readString();
        this.measure_unit = in.readString();
        this.temperature = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR. The framework looks
     * it up by name when it rebuilds a ChatGoodsBean from a Parcel, for example when one is read
     * back from an Intent extra.
     */
    public static final Parcelable.Creator<ChatGoodsBean> CREATOR = new Parcelable.Creator<ChatGoodsBean>() {
        @Override
        public ChatGoodsBean createFromParcel(Parcel source) {
            // Hands off to the Parcel constructor, so the read order is defined in that one place
            // only.
            return new ChatGoodsBean(source);
        }

        @Override
        public ChatGoodsBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unpacks arrays of this type.
            return new ChatGoodsBean[size];
        }
    };
}

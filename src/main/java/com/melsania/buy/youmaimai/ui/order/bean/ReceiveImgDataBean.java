/*
 * Holds one receipt as string fields: header values such as supplier, buyer, totals and remarks,
 * plus a goods list of GoodsBean items. It carries no logic; getters return the stored values and
 * references, and setters overwrite them unchecked. A Gson annotation maps the JSON key
 * "abstract", which is a reserved word in Java, onto the field abstractX. Neither the receipt
 * totals nor any per-item total is calculated from other fields.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no explicit constructor, so every field, the goods list included, starts null until it is
 * set.
 */
public class ReceiveImgDataBean {

    /**
     * id : 收货单ID
     * receiveId : 收货单号
     * sup_name : 供应商名称
     * sup_tel : 供应商手机号
     * buyer_name : 采购员名称
     * buyer_tel : 采购员手机
     * person_name : 操作员
     */
    private String id;
    private String receiveId;
    private String sup_name;
    private String buyer_name;
    private String buyer_tel;
    private String person_name;
    /**
     * With Gson's default naming, each field binds to the key spelled exactly like it. So
     * receiveId and allNum expect camel-case keys, while most other fields expect snake-case ones.
     * Renaming any field changes the key it reads.
     */
    private String allNum;
    private String allprice;
    /**
     * Money and count values are Strings with no parsing or rounding here. allprice is not derived
     * from the goods list: two items with goods_sum_price "3" and "4" do not make it "7".
     */
    private String account_pay;
    private String list_time;
    private String sup_tel;
    private String remarks;
    /**
     * Gson uses the name given in the annotation instead of the field name, so the key "abstract"
     * fills abstractX. Dropping the annotation would make Gson look for the key "abstractX" and
     * leave this field null.
     */
    @SerializedName("abstract")
    private String abstractX;
    /**
     * A null goods list and an empty one are different states. The getter returns the stored list
     * itself, so changes through it alter this bean.
     */
    private List<GoodsBean> goods;

    public String getSup_tel() {
        return sup_tel;
    }

    public void setSup_tel(String sup_tel) {
        this.sup_tel = sup_tel;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getSup_name() {
        return sup_name;
    }

    public void setSup_name(String sup_name) {
        this.sup_name = sup_name;
    }

    /**
     * The accessor keeps the X suffix in its name, but on the wire the key is still "abstract", as
     * set by the annotation above.
     */
    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getBuyer_tel() {
        return buyer_tel;
    }

    public void setBuyer_tel(String buyer_tel) {
        this.buyer_tel = buyer_tel;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getAccount_pay() {
        return account_pay;
    }

    public void setAccount_pay(String account_pay) {
        this.account_pay = account_pay;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested type, so items can be created without a receipt instance. Every value is a raw
     * String, and no field is computed from another.
     */
    public static class GoodsBean {

        /**
         * The three activity fields are held independently; this class does not combine a buy
         * count with a gift count or unit.
         */
        private String buy_gift_unit;
        private String activity_buy_sum;
        private String activity_buy_gift;
        private String unit_name;
        private String name;
        private String price;
        /**
         * Unit codes and unit names are separate pairs, such as goods_unit and goods_unit_name or
         * big_unit and big_unit_name. Setting a code does not look up or change its name.
         */
        private String goods_unit;
        private String goods_unit_name;
        private String small_unit_name;
        private String big_unit_name;
        private String spec;
        /**
         * Neither total is derived from price and act_num, nor from each other. With price "5" and
         * act_num "2", neither field becomes "10" unless it was set that way.
         */
        private String goods_real_sum_price;//实收的商品总额

        private String ifcm;
        private String pack_unit;
        private String pack_unit_name;
        private String goods_sum_price; //商品总额

        /**
         * This per-item time is separate from the receipt-level list_time, and setting one does
         * not affect the other.
         */
        private String list_time;//出货时间
        private String goods_id;    //商品ID
        /**
         * act_num, change_num and pack_act_num are separate counts with no conversion or totalling
         * between them.
         */
        private String act_num;    //商品数量
        private String change_num;    //换货数量
        private String sale_list_id;    //外单号。
        /**
         * The flag is text, so compare it as a string, such as "1".equals(getSale_type()); null or
         * other values reach callers unchanged.
         */
        private String sale_type;    //是否是系统账号 1是 0不是

        private String active_pay;    //优惠金额
        private String pack_act_num;    //包装数量
        private String big_unit;    //大单位
        private String small_unit;    //小单位




        public String getSale_type() {
            return sale_type;
        }

        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }

        public String getSale_list_id() {
            return sale_list_id;
        }

        public void setSale_list_id(String sale_list_id) {
            this.sale_list_id = sale_list_id;
        }

        public String getActive_pay() {
            return active_pay;
        }

        public void setActive_pay(String active_pay) {
            this.active_pay = active_pay;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getAct_num() {
            return act_num;
        }

        public void setAct_num(String act_num) {
            this.act_num = act_num;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getPack_unit() {
            return pack_unit;
        }

        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        public String getPack_act_num() {
            return pack_act_num;
        }

        public void setPack_act_num(String pack_act_num) {
            this.pack_act_num = pack_act_num;
        }

        public String getGoods_sum_price() {
            return goods_sum_price;
        }

        public void setGoods_sum_price(String goods_sum_price) {
            this.goods_sum_price = goods_sum_price;
        }

        public String getGoods_real_sum_price() {
            return goods_real_sum_price;
        }

        public void setGoods_real_sum_price(String goods_real_sum_price) {
            this.goods_real_sum_price = goods_real_sum_price;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getPack_unit_name() {
            return pack_unit_name;
        }

        public void setPack_unit_name(String pack_unit_name) {
            this.pack_unit_name = pack_unit_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActivity_buy_sum() {
            return activity_buy_sum;
        }

        public void setActivity_buy_sum(String activity_buy_sum) {
            this.activity_buy_sum = activity_buy_sum;
        }

        /**
         * Returns only the stored gift value; pairing it with activity_buy_sum and buy_gift_unit
         * is left to the caller.
         */
        public String getActivity_buy_gift() {
            return activity_buy_gift;
        }

        public void setActivity_buy_gift(String activity_buy_gift) {
            this.activity_buy_gift = activity_buy_gift;
        }

        public String getBuy_gift_unit() {
            return buy_gift_unit;
        }

        public void setBuy_gift_unit(String buy_gift_unit) {
            this.buy_gift_unit = buy_gift_unit;
        }
    }

}

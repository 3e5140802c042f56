/*
 * Carries a goods detail result as plain strings: paired big-unit and small-unit quantity totals
 * for outgoing and incoming movement, each broken down by category, repeated for a second
 * chaoma-prefixed group with its own unit names, plus a chuqi value and a list of DatasBean
 * records. No method computes, converts or checks anything. Each getter returns its field as
 * stored and each setter overwrites it, so a value keeps exactly the text the caller supplied,
 * null included. Most top-level strings start as "" and read as empty until set, while chuqi and
 * datas start null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.detail;

import java.util.List;

public class GoodsReserveDetailBean {

    /**
     * chuqi is the only top-level string with no initializer, so getChuqi returns null on a new
     * instance while every other string getter returns "". A caller that calls a String method on
     * it must check for null first.
     */
    private String chuqi;
    /**
     * Also null by default, so a new bean yields null from getDatas rather than an empty list, and
     * code that loops over the entries must guard for that case.
     */
    private List<DatasBean> datas;
    /**
     * The "" initializer means an unset total reads as an empty string, not null. A caller that
     * turns these into numbers must handle "", because it holds no digits. Every total is kept as
     * text, and no method in this class adds, compares or formats them.
     */
    private String out_store_big_num="";
    private String out_store_small_num="";
    /**
     * Incoming totals follow the same big/small pairing as the outgoing pair above. The two halves
     * of a pair are separate strings, and nothing here links or converts one into the other.
     */
    private String in_store_big_num="";
    private String in_store_small_num="";
    /**
     * A third big/small pair, named after detail logs. Unlike the out and in totals, it has no
     * chaoma-prefixed counterpart further down.
     */
    private String goods_detail_logs_big_num_all="";
    private String goods_detail_logs_small_num_all="";
    /**
     * Outgoing movement is split into four categories: sale, allocation, purchase_return and lose,
     * each again held as a big and a small string. Nothing in this class checks that the
     * categories add up to the outgoing totals above.
     */
    private String out_store_big_num_sale="";
    private String out_store_small_num_sale="";
    private String out_store_big_num_allocation="";
    private String out_store_small_num_allocation="";
    private String out_store_big_num_purchase_return="";
    private String out_store_small_num_purchase_return="";
    private String out_store_big_num_lose="";
    private String out_store_small_num_lose="";
    /**
     * Unit names that label the big and small quantities of the plain group. They also default to
     * "", so text built from a quantity and an unset name ends with the quantity alone.
     */
    private String goods_small_unit_name="";
    private String goods_big_unit_name="";
    /**
     * Incoming movement uses a different set of four categories from the outgoing side: purchase,
     * allocation, sale_return and overflow, each as a big and small pair.
     */
    private String in_store_big_num_purchase="";
    private String in_store_small_num_purchase="";
    private String in_store_big_num_allocation="";
    private String in_store_small_num_allocation="";
    private String in_store_big_num_sale_return="";
    private String in_store_small_num_sale_return="";
    private String in_store_big_num_overflow="";
    private String in_store_small_num_overflow="";
    /**
     * The chaoma-prefixed fields repeat the plain group field for field: totals, the same four
     * outgoing and four incoming categories, and their own unit names. The four totals, however,
     * drop the word store, so this one is chaoma_out_big_num where the plain group has
     * out_store_big_num.
     */
    private String chaoma_out_big_num="";
    private String chaoma_out_small_num="";
    private String chaoma_in_big_num="";
    private String chaoma_in_small_num="";
    /**
     * Within the chaoma outgoing categories, the declaration order interleaves big and small (big
     * sale, big allocation, small sale, small allocation) instead of pairing them. No method here
     * depends on that order.
     */
    private String chaoma_out_store_big_num_sale="";
    private String chaoma_out_store_big_num_allocation="";
    private String chaoma_out_store_small_num_sale="";
    private String chaoma_out_store_small_num_allocation="";
    private String chaoma_out_store_big_num_purchase_return="";
    private String chaoma_out_store_small_num_purchase_return="";
    private String chaoma_out_store_big_num_lose="";
    private String chaoma_out_store_small_num_lose="";
    private String chaoma_in_store_big_num_purchase="";
    private String chaoma_in_store_small_num_purchase="";
    private String chaoma_in_store_big_num_allocation="";
    private String chaoma_in_store_small_num_allocation="";
    private String chaoma_in_store_big_num_sale_return="";
    private String chaoma_in_store_small_num_sale_return="";
    private String chaoma_in_store_big_num_overflow="";
    private String chaoma_in_store_small_num_overflow="";
    /**
     * Separate unit names for the chaoma group, so its quantities can carry units different from
     * goods_big_unit_name and goods_small_unit_name.
     */
    private String chaoma_goods_big_unit_name="";
    private String chaoma_goods_small_unit_name="";

    /**
     * Accessors are not laid out in field order, and the chaoma small unit name comes first. Each
     * pair still touches only its own field, so changing one value never affects another.
     */
    public String getChaoma_goods_small_unit_name() {
        return chaoma_goods_small_unit_name;
    }

    /**
     * Setters store the given reference with no check. Passing null replaces the "" default, and
     * the matching getter then returns null.
     */
    public void setChaoma_goods_small_unit_name(String chaoma_goods_small_unit_name) {
        this.chaoma_goods_small_unit_name = chaoma_goods_small_unit_name;
    }

    public String getGoods_small_unit_name() {
        return goods_small_unit_name;
    }

    public void setGoods_small_unit_name(String goods_small_unit_name) {
        this.goods_small_unit_name = goods_small_unit_name;
    }

    public String getGoods_big_unit_name() {
        return goods_big_unit_name;
    }

    public void setGoods_big_unit_name(String goods_big_unit_name) {
        this.goods_big_unit_name = goods_big_unit_name;
    }

    public String getChaoma_out_big_num() {
        return chaoma_out_big_num;
    }

    public void setChaoma_out_big_num(String chaoma_out_big_num) {
        this.chaoma_out_big_num = chaoma_out_big_num;
    }

    public String getChaoma_out_small_num() {
        return chaoma_out_small_num;
    }

    public void setChaoma_out_small_num(String chaoma_out_small_num) {
        this.chaoma_out_small_num = chaoma_out_small_num;
    }

    public String getChaoma_in_big_num() {
        return chaoma_in_big_num;
    }

    public void setChaoma_in_big_num(String chaoma_in_big_num) {
        this.chaoma_in_big_num = chaoma_in_big_num;
    }

    public String getChaoma_in_small_num() {
        return chaoma_in_small_num;
    }

    public void setChaoma_in_small_num(String chaoma_in_small_num) {
        this.chaoma_in_small_num = chaoma_in_small_num;
    }

    /**
     * Each chaoma category getter returns its field untouched. A caller wanting a combined figure,
     * such as sale plus allocation, has to parse and add the strings itself.
     */
    public String getChaoma_out_store_big_num_sale() {
        return chaoma_out_store_big_num_sale;
    }

    public void setChaoma_out_store_big_num_sale(String chaoma_out_store_big_num_sale) {
        this.chaoma_out_store_big_num_sale = chaoma_out_store_big_num_sale;
    }

    public String getChaoma_out_store_big_num_allocation() {
        return chaoma_out_store_big_num_allocation;
    }

    public void setChaoma_out_store_big_num_allocation(String chaoma_out_store_big_num_allocation) {
        this.chaoma_out_store_big_num_allocation = chaoma_out_store_big_num_allocation;
    }

    public String getChaoma_out_store_small_num_sale() {
        return chaoma_out_store_small_num_sale;
    }

    public void setChaoma_out_store_small_num_sale(String chaoma_out_store_small_num_sale) {
        this.chaoma_out_store_small_num_sale = chaoma_out_store_small_num_sale;
    }

    public String getChaoma_out_store_small_num_allocation() {
        return chaoma_out_store_small_num_allocation;
    }

    public void setChaoma_out_store_small_num_allocation(String chaoma_out_store_small_num_allocation) {
        this.chaoma_out_store_small_num_allocation = chaoma_out_store_small_num_allocation;
    }

    public String getChaoma_out_store_big_num_purchase_return() {
        return chaoma_out_store_big_num_purchase_return;
    }

    public void setChaoma_out_store_big_num_purchase_return(String chaoma_out_store_big_num_purchase_return) {
        this.chaoma_out_store_big_num_purchase_return = chaoma_out_store_big_num_purchase_return;
    }

    public String getChaoma_out_store_small_num_purchase_return() {
        return chaoma_out_store_small_num_purchase_return;
    }

    public void setChaoma_out_store_small_num_purchase_return(String chaoma_out_store_small_num_purchase_return) {
        this.chaoma_out_store_small_num_purchase_return = chaoma_out_store_small_num_purchase_return;
    }

    public String getChaoma_out_store_big_num_lose() {
        return chaoma_out_store_big_num_lose;
    }

    public void setChaoma_out_store_big_num_lose(String chaoma_out_store_big_num_lose) {
        this.chaoma_out_store_big_num_lose = chaoma_out_store_big_num_lose;
    }

    public String getChaoma_out_store_small_num_lose() {
        return chaoma_out_store_small_num_lose;
    }

    public void setChaoma_out_store_small_num_lose(String chaoma_out_store_small_num_lose) {
        this.chaoma_out_store_small_num_lose = chaoma_out_store_small_num_lose;
    }

    public String getChaoma_in_store_big_num_purchase() {
        return chaoma_in_store_big_num_purchase;
    }

    public void setChaoma_in_store_big_num_purchase(String chaoma_in_store_big_num_purchase) {
        this.chaoma_in_store_big_num_purchase = chaoma_in_store_big_num_purchase;
    }

    public String getChaoma_in_store_small_num_purchase() {
        return chaoma_in_store_small_num_purchase;
    }

    public void setChaoma_in_store_small_num_purchase(String chaoma_in_store_small_num_purchase) {
        this.chaoma_in_store_small_num_purchase = chaoma_in_store_small_num_purchase;
    }

    public String getChaoma_in_store_big_num_allocation() {
        return chaoma_in_store_big_num_allocation;
    }

    public void setChaoma_in_store_big_num_allocation(String chaoma_in_store_big_num_allocation) {
        this.chaoma_in_store_big_num_allocation = chaoma_in_store_big_num_allocation;
    }

    public String getChaoma_in_store_small_num_allocation() {
        return chaoma_in_store_small_num_allocation;
    }

    public void setChaoma_in_store_small_num_allocation(String chaoma_in_store_small_num_allocation) {
        this.chaoma_in_store_small_num_allocation = chaoma_in_store_small_num_allocation;
    }

    public String getChaoma_in_store_big_num_sale_return() {
        return chaoma_in_store_big_num_sale_return;
    }

    public void setChaoma_in_store_big_num_sale_return(String chaoma_in_store_big_num_sale_return) {
        this.chaoma_in_store_big_num_sale_return = chaoma_in_store_big_num_sale_return;
    }

    public String getChaoma_in_store_small_num_sale_return() {
        return chaoma_in_store_small_num_sale_return;
    }

    public void setChaoma_in_store_small_num_sale_return(String chaoma_in_store_small_num_sale_return) {
        this.chaoma_in_store_small_num_sale_return = chaoma_in_store_small_num_sale_return;
    }

    public String getChaoma_in_store_big_num_overflow() {
        return chaoma_in_store_big_num_overflow;
    }

    public void setChaoma_in_store_big_num_overflow(String chaoma_in_store_big_num_overflow) {
        this.chaoma_in_store_big_num_overflow = chaoma_in_store_big_num_overflow;
    }

    public String getChaoma_in_store_small_num_overflow() {
        return chaoma_in_store_small_num_overflow;
    }

    public void setChaoma_in_store_small_num_overflow(String chaoma_in_store_small_num_overflow) {
        this.chaoma_in_store_small_num_overflow = chaoma_in_store_small_num_overflow;
    }

    public String getChaoma_goods_big_unit_name() {
        return chaoma_goods_big_unit_name;
    }

    public void setChaoma_goods_big_unit_name(String chaoma_goods_big_unit_name) {
        this.chaoma_goods_big_unit_name = chaoma_goods_big_unit_name;
    }

    /**
     * These detail-logs accessors sit among the chaoma ones but read and write the plain
     * goods_detail_logs fields declared near the top.
     */
    public String getGoods_detail_logs_big_num_all() {
        return goods_detail_logs_big_num_all;
    }

    public void setGoods_detail_logs_big_num_all(String goods_detail_logs_big_num_all) {
        this.goods_detail_logs_big_num_all = goods_detail_logs_big_num_all;
    }

    public String getGoods_detail_logs_small_num_all() {
        return goods_detail_logs_small_num_all;
    }

    public void setGoods_detail_logs_small_num_all(String goods_detail_logs_small_num_all) {
        this.goods_detail_logs_small_num_all = goods_detail_logs_small_num_all;
    }

    public String getOut_store_big_num_sale() {
        return out_store_big_num_sale;
    }

    public void setOut_store_big_num_sale(String out_store_big_num_sale) {
        this.out_store_big_num_sale = out_store_big_num_sale;
    }

    public String getOut_store_small_num_sale() {
        return out_store_small_num_sale;
    }

    public void setOut_store_small_num_sale(String out_store_small_num_sale) {
        this.out_store_small_num_sale = out_store_small_num_sale;
    }

    public String getOut_store_big_num_allocation() {
        return out_store_big_num_allocation;
    }

    public void setOut_store_big_num_allocation(String out_store_big_num_allocation) {
        this.out_store_big_num_allocation = out_store_big_num_allocation;
    }

    public String getOut_store_small_num_allocation() {
        return out_store_small_num_allocation;
    }

    public void setOut_store_small_num_allocation(String out_store_small_num_allocation) {
        this.out_store_small_num_allocation = out_store_small_num_allocation;
    }

    public String getOut_store_big_num_purchase_return() {
        return out_store_big_num_purchase_return;
    }

    public void setOut_store_big_num_purchase_return(String out_store_big_num_purchase_return) {
        this.out_store_big_num_purchase_return = out_store_big_num_purchase_return;
    }

    public String getOut_store_small_num_purchase_return() {
        return out_store_small_num_purchase_return;
    }

    public void setOut_store_small_num_purchase_return(String out_store_small_num_purchase_return) {
        this.out_store_small_num_purchase_return = out_store_small_num_purchase_return;
    }

    public String getOut_store_big_num_lose() {
        return out_store_big_num_lose;
    }

    public void setOut_store_big_num_lose(String out_store_big_num_lose) {
        this.out_store_big_num_lose = out_store_big_num_lose;
    }

    public String getOut_store_small_num_lose() {
        return out_store_small_num_lose;
    }

    public void setOut_store_small_num_lose(String out_store_small_num_lose) {
        this.out_store_small_num_lose = out_store_small_num_lose;
    }

    public String getIn_store_big_num_purchase() {
        return in_store_big_num_purchase;
    }

    public void setIn_store_big_num_purchase(String in_store_big_num_purchase) {
        this.in_store_big_num_purchase = in_store_big_num_purchase;
    }

    public String getIn_store_small_num_purchase() {
        return in_store_small_num_purchase;
    }

    public void setIn_store_small_num_purchase(String in_store_small_num_purchase) {
        this.in_store_small_num_purchase = in_store_small_num_purchase;
    }

    public String getIn_store_big_num_allocation() {
        return in_store_big_num_allocation;
    }

    public void setIn_store_big_num_allocation(String in_store_big_num_allocation) {
        this.in_store_big_num_allocation = in_store_big_num_allocation;
    }

    public String getIn_store_small_num_allocation() {
        return in_store_small_num_allocation;
    }

    public void setIn_store_small_num_allocation(String in_store_small_num_allocation) {
        this.in_store_small_num_allocation = in_store_small_num_allocation;
    }

    public String getIn_store_big_num_sale_return() {
        return in_store_big_num_sale_return;
    }

    public void setIn_store_big_num_sale_return(String in_store_big_num_sale_return) {
        this.in_store_big_num_sale_return = in_store_big_num_sale_return;
    }

    public String getIn_store_small_num_sale_return() {
        return in_store_small_num_sale_return;
    }

    public void setIn_store_small_num_sale_return(String in_store_small_num_sale_return) {
        this.in_store_small_num_sale_return = in_store_small_num_sale_return;
    }

    public String getIn_store_big_num_overflow() {
        return in_store_big_num_overflow;
    }

    public void setIn_store_big_num_overflow(String in_store_big_num_overflow) {
        this.in_store_big_num_overflow = in_store_big_num_overflow;
    }

    public String getIn_store_small_num_overflow() {
        return in_store_small_num_overflow;
    }

    public void setIn_store_small_num_overflow(String in_store_small_num_overflow) {
        this.in_store_small_num_overflow = in_store_small_num_overflow;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents. It is null until setDatas is called.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show up
     * through getDatas. Passing null returns the bean to its unset state.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public String getOut_store_big_num() {
        return out_store_big_num;
    }

    public void setOut_store_big_num(String out_store_big_num) {
        this.out_store_big_num = out_store_big_num;
    }

    public String getOut_store_small_num() {
        return out_store_small_num;
    }

    public void setOut_store_small_num(String out_store_small_num) {
        this.out_store_small_num = out_store_small_num;
    }

    public String getIn_store_big_num() {
        return in_store_big_num;
    }

    public void setIn_store_big_num(String in_store_big_num) {
        this.in_store_big_num = in_store_big_num;
    }

    public String getIn_store_small_num() {
        return in_store_small_num;
    }

    public void setIn_store_small_num(String in_store_small_num) {
        this.in_store_small_num = in_store_small_num;
    }

    public String getChuqi() {
        return chuqi;
    }

    public void setChuqi(String chuqi) {
        this.chuqi = chuqi;
    }

    /**
     * One entry of datas. Being a static nested class, it can be created and filled without an
     * enclosing GoodsReserveDetailBean. Unlike the outer class, most of its fields have no
     * initializer, so their getters return null until set.
     */
    public static class DatasBean {

        /**
         * Ids for the record and its owner, goods, site, store and order are held as strings.
         * Comparisons therefore need equals rather than ==, and a missing id comes back as null.
         */
        private String id;
        private String owner_id;
        private String goods_id;
        private String site_id;
        private String store_id;
        /**
         * The only private field in this class with a default. Starting at "" lets
         * getType().equals(...) or a switch on it run without a NullPointerException on a new
         * entry, until setType(null) is called.
         */
        private String type = "";
        private String order_id;
        /**
         * goods_unit, goods_num and goods_add_time hold a quantity and its time for this record as
         * text. No parsing of the number or the time happens in this class.
         */
        private String goods_unit;
        private String goods_num;
        private String goods_add_time;
        /**
         * The rlc and now_*_stock fields come as big/small pairs like the outer totals. Each half
         * is independent and may be null while the other is set.
         */
        private String goods_big_num_rlc;
        private String goods_small_num_rlc;
        private String now_big_stock;
        private String now_small_stock;
        private String add_time;
        private String order_sn;
        private String user_name;
        /**
         * Three unit names, goods_unit_name plus big and small variants, echo the outer
         * goods_big_unit_name and goods_small_unit_name but are stored per record. Entries in one
         * list may therefore carry different units.
         */
        private String goods_unit_name;
        private String goods_unit_big_name;
        private String goods_unit_small_name;
        private String goods_now_num;
        /**
         * Out and in store names and out and in site names are four independent strings, each null
         * unless supplied.
         */
        private String out_store_name;
        private String in_store_name;
        private String out_site_name;
        private String in_site_name;
        /**
         * b_owner_id is separate from owner_id. Both are plain strings, and no link between them
         * is enforced here.
         */
        private String b_owner_id;
        /**
         * change_num is private and null by default, whereas pack_change_num below is
         * package-private and starts as "".
         */
        private String change_num;
        /**
         * No access modifier, so classes in this package can read or write list_time directly and
         * skip the setter. It starts null.
         */
        String list_time;

        /**
         * ifcm and the pack_ fields are package-private like list_time. These six start as "",
         * whereas the three pack_ unit fields after them start null.
         */
        String ifcm="";
        String pack_num="";
        String pack_bunit_name="";
        String pack_sunit_name="";
        String pack_goods_small_num="";
        String pack_change_num="";
        /**
         * pack_big_unit, pack_small_unit and pack_unit have no initializer, so they are the pack
         * fields that return null on a new entry. Check them before calling String methods.
         */
        String pack_big_unit;
        String pack_small_unit;
        String pack_unit;

        public String getPack_big_unit() {
            return pack_big_unit;
        }

        public void setPack_big_unit(String pack_big_unit) {
            this.pack_big_unit = pack_big_unit;
        }

        public String getPack_small_unit() {
            return pack_small_unit;
        }

        public void setPack_small_unit(String pack_small_unit) {
            this.pack_small_unit = pack_small_unit;
        }

        public String getPack_unit() {
            return pack_unit;
        }

        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        /**
         * Returns "" on a new entry. The value is kept as text, and no method here interprets it.
         */
        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        /**
         * pack_num and pack_goods_small_num are quantities stored as text with a "" default, so
         * parsing them needs a branch for the unset case.
         */
        public String getPack_num() {
            return pack_num;
        }

        public void setPack_num(String pack_num) {
            this.pack_num = pack_num;
        }

        public String getPack_bunit_name() {
            return pack_bunit_name;
        }

        public void setPack_bunit_name(String pack_bunit_name) {
            this.pack_bunit_name = pack_bunit_name;
        }

        public String getPack_sunit_name() {
            return pack_sunit_name;
        }

        public void setPack_sunit_name(String pack_sunit_name) {
            this.pack_sunit_name = pack_sunit_name;
        }

        public String getPack_goods_small_num() {
            return pack_goods_small_num;
        }

        public void setPack_goods_small_num(String pack_goods_small_num) {
            this.pack_goods_small_num = pack_goods_small_num;
        }

        /**
         * pack_change_num parallels change_num but has a "" default, so the two getters differ on
         * a new entry: "" here, null there.
         */
        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
        }

        /**
         * Because list_time is package-private, a value assigned directly within this package
         * bypasses this setter. The getter still returns whatever was last stored by either route.
         */
        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getB_owner_id() {
            return b_owner_id;
        }

        public void setB_owner_id(String b_owner_id) {
            this.b_owner_id = b_owner_id;
        }

        public String getGoods_unit_big_name() {
            return goods_unit_big_name;
        }

        public void setGoods_unit_big_name(String goods_unit_big_name) {
            this.goods_unit_big_name = goods_unit_big_name;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getGoods_unit_small_name() {
            return goods_unit_small_name;
        }

        public void setGoods_unit_small_name(String goods_unit_small_name) {
            this.goods_unit_small_name = goods_unit_small_name;
        }

        public String getGoods_now_num() {
            return goods_now_num;
        }

        public void setGoods_now_num(String goods_now_num) {
            this.goods_now_num = goods_now_num;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOut_store_name() {
            return out_store_name;
        }

        public void setOut_store_name(String out_store_name) {
            this.out_store_name = out_store_name;
        }

        public String getIn_store_name() {
            return in_store_name;
        }

        public void setIn_store_name(String in_store_name) {
            this.in_store_name = in_store_name;
        }

        public String getOut_site_name() {
            return out_site_name;
        }

        public void setOut_site_name(String out_site_name) {
            this.out_site_name = out_site_name;
        }

        public String getIn_site_name() {
            return in_site_name;
        }

        public void setIn_site_name(String in_site_name) {
            this.in_site_name = in_site_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        /**
         * goods_num and goods_now_num are separate strings, and nothing here keeps them in step.
         */
        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_add_time() {
            return goods_add_time;
        }

        public void setGoods_add_time(String goods_add_time) {
            this.goods_add_time = goods_add_time;
        }

        public String getGoods_big_num_rlc() {
            return goods_big_num_rlc;
        }

        public void setGoods_big_num_rlc(String goods_big_num_rlc) {
            this.goods_big_num_rlc = goods_big_num_rlc;
        }

        public String getGoods_small_num_rlc() {
            return goods_small_num_rlc;
        }

        public void setGoods_small_num_rlc(String goods_small_num_rlc) {
            this.goods_small_num_rlc = goods_small_num_rlc;
        }

        public String getNow_big_stock() {
            return now_big_stock;
        }

        public void setNow_big_stock(String now_big_stock) {
            this.now_big_stock = now_big_stock;
        }

        public String getNow_small_stock() {
            return now_small_stock;
        }

        public void setNow_small_stock(String now_small_stock) {
            this.now_small_stock = now_small_stock;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * The last accessor pair. Like every other one in the class, it reads or writes only its
         * own field and has no other effect.
         */
        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }
    }
}

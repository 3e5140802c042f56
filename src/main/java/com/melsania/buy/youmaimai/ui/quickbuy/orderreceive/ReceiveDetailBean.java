/*
 * Holds one detailed record as plain mutable state: an outer object of String fields, a list of
 * nested GoodsBean items and an untyped voucher list, each reached only through a matching getter
 * and setter pair. Nothing is computed, validated or converted; each setter stores the argument
 * reference as given and each getter returns that same reference, so a value read back is exactly
 * the value last written, or null if nothing was written. Both classes rely on the implicit
 * no-argument constructor, so an instance starts with every field null and is filled field by
 * field, in any order, by whatever code builds it. GoodsBean is static, so item objects exist on
 * their own and are tied to an outer record only by being placed in its goods list.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive;

import java.util.List;

/**
 * The class declares no equals, hashCode or toString, so two instances holding identical field
 * values still compare unequal under equals, act as distinct keys in a HashMap, and print only the
 * default class name and hash text.
 */
public class ReceiveDetailBean {

    /**
     * Every scalar field here is a String, including ones whose names suggest counts, prices or
     * flags, so callers must parse them before arithmetic or ordering; for example
     * "9".compareTo("10") is positive, putting "10" first, while comparing the parsed numbers puts
     * 9 first.
     */
    private String owner_coupon_id;
    private String coupon_goods_name;
    private String activity_buy_sum;
    private String activity_buy_gift;
    private String goods_unit_name;
    private String mark;
    /**
     * list_old_goods_num, list_goods_num and bulk_goods_num are separate fields with no code tying
     * them together, so writing one never adjusts the others or the size of the goods list.
     */
    private String list_old_goods_num;
    private String pack_num;
    /**
     * pack_act_num and act_num on the outer object are distinct from the GoodsBean fields of the
     * same names; setting one here leaves every item's copy untouched, and the reverse also holds.
     */
    private String pack_act_num;
    private String act_num;
    private String sale_sdel;
    private String sale_sinvalid;
    private String friend_relation_id;
    private String sale_id;
    private String seller_id;
    /**
     * buyerId and buyer_id are two independent fields with their own accessors; a value stored
     * through setBuyerId is never visible through getBuyer_id, and vice versa, so code reading one
     * must know which of the two its source filled.
     */
    private String buyerId;
    private String site_id;
    private String contact_id;
    private String contact_name;
    private String contact_tel;
    private String site_name;
    private String addr;
    private String consignee;
    private String consignee_tel;
    /**
     * orderId and shortid are stored side by side with no link between them; changing one does not
     * update the other.
     */
    private String orderId;
    private String shortid;
    private String in_site_id;
    private String out_site_id;
    private String ifMyPurType;
    private String ifMySaleType;
    private String list_goods_num;
    private String copy_goods;
    private String bulk_goods_num;
    private String address_id;
    private String activity_flag;
    /**
     * totalprice and act_totalprice are stored text, not totals computed from the goods list;
     * nothing here adds up the items' goods_sum_price values, so the two can hold whatever the
     * source supplied independently of the items.
     */
    private String totalprice;
    private String act_totalprice;
    /**
     * timer, list_time, payment_voucher_time and del_time are plain strings with no parsing or
     * format check, so any conversion to a date or duration happens in the code that reads them.
     */
    private String timer;
    private String list_time;
    private String is_tradesman;
    private String sell_order_confirm;
    private String buy_order_confirm;
    private String payment_voucher_upload;
    private String payment_voucher_time;
    private String current_order_times;
    private String customer_mark;
    private String company;
    private String salesman_tel;
    private String person;
    private String if_receive;
    private String if_receive_b;
    private String buyer_id;
    private String share_num;
    private String tel;
    private String alipaycmd;
    private String wxpaycmd;
    private String print_num;
    private String print_mode;
    private String shortname;
    private String pay_type;
    private String prefer;
    private String act_pay;
    private String act_price;
    private String pay_file;
    private String back_pay;
    private String moneyPay;
    private String receive_num;
    private String prefer_pay;
    /**
     * The s- and b-prefixed account fields have accessors spelled with a capital S or B, such as
     * getSAccountName. Under java.beans.Introspector naming, a derived property name whose first
     * two letters are capitals keeps them, so bean-property tools see SAccountName while
     * field-based tools see sAccountName; code that maps this class by name must use the spelling
     * its tool derives.
     */
    private String sAccountName;
    private String sAccountNum;
    private String sAccountBank;
    private String bAccountName;
    private String bAccountNum;
    private String bAccountBank;
    private String del;
    private String debt_pay;
    private String com_name;
    private String com_introduction;
    private String autoPrint;
    private String sbfile;
    private String logistics_state;
    private String logistics_type;
    private String logistics_name;
    private String truckNo;
    private String truck_tel;
    private String end_flag;
    private String sup_buy_url;
    private String users;
    private String shop_code;
    private String plat_open;
    private String price_on;
    /**
     * del_time is independent of del; clearing or setting one has no effect on the other.
     */
    private String del_time;
    /**
     * Declared as List<?>, so elements come back only as Object and code holding this type can add
     * nothing except null; readers must cast each element to whatever type was actually stored,
     * and a wrong cast fails only at that point with ClassCastException.
     */
    private List<?> payment_voucher;
    /**
     * Holds the nested item records; it stays null until setGoods is called, so a caller iterating
     * getGoods() on a freshly created instance must check for null first.
     */
    private List<GoodsBean> goods;

    /**
     * Like every getter in this class, returns the stored reference with no default: an unset
     * field yields null, and an empty string stays empty rather than turning into null.
     */
    public String getOwner_coupon_id() {
        return owner_coupon_id;
    }

    /**
     * Like every setter here, assigns without trimming or validation, so leading spaces, blank
     * strings and null are all stored exactly as passed.
     */
    public void setOwner_coupon_id(String owner_coupon_id) {
        this.owner_coupon_id = owner_coupon_id;
    }

    public String getCoupon_goods_name() {
        return coupon_goods_name;
    }

    public void setCoupon_goods_name(String coupon_goods_name) {
        this.coupon_goods_name = coupon_goods_name;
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

    public String getGoods_unit_name() {
        return goods_unit_name;
    }

    public void setGoods_unit_name(String goods_unit_name) {
        this.goods_unit_name = goods_unit_name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getList_old_goods_num() {
        return list_old_goods_num;
    }

    public void setList_old_goods_num(String list_old_goods_num) {
        this.list_old_goods_num = list_old_goods_num;
    }

    public String getPack_num() {
        return pack_num;
    }

    public void setPack_num(String pack_num) {
        this.pack_num = pack_num;
    }

    public String getPack_act_num() {
        return pack_act_num;
    }

    public void setPack_act_num(String pack_act_num) {
        this.pack_act_num = pack_act_num;
    }

    public String getAct_num() {
        return act_num;
    }

    public void setAct_num(String act_num) {
        this.act_num = act_num;
    }

    public String getSale_sdel() {
        return sale_sdel;
    }

    public void setSale_sdel(String sale_sdel) {
        this.sale_sdel = sale_sdel;
    }

    public String getSale_sinvalid() {
        return sale_sinvalid;
    }

    public void setSale_sinvalid(String sale_sinvalid) {
        this.sale_sinvalid = sale_sinvalid;
    }

    public String getFriend_relation_id() {
        return friend_relation_id;
    }

    public void setFriend_relation_id(String friend_relation_id) {
        this.friend_relation_id = friend_relation_id;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * Reads only the camel-case buyerId field, never buyer_id.
     */
    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsignee_tel() {
        return consignee_tel;
    }

    public void setConsignee_tel(String consignee_tel) {
        this.consignee_tel = consignee_tel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShortid() {
        return shortid;
    }

    public void setShortid(String shortid) {
        this.shortid = shortid;
    }

    public String getIn_site_id() {
        return in_site_id;
    }

    public void setIn_site_id(String in_site_id) {
        this.in_site_id = in_site_id;
    }

    public String getOut_site_id() {
        return out_site_id;
    }

    public void setOut_site_id(String out_site_id) {
        this.out_site_id = out_site_id;
    }

    public String getIfMyPurType() {
        return ifMyPurType;
    }

    public void setIfMyPurType(String ifMyPurType) {
        this.ifMyPurType = ifMyPurType;
    }

    public String getIfMySaleType() {
        return ifMySaleType;
    }

    public void setIfMySaleType(String ifMySaleType) {
        this.ifMySaleType = ifMySaleType;
    }

    public String getList_goods_num() {
        return list_goods_num;
    }

    public void setList_goods_num(String list_goods_num) {
        this.list_goods_num = list_goods_num;
    }

    public String getCopy_goods() {
        return copy_goods;
    }

    public void setCopy_goods(String copy_goods) {
        this.copy_goods = copy_goods;
    }

    public String getBulk_goods_num() {
        return bulk_goods_num;
    }

    public void setBulk_goods_num(String bulk_goods_num) {
        this.bulk_goods_num = bulk_goods_num;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getActivity_flag() {
        return activity_flag;
    }

    public void setActivity_flag(String activity_flag) {
        this.activity_flag = activity_flag;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getAct_totalprice() {
        return act_totalprice;
    }

    public void setAct_totalprice(String act_totalprice) {
        this.act_totalprice = act_totalprice;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getIs_tradesman() {
        return is_tradesman;
    }

    public void setIs_tradesman(String is_tradesman) {
        this.is_tradesman = is_tradesman;
    }

    public String getSell_order_confirm() {
        return sell_order_confirm;
    }

    public void setSell_order_confirm(String sell_order_confirm) {
        this.sell_order_confirm = sell_order_confirm;
    }

    public String getBuy_order_confirm() {
        return buy_order_confirm;
    }

    public void setBuy_order_confirm(String buy_order_confirm) {
        this.buy_order_confirm = buy_order_confirm;
    }

    public String getPayment_voucher_upload() {
        return payment_voucher_upload;
    }

    public void setPayment_voucher_upload(String payment_voucher_upload) {
        this.payment_voucher_upload = payment_voucher_upload;
    }

    public String getPayment_voucher_time() {
        return payment_voucher_time;
    }

    public void setPayment_voucher_time(String payment_voucher_time) {
        this.payment_voucher_time = payment_voucher_time;
    }

    public String getCurrent_order_times() {
        return current_order_times;
    }

    public void setCurrent_order_times(String current_order_times) {
        this.current_order_times = current_order_times;
    }

    public String getCustomer_mark() {
        return customer_mark;
    }

    public void setCustomer_mark(String customer_mark) {
        this.customer_mark = customer_mark;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSalesman_tel() {
        return salesman_tel;
    }

    public void setSalesman_tel(String salesman_tel) {
        this.salesman_tel = salesman_tel;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getIf_receive() {
        return if_receive;
    }

    public void setIf_receive(String if_receive) {
        this.if_receive = if_receive;
    }

    public String getIf_receive_b() {
        return if_receive_b;
    }

    public void setIf_receive_b(String if_receive_b) {
        this.if_receive_b = if_receive_b;
    }

    /**
     * Reads only the underscore buyer_id field, never buyerId.
     */
    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAlipaycmd() {
        return alipaycmd;
    }

    public void setAlipaycmd(String alipaycmd) {
        this.alipaycmd = alipaycmd;
    }

    public String getWxpaycmd() {
        return wxpaycmd;
    }

    public void setWxpaycmd(String wxpaycmd) {
        this.wxpaycmd = wxpaycmd;
    }

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }

    public String getPrint_mode() {
        return print_mode;
    }

    public void setPrint_mode(String print_mode) {
        this.print_mode = print_mode;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrefer() {
        return prefer;
    }

    public void setPrefer(String prefer) {
        this.prefer = prefer;
    }

    public String getAct_pay() {
        return act_pay;
    }

    public void setAct_pay(String act_pay) {
        this.act_pay = act_pay;
    }

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }

    public String getPay_file() {
        return pay_file;
    }

    public void setPay_file(String pay_file) {
        this.pay_file = pay_file;
    }

    public String getBack_pay() {
        return back_pay;
    }

    public void setBack_pay(String back_pay) {
        this.back_pay = back_pay;
    }

    public String getMoneyPay() {
        return moneyPay;
    }

    public void setMoneyPay(String moneyPay) {
        this.moneyPay = moneyPay;
    }

    public String getReceive_num() {
        return receive_num;
    }

    public void setReceive_num(String receive_num) {
        this.receive_num = receive_num;
    }

    public String getPrefer_pay() {
        return prefer_pay;
    }

    public void setPrefer_pay(String prefer_pay) {
        this.prefer_pay = prefer_pay;
    }

    /**
     * Returns sAccountName as stored; the capital S in the method name is what bean-property tools
     * use to derive the property name.
     */
    public String getSAccountName() {
        return sAccountName;
    }

    public void setSAccountName(String sAccountName) {
        this.sAccountName = sAccountName;
    }

    public String getSAccountNum() {
        return sAccountNum;
    }

    public void setSAccountNum(String sAccountNum) {
        this.sAccountNum = sAccountNum;
    }

    public String getSAccountBank() {
        return sAccountBank;
    }

    public void setSAccountBank(String sAccountBank) {
        this.sAccountBank = sAccountBank;
    }

    public String getBAccountName() {
        return bAccountName;
    }

    public void setBAccountName(String bAccountName) {
        this.bAccountName = bAccountName;
    }

    public String getBAccountNum() {
        return bAccountNum;
    }

    public void setBAccountNum(String bAccountNum) {
        this.bAccountNum = bAccountNum;
    }

    public String getBAccountBank() {
        return bAccountBank;
    }

    public void setBAccountBank(String bAccountBank) {
        this.bAccountBank = bAccountBank;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public String getDebt_pay() {
        return debt_pay;
    }

    public void setDebt_pay(String debt_pay) {
        this.debt_pay = debt_pay;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getCom_introduction() {
        return com_introduction;
    }

    public void setCom_introduction(String com_introduction) {
        this.com_introduction = com_introduction;
    }

    public String getAutoPrint() {
        return autoPrint;
    }

    public void setAutoPrint(String autoPrint) {
        this.autoPrint = autoPrint;
    }

    public String getSbfile() {
        return sbfile;
    }

    public void setSbfile(String sbfile) {
        this.sbfile = sbfile;
    }

    public String getLogistics_state() {
        return logistics_state;
    }

    public void setLogistics_state(String logistics_state) {
        this.logistics_state = logistics_state;
    }

    public String getLogistics_type() {
        return logistics_type;
    }

    public void setLogistics_type(String logistics_type) {
        this.logistics_type = logistics_type;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getTruck_tel() {
        return truck_tel;
    }

    public void setTruck_tel(String truck_tel) {
        this.truck_tel = truck_tel;
    }

    public String getEnd_flag() {
        return end_flag;
    }

    public void setEnd_flag(String end_flag) {
        this.end_flag = end_flag;
    }

    public String getSup_buy_url() {
        return sup_buy_url;
    }

    public void setSup_buy_url(String sup_buy_url) {
        this.sup_buy_url = sup_buy_url;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getPlat_open() {
        return plat_open;
    }

    public void setPlat_open(String plat_open) {
        this.plat_open = plat_open;
    }

    public String getPrice_on() {
        return price_on;
    }

    public void setPrice_on(String price_on) {
        this.price_on = price_on;
    }

    public String getDel_time() {
        return del_time;
    }

    public void setDel_time(String del_time) {
        this.del_time = del_time;
    }

    /**
     * Returns the list instance itself, not a copy, so removing an element through the returned
     * reference changes what every later call sees.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    /**
     * Stores the caller's list reference; if the caller later edits that list, the bean reflects
     * the edit because no copy is taken.
     */
    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    /**
     * Returns the stored list directly; with a three-item list set, calling getGoods().remove(0)
     * leaves getGoods().size() at 2 for every later reader, provided the list supports removal.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the reference passed in, which may be null; passing Collections.emptyList() instead
     * gives readers an empty list, but that list is unmodifiable, so a later add through
     * getGoods() throws UnsupportedOperationException.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One item in the goods list. As a static nested class it can be created with new
     * ReceiveDetailBean.GoodsBean() without an outer instance, and it keeps no reference back to
     * the record whose list contains it, so moving an item between lists needs no change to the
     * item.
     */
    public static class GoodsBean {

        /**
         * The five pair_goods_ fields are independent strings; no code links them to the goods_id,
         * name, spec or brand fields of the same item.
         */
        private String pair_goods_id;
        private String pair_goods_name;
        private String pair_goods_spec;
        private String pair_goods_brand_id;
        private String pair_goods_brand_name;
        private String promotion_type;
        private String goods_flag;
        /**
         * bprice, sprice, stan_bprice, stan_sprice, price, goods_sum_price and allprice are stored
         * separately as text, and none is derived from another here; setting price to "3" and
         * goods_num to "4" leaves goods_sum_price unchanged rather than making it "12".
         */
        private String bprice;
        private String sprice;
        private String change_num;
        private String ifcm;
        /**
         * The pack_ and unit fields are kept as separate strings, with ids such as small_unit_id
         * and big_unit_id apart from the values and names; nothing here converts between small and
         * big units or checks that an id matches its name.
         */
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
        /**
         * is_activity and isAllPrice are strings, not booleans, so a check must compare text with
         * equals; using == compares references and can be false even when the text matches.
         */
        private String is_activity;
        private String activity_buy_gift;
        private String unit;
        private String small_unit;
        private String small_unit_id;
        private String big_unit_id;
        /**
         * Separate from the outer seller_id; items in one list may each carry a different value,
         * and nothing compares them with the outer record.
         */
        private String seller_id;
        /**
         * goods_num, act_num and change_num are unrelated fields here; none is recomputed when
         * another is set.
         */
        private String goods_num;
        private String act_num;
        private String price;
        private String goods_sum_price;
        private String goods_id;
        private String buy_gift_unit;
        private String sgoods_id;
        /**
         * isAllPrice and allprice are distinct fields whose accessors differ beyond letter case;
         * because the field is a String, bean-property tools derive the property name isAllPrice
         * from getIsAllPrice instead of treating it as a boolean is-getter.
         */
        private String isAllPrice;
        private String store_id;
        private String store_name;
        private String gift_mark;
        private String goodsp;
        private String big_unit;
        private String punit;
        private String stan_bprice;
        private String stan_sprice;
        private String allprice;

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

        public String getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        public String getGoods_flag() {
            return goods_flag;
        }

        public void setGoods_flag(String goods_flag) {
            this.goods_flag = goods_flag;
        }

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

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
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

        /**
         * Reads the item's own activity_buy_gift, which is separate from the outer record's field
         * of the same name.
         */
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
         * Returns the quantity text exactly as stored; a caller needing a number must parse it and
         * handle null or non-numeric text, since Integer.parseInt throws NumberFormatException for
         * both.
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
         * Returns the stored text without formatting; "3", "3.0" and "3.00" stay distinct strings
         * and are unequal under equals, even though they parse to the same BigDecimal value under
         * compareTo.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Nothing here checks goods_sum_price against price times goods_num; it is read back
         * exactly as it was set.
         */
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

        /**
         * Returns the String field isAllPrice; since the type is String, the get prefix rather
         * than is is what makes this an accessor for bean tools.
         */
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

        /**
         * Reads allprice, not isAllPrice; the two differ only by the is prefix and letter case, so
         * a mix-up compiles without warning and quietly reads the wrong field.
         */
        public String getAllprice() {
            return allprice;
        }

        public void setAllprice(String allprice) {
            this.allprice = allprice;
        }
    }
}

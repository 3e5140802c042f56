/*
 * Holds the detail of one record as a plain mutable object. The outer class keeps record-wide
 * values and a list of GoodsBean rows, and each GoodsBean keeps the values of one row. No method
 * computes, converts or checks anything: every getter returns its field and every setter
 * overwrites it. The fields are therefore the only state, and calls may come in any order. Nearly
 * all values are kept as text, with one int and two lists, and any meaning or arithmetic on them
 * happens in the code that reads them.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A fresh instance has
 * every String and List field null and list_goods_num at 0 until something assigns them. For
 * example, new RecordDetailBean().getTotalprice() returns null and getList_goods_num() returns 0.
 */
public class RecordDetailBean {

    /**
     * All fields are private and carry no annotations, so code that reads or writes them by
     * reflection sees exactly these identifiers, snake_case and camelCase alike. Renaming a field
     * changes the name it is seen under, while the accessor names stay separate from it.
     */
    private String shortid;
    private String out_site_id;
    private String in_site_id;
    private String orderId;
    private String addr;
    private String consignee;
    private String consignee_tel;
    private String if_type;
    private String ifMyPurType;
    private String ifMySaleType;
    private String s_owner_id;
    /**
     * This is the only primitive field, so it cannot hold null. An unset value reads as 0 and
     * cannot be told apart from a real count of zero, unlike the String fields, where unset reads
     * as null.
     */
    private int list_goods_num;
    private String out_order_id;
    private String out_order_type;

    /**
     * Amounts such as this are stored as text, so a value like "12.50" is kept exactly as given.
     * Nothing here parses or rounds it, and a reader that needs a number has to convert it and
     * handle null or non-numeric text itself.
     */
    private String totalprice;
    private String activity_flag;

    private String owner_coupon_id;
    private String coupon_goods_name;
    private String bulk_goods_num;
    /**
     * Holds the row objects. It starts null rather than empty, so a reader iterating it has to
     * cope with null as well as with a list of size 0.
     */
    private List<GoodsBean> goods;
    /**
     * Separate from buyer_id below: the two fields share no storage. Setting one through
     * setBuyerId leaves getBuyer_id unchanged, and the reverse also holds.
     */
    private String buyerId;
    private String seller_id;
    private String site_id;
    private String contact_id;
    private String contact_name;
    private String contact_tel;
    private String site_name;
    private String users;
    /**
     * Independent twin of buyerId; see the note there.
     */
    private String buyer_id;
    private String share_num;
    private String tel;
    private String alipaycmd;
    private String wxpaycmd;
    private String print_num;
    private String print_mode;
    private String shortname;
    private String pay_type;
    private String act_price;
    private String pay_file;
    private String back_pay;
    private String prefer_pay;
    private String moneyPay;
    /**
     * The six account fields start with a single lowercase letter followed by a capital, and their
     * accessors are named getSAccountName and so on. Under JavaBeans naming rules the property
     * name derived from such an accessor is SAccountName, with both leading letters capital, so it
     * does not match the field name sAccountName.
     */
    private String sAccountName;
    private String sAccountNum;
    private String sAccountBank;
    /**
     * Same naming split as the s-prefixed group above: the fields start with a lowercase b, while
     * the accessor-derived property names come out as BAccountName, BAccountNum and BAccountBank.
     */
    private String bAccountName;
    private String bAccountNum;
    private String bAccountBank;
    private String del;
    private String debt_pay;
    private String com_name;
    private String com_introduction;
    private String company;
    private String salesman_tel;
    private String person;
    private String prefer;
    private String mark;
    private String friend_relation_id;
    private String goods_sum_price;
    private String act_pay;
    private String activity_buy_sum;
    private String activity_buy_gift;
    private String goods_unit_name;
    private String list_time;
    private String autoPrint;
    private String sbfile;
    private String logistics_state;
    private String logistics_type;
    private String logistics_name;
    private String truckNo;
    private String truck_tel;
    private String end_flag;
    private String sup_buy_url;
    private String shop_code;
    private String plat_open;
    private String price_on;
    private String del_time;
    private String buy_gift_num;
    private String payment_voucher_upload;
    private String payment_voucher_time;
    private String current_order_times;
    private String customer_mark;
    private String is_tradesman;
    /**
     * Declared with a wildcard element type, so the bean states nothing about what the list
     * contains. Readers can take elements out only as Object, and the setter accepts a list of any
     * element type.
     */
    private List<?> payment_voucher;
    private String if_receive;
    private String if_receive_b;
    private String sell_order_confirm;
    private String buy_order_confirm;
    private String bill_phone;

    /**
     * Each getter in this class returns its field as it stands, including null for anything never
     * set. None falls back to a default or derives a value from other fields.
     */
    public String getBuy_gift_num() {
        return buy_gift_num;
    }

    /**
     * Each setter in this class assigns its argument without checks, so null, empty text or a copy
     * of another field's value are all stored as given, and the last call wins. For example,
     * setTotalprice("") followed by getTotalprice() returns "", not null.
     */
    public void setBuy_gift_num(String buy_gift_num) {
        this.buy_gift_num = buy_gift_num;
    }

    public String getOwner_coupon_id() {
        return owner_coupon_id;
    }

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

    public String getOut_order_id() {
        return out_order_id;
    }

    public void setOut_order_id(String out_order_id) {
        this.out_order_id = out_order_id;
    }

    public String getOut_order_type() {
        return out_order_type;
    }

    public void setOut_order_type(String out_order_type) {
        this.out_order_type = out_order_type;
    }

    public String getIf_type() {
        return if_type;
    }

    public void setIf_type(String if_type) {
        this.if_type = if_type;
    }

    public String getS_owner_id() {
        return s_owner_id;
    }

    public void setS_owner_id(String s_owner_id) {
        this.s_owner_id = s_owner_id;
    }

    public String getGoods_sum_price() {
        return goods_sum_price;
    }

    public void setGoods_sum_price(String goods_sum_price) {
        this.goods_sum_price = goods_sum_price;
    }

    public String getFriend_relation_id() {
        return friend_relation_id;
    }

    public void setFriend_relation_id(String friend_relation_id) {
        this.friend_relation_id = friend_relation_id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * Accessors for buyerId; their values never pass to or from the buyer_id accessors.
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

    /**
     * ifMyPurType and ifMySaleType use a camelCase prefix, while if_type uses snake_case; all
     * three are separate fields with no link between them.
     */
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

    /**
     * Returns the int as stored, or 0 when it was never set.
     */
    public int getList_goods_num() {
        return list_goods_num;
    }

    /**
     * Any int is accepted, including negative values, since nothing checks the range.
     */
    public void setList_goods_num(int list_goods_num) {
        this.list_goods_num = list_goods_num;
    }

    /**
     * The copy_goods field read here is declared after these accessors. Java resolves field names
     * across the whole class body, so its position has no effect on behaviour.
     */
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

    /**
     * Like the other late-declared fields, this is an ordinary instance field that starts null.
     */
    private String copy_goods;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    /**
     * address_id starts null, and no other member of the class refers to it.
     */
    private String address_id;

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

    /**
     * act_totalprice and totalprice are stored separately, and neither accessor reads the other.
     * The two can hold different text, and nothing keeps them in step.
     */
    public String getAct_totalprice() {
        return act_totalprice;
    }

    public void setAct_totalprice(String act_totalprice) {
        this.act_totalprice = act_totalprice;
    }

    /**
     * Declared after its accessors; as instance state it is null on a new object.
     */
    private String act_totalprice;

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    /**
     * timer is held as text like the other values; nothing here reads a clock or changes it over
     * time.
     */
    private String timer;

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

    /**
     * if_receive_b is separate from if_receive above; setting one never changes the other.
     */
    public String getIf_receive_b() {
        return if_receive_b;
    }

    public void setIf_receive_b(String if_receive_b) {
        this.if_receive_b = if_receive_b;
    }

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

    /**
     * receive_num is declared here, between its own accessors and those of prefer_pay; its
     * placement does not matter to the compiler.
     */
    private String receive_num;

    public String getPrefer_pay() {
        return prefer_pay;
    }

    public void setPrefer_pay(String prefer_pay) {
        this.prefer_pay = prefer_pay;
    }

    /**
     * Because the accessor capitalises the letter after "get", introspection reports the property
     * as SAccountName. Code that looks it up through the bean API by the field name sAccountName
     * would not find it.
     */
    public String getSAccountName() {
        return sAccountName;
    }

    /**
     * Setter half of the SAccountName pair; it stores the argument as given.
     */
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

    /**
     * Same property-name split as the s-prefixed accessors: the property is BAccountName here,
     * against the field bAccountName.
     */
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

    public String getBill_phone() {
        return bill_phone;
    }

    public void setBill_phone(String bill_phone) {
        this.bill_phone = bill_phone;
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
     * Returns the stored list reference itself, not a copy, so changes made through it appear in
     * this bean. Through the List<?> type a caller can remove elements but can add only null.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through the getter.
     */
    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    /**
     * Returns the same list object the bean holds, so adding or removing rows through it changes
     * this bean's rows directly.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Stores the reference without copying; passing null makes getGoods return null afterwards.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested, so a row holds no reference to a RecordDetailBean and can be created on its
     * own with its implicit public no-argument constructor. It follows the same pattern of private
     * text fields with plain accessors.
     */
    public static class GoodsBean {
        /**
         * A row's seller_id is separate from the outer class's seller_id, and nothing copies one
         * into the other. Rows in one record may therefore carry values that differ from the
         * record-level one.
         */
        private String seller_id;
        private String name;
        /**
         * Held as text, unlike the outer list_goods_num, which is an int, so a missing value here
         * reads as null rather than 0.
         */
        private String goods_num;
        private String act_num;
        private String price;
        private String erp_id;
        private String allprice;
        private String spec;
        private String unit;
        private String big_unit;
        private String small_unit;
        private String small_unit_id;
        private String big_unit_id;
        private String goods_id;
        private String is_activity;
        /**
         * Also present on the outer class; the two are independent fields.
         */
        private String activity_buy_gift;
        private String brand_name;
        private String brand_id;
        private String store_id;
        private String store_name;
        private String gift_mark;
        private String goodsp;
        private String punit;
        /**
         * Row-level twin of the outer goods_sum_price. Nothing sums row values into the
         * record-level field, so any agreement between them depends on whoever sets them.
         */
        private String goods_sum_price;
        private String pair_goods_brand_id;
        private String pair_goods_brand_name;
        private String sgoods_id;
        private String isAllPrice;
        private String bprice;
        private String sprice;
        private String stan_bprice;
        private String stan_sprice;
        private String change_num;
        private String ifcm;
        /**
         * The pack_ fields sit beside small_unit, big_unit, act_num and unit but are separate
         * storage. Setting pack_act_num, for instance, leaves act_num untouched.
         */
        private String pack_small_unit;
        private String pack_big_unit;
        private String pack_act_num;
        private String pack_small_unit_name;
        private String pack_big_unit_name;
        private String pack_unit;
        private String pack_unit_name;
        private String pack_change_num;
        private String promotion_type;
        private String weight;
        private String measure_unit;
        private String temperature;
        private String goods_flag;

        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
        }

        /**
         * The three pair_goods fields read here are declared further down, after these accessors.
         * As with the other late fields, their position has no effect.
         */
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

        /**
         * These start null like every other String field in the row.
         */
        private String pair_goods_id;
        private String pair_goods_name;
        private String pair_goods_spec;

        public String getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        public String getWeight() {
            return weight;
        }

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

        /**
         * stan_bprice and stan_sprice are separate from bprice and sprice, and no accessor reads
         * one to produce another.
         */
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
         * Returns bprice exactly as stored text, with no formatting or default applied.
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

        public String getActivity_buy_gift() {
            return activity_buy_gift;
        }

        public void setActivity_buy_gift(String activity_buy_gift) {
            this.activity_buy_gift = activity_buy_gift;
        }

        /**
         * unit, punit and measure_unit are three unrelated fields in code; nothing here converts
         * between them.
         */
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
         * goods_num and act_num are stored independently, and neither is derived from the other or
         * from price.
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Reads the row-level field, not the outer class's goods_sum_price of the same name.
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

        /**
         * buy_gift_unit is declared just after this pair of accessors. The outer class has
         * buy_gift_num but no field named buy_gift_unit, and the two are unrelated in code.
         */
        public String getBuy_gift_unit() {
            return buy_gift_unit;
        }

        public void setBuy_gift_unit(String buy_gift_unit) {
            this.buy_gift_unit = buy_gift_unit;
        }

        private String buy_gift_unit;

        public String getSgoods_id() {
            return sgoods_id;
        }

        public void setSgoods_id(String sgoods_id) {
            this.sgoods_id = sgoods_id;
        }

        /**
         * Because the field is a String, this accessor is getIsAllPrice rather than a boolean
         * is-style getter, and the property name derived from it is isAllPrice.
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

        /**
         * allprice is separate from goods_sum_price and from isAllPrice, and none of the accessors
         * combines them.
         */
        public String getAllprice() {
            return allprice;
        }

        public void setAllprice(String allprice) {
            this.allprice = allprice;
        }
    }
}

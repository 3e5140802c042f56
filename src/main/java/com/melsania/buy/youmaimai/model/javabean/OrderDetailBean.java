/*
 * Holds one detail record as two parts, a head and a BodyBean body, where BodyBean keeps a long
 * flat set of values behind accessors and has no other logic. Values go in through setters or
 * direct field writes and come back out through getters, so nothing is computed, checked or
 * converted along the way. Five values are doubles, a few are int or boolean, and the rest are
 * Strings or lists. The private fields from payment_status to the end have getters but no setters,
 * and the goods list is returned by two different getters. No method copies any list it is given
 * or returns.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose two references start as null, so getHead and getBody return null until
 * the matching setter has run. Unlike BodyBean it does not implement Serializable, so only the
 * body, not this whole holder, can be written with Java object serialization.
 */
public class OrderDetailBean {

    /**
     * HeadBean is not imported, so it resolves to a type in this same package; this class only
     * stores the reference and hands it back.
     */
    private HeadBean head;
    /**
     * Kept by reference: setBody stores the caller's object and getBody returns that same object,
     * so changes made through either side show in both.
     */
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    /**
     * Overwrites any earlier head, and accepts null, which getHead then returns.
     */
    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Flat value holder with no behaviour beyond its accessors and no constructor other than the
     * implicit no-argument one. It implements Serializable without declaring serialVersionUID, so
     * the JVM derives one from the class shape, and adding or removing fields changes it. Writing
     * an instance also writes the goods, list_id_arr and payment_voucher lists, and that throws
     * NotSerializableException if a list or any element in it is not serializable.
     */
    public static class BodyBean implements Serializable {

        /**
         * Every field from here down to bulk_goods_num has both a getter and a setter. The
         * accessors are scattered through the class and some sit above their field, which Java
         * allows for instance members.
         */
        private String share_num;
        private String share_type;
        private String orderId;
        private String shortname;//简称
        private String shortid;
        private String type_name;
        private String type_abstract;
        /**
         * Kept as a String, like most count-like and amount-like values here, so callers must
         * parse it before doing arithmetic.
         */
        private String receive_num;
        /**
         * One of five double fields, along with actprice, prefer, act_pay and act_price, that
         * start at 0.0. Amount-named values such as back_pay, debt_pay and total_price are Strings
         * instead, so they need parsing first. For example, Double.parseDouble on a fresh debt_pay
         * gives 0.0, but on a back_pay that was never set it throws NullPointerException.
         */
        private double totalprice;
        /**
         * actprice, act_price and act_totalprice are three separate fields with separate
         * accessors, and setting one leaves the other two unchanged.
         */
        private double actprice;
        private double prefer;//优惠
        private double act_pay;//实付款
        /**
         * Defaults to 0.0 like actprice, so a reader cannot tell a stored zero from a value that
         * was never set.
         */
        private double act_price;
        private String pay_type;
        private String back_pay;//预付款
        private String add_time;//下单时间
        /**
         * The only String field with a non-empty default: a fresh BodyBean returns "0" from
         * getDebt_pay. setDebt_pay(null) still stores null, so a non-null value is only guaranteed
         * before any setter call.
         */
        private String debt_pay = "0";//欠款
        private String timer;
        private String company;
        private String person;
        private String address_id;
        private String users;
        /**
         * printNum and print_num further down are distinct fields, and getPrintNum and
         * getPrint_num each read only their own.
         */
        private String printNum;
        private String autoPrint;
        /**
         * buyer_id and seller_id have snake_case accessors, while the separate sellerId field
         * further down has getSellerId and setSellerId; nothing keeps the two seller values in
         * step.
         */
        private String buyer_id;
        private String seller_id;
        private String buyer_mark;
        private String is_edit;
        /**
         * addr can be written through setAddr, whereas the separate address field near the end has
         * only getAddress.
         */
        private String addr;//地址
        private String tel;
        private String alipaycmd;
        private String wxpaycmd;
        /**
         * The same list object is returned by getGoods and getGoodsModelList. It is null until
         * setGoods runs, so code that loops over it needs a null check.
         */
        private List<Goods> goods;
        private String print_num;
        private String print_mode;
        private String sAccountNum;
        private String ssign;//卖家签名
        private String bsign;//买家签名
        private String sAccountName;
        private String shop_code;
        private String sAccountBank;
        private String bAccountName;
        private String bAccountNum;
        private String bAccountBank;
        private String pay_side;
        /**
         * sdel and bdel are a pair of separate Strings, and sup_del and customer_del further down
         * are two more; none of the four is set from another.
         */
        private String sdel;
        private String bdel;
        /**
         * sinvalid and binvalid are set and read independently of each other.
         */
        private String sinvalid;//作废
        private String binvalid;
        private String receive_id;
        private String create_role;
        /**
         * p_is_posting and is_posting are two distinct fields with their own getter and setter
         * pairs.
         */
        private String p_is_posting;
        /**
         * Starts as the empty string, as do now_surplus, current_order_times, com_introduction and
         * sup_tel; each of them still becomes null if its setter is passed null.
         */
        private String notes = "";
        private String is_posting;
        private String if_receive_b;
        /**
         * if_receive and if_receive_b above it are independent, with one getter and setter pair
         * each.
         */
        private String if_receive;
        private String now_surplus = "";
        /**
         * Like goods and payment_voucher, this list is kept by reference with no copy, so a list
         * changed after setList_id_arr is called shows in later getList_id_arr results.
         */
        private List<ListIdArrBean> list_id_arr;
        private String del_time;
        private String occurrences_status;
        private String if_door;
        private String receive_pic;//收款图片地址
        private String pay_file;
        private String moneyPay;
        private String fast_id;
        private String fast_type;
        private String if_type;
        private String account_pay;
        private String logistics_person;//物流联系人
        private String commissionPrice;//佣金
        private String photo_img_url;
        private String is_tradesman;

        /**
         * A list of Strings. payment_voucher_upload just below is a single separate String with
         * its own accessors, and neither is derived from the other.
         */
        private List<String> payment_voucher;//付款凭证
        private String payment_voucher_upload;
        private String current_order_times = "";
        private String site_id;
        private String site_name;

        /**
         * Last field of the first block; wl_id, is_dradanex_site and user_name follow right after
         * their own accessors.
         */
        private String plat_open;

        /**
         * wl_id is declared just below its accessors, which Java permits for fields used inside
         * methods.
         */
        public String getWl_id() {
            return wl_id;
        }

        public void setWl_id(String wl_id) {
            this.wl_id = wl_id;
        }

        private String wl_id;

        public String getIs_dradanex_site() {
            return is_dradanex_site;
        }

        public void setIs_dradanex_site(String is_dradanex_site) {
            this.is_dradanex_site = is_dradanex_site;
        }

        /**
         * Package-private rather than private, so classes in this package can read or assign it
         * directly without going through getUser_name or setUser_name.
         */
        String user_name;
        private String is_dradanex_site;

        public void setPhoto_img_url(String photo_img_url) {
            this.photo_img_url = photo_img_url;
        }

        public String getPhoto_img_url() {
            return photo_img_url;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getFast_id() {
            return fast_id;
        }

        public void setFast_id(String fast_id) {
            this.fast_id = fast_id;
        }

        public String getFast_type() {
            return fast_type;
        }

        public void setFast_type(String fast_type) {
            this.fast_type = fast_type;
        }

        public String getIf_type() {
            return if_type;
        }

        public void setIf_type(String if_type) {
            this.if_type = if_type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_abstract(String type_abstract) {
            this.type_abstract = type_abstract;
        }

        public String getType_abstract() {
            return type_abstract;
        }

        public void setReceive_pic(String receive_pic) {
            this.receive_pic = receive_pic;
        }

        public String getReceive_pic() {
            return receive_pic;
        }

        public void setPay_side(String pay_side) {
            this.pay_side = pay_side;
        }

        public String getPay_side() {
            return pay_side;
        }

        public void setIf_door(String if_door) {
            this.if_door = if_door;
        }

        public String getIf_door() {
            return if_door;
        }

        public void setOccurrences_status(String occurrences_status) {
            this.occurrences_status = occurrences_status;
        }

        public String getOccurrences_status() {
            return occurrences_status;
        }

        /**
         * bill_id itself is declared further down with the logistics and contact fields.
         */
        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getBill_id() {
            return bill_id;
        }

        public String getCommissionPrice() {
            return commissionPrice;
        }

        public void setCommissionPrice(String commissionPrice) {
            this.commissionPrice = commissionPrice;
        }

        public String getAccount_pay() {
            return account_pay;
        }

        public void setAccount_pay(String account_pay) {
            this.account_pay = account_pay;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public String getShare_type() {
            return share_type;
        }

        public void setShare_type(String share_type) {
            this.share_type = share_type;
        }

        /**
         * order_url and p_order_url are independent fields, and neither getter falls back to the
         * other when its own value is null.
         */
        public String getOrder_url() {
            return order_url;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setOrder_url(String order_url) {
            this.order_url = order_url;
        }

        public String getP_order_url() {
            return p_order_url;
        }

        public String getSell_order_confirm() {
            return sell_order_confirm;
        }

        public String getBuy_order_confirm() {
            return buy_order_confirm;
        }

        public void setBuy_order_confirm(String buy_order_confirm) {
            this.buy_order_confirm = buy_order_confirm;
        }

        public void setSell_order_confirm(String sell_order_confirm) {
            this.sell_order_confirm = sell_order_confirm;
        }

        public void setP_order_url(String p_order_url) {
            this.p_order_url = p_order_url;
        }

        public String getAct_totalprice() {
            return act_totalprice;
        }

        public void setAct_totalprice(String act_totalprice) {
            this.act_totalprice = act_totalprice;
        }

        public String getBill_phone() {
            return bill_phone;
        }

        public void setBill_phone(String bill_phone) {
            this.bill_phone = bill_phone;
        }

        /**
         * list_goods_num is a String, while the similarly named list_goods_flag is an int that
         * reads 0 until it is set.
         */
        public String getList_goods_num() {
            return list_goods_num;
        }

        public String getCustomer_type_id() {
            return customer_type_id;
        }

        public void setCustomer_type_id(String customer_type_id) {
            this.customer_type_id = customer_type_id;
        }

        public String getB_customer_type_id() {
            return b_customer_type_id;
        }

        public void setB_customer_type_id(String b_customer_type_id) {
            this.b_customer_type_id = b_customer_type_id;
        }

        public void setList_goods_num(String list_goods_num) {
            this.list_goods_num = list_goods_num;
        }

        public String getSup_tel() {
            return sup_tel;
        }

        public void setSup_tel(String sup_tel) {
            this.sup_tel = sup_tel;
        }

        public String getSalesman_tel() {
            return salesman_tel;
        }

        public void setSalesman_tel(String salesman_tel) {
            this.salesman_tel = salesman_tel;
        }

        public String getInspection_status() {
            return inspection_status;
        }

        public void setInspection_status(String inspection_status) {
            this.inspection_status = inspection_status;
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

        public String getCurrent_order_times() {
            return current_order_times;
        }

        public void setCurrent_order_times(String current_order_times) {
            this.current_order_times = current_order_times;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through
         * getPayment_voucher.
         */
        public void setPayment_voucher(List<String> payment_voucher) {
            this.payment_voucher = payment_voucher;
        }

        public List<String> getPayment_voucher() {
            return payment_voucher;
        }

        public String getPayment_voucher_upload() {
            return payment_voucher_upload;
        }

        public void setPayment_voucher_upload(String payment_voucher_upload) {
            this.payment_voucher_upload = payment_voucher_upload;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getSite_name() {
            return site_name;
        }

        public String getNow_surplus() {
            return now_surplus;
        }

        public void setNow_surplus(String now_surplus) {
            this.now_surplus = now_surplus;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getUsers() {
            return users;
        }

        public void setUsers(String users) {
            this.users = users;
        }

        public String getIs_tradesman() {
            return is_tradesman;
        }

        public void setIs_tradesman(String is_tradesman) {
            this.is_tradesman = is_tradesman;
        }

        public String getSup_buy_url() {
            return sup_buy_url;
        }

        public void setSup_buy_url(String sup_buy_url) {
            this.sup_buy_url = sup_buy_url;
        }

        public String getLogistics_person_tel() {
            return logistics_person_tel;
        }

        public void setLogistics_person_tel(String logistics_person_tel) {
            this.logistics_person_tel = logistics_person_tel;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public double getActprice() {
            return actprice;
        }

        public void setActprice(double actprice) {
            this.actprice = actprice;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public void setLogistics_type(String logistics_type) {
            this.logistics_type = logistics_type;
        }

        public String getLogistics_state() {
            return logistics_state;
        }

        public void setLogistics_state(String logistics_state) {
            this.logistics_state = logistics_state;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getTruck_id() {
            return truck_id;
        }

        public void setTruck_id(String truck_id) {
            this.truck_id = truck_id;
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

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public int getList_goods_flag() {
            return list_goods_flag;
        }

        public void setList_goods_flag(int list_goods_flag) {
            this.list_goods_flag = list_goods_flag;
        }

        /**
         * Reads the camelCase sellerId field, not seller_id, so callers must use the getter that
         * matches the field that was actually filled.
         */
        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getCustomer_mark() {
            return customer_mark;
        }

        public void setCustomer_mark(String customer_mark) {
            this.customer_mark = customer_mark;
        }

        public String getSup_mark() {
            return sup_mark;
        }

        public void setSup_mark(String sup_mark) {
            this.sup_mark = sup_mark;
        }

        public String getConsignee_contact_name() {
            return consignee_contact_name;
        }

        public void setConsignee_contact_name(String consignee_contact_name) {
            this.consignee_contact_name = consignee_contact_name;
        }

        public String getConsignee_contact_tel() {
            return consignee_contact_tel;
        }

        public void setConsignee_contact_tel(String consignee_contact_tel) {
            this.consignee_contact_tel = consignee_contact_tel;
        }

        public String getConsignee_contact_station() {
            return consignee_contact_station;
        }

        public void setConsignee_contact_station(String consignee_contact_station) {
            this.consignee_contact_station = consignee_contact_station;
        }

        /**
         * The accessors for the three shippint_ fields mirror those for the consignee_contact_
         * fields above, with one getter and one setter per field.
         */
        public String getShippint_contact_name() {
            return shippint_contact_name;
        }

        public void setShippint_contact_name(String shippint_contact_name) {
            this.shippint_contact_name = shippint_contact_name;
        }

        public String getShippint_contact_tel() {
            return shippint_contact_tel;
        }

        public void setShippint_contact_tel(String shippint_contact_tel) {
            this.shippint_contact_tel = shippint_contact_tel;
        }

        public String getShippint_contact_station() {
            return shippint_contact_station;
        }

        public void setShippint_contact_station(String shippint_contact_station) {
            this.shippint_contact_station = shippint_contact_station;
        }

        public void setIs_edit(String is_edit) {
            this.is_edit = is_edit;
        }

        public String getIs_edit() {
            return is_edit;
        }

        public String getBuyer_mark() {
            return buyer_mark;
        }

        public String getIfMyPurType() {
            return ifMyPurType;
        }

        public void setIfMyPurType(String ifMyPurType) {
            this.ifMyPurType = ifMyPurType;
        }

        public void setBuyer_mark(String buyer_mark) {
            this.buyer_mark = buyer_mark;
        }

        public String getAutoPrint() {
            return autoPrint;
        }

        public void setAutoPrint(String autoPrint) {
            this.autoPrint = autoPrint;
        }

        /**
         * Backing fields for many of the accessors above. With only the implicit constructor, each
         * one keeps its declared default (null unless an initializer is given) until a setter
         * runs.
         */
        private String p_order_url;
        private String sup_buy_url;
        private String sellerId;
        /**
         * One of only two int fields that have a setter, 0 being both its default and a value
         * setList_goods_flag can store.
         */
        private int list_goods_flag;
        private String list_time;
        private String truck_tel;
        private String truckNo;
        private String truck_id;
        private String logistics_name;
        private String logistics_state;
        private String logistics_type;
        private String logistics_id;
        private String consignee;
        private String consignee_tel;
        private String logistics_person_tel;
        private String consignee_contact_name;
        private String consignee_contact_tel;
        private String consignee_contact_station;
        private String shippint_contact_name;
        private String shippint_contact_tel;
        private String shippint_contact_station;
        private String bill_id;
        private String bill_phone;
        private String b_customer_type_id;
        private String customer_type_id;
        private String sup_del;
        private String customer_del;
        private String owner_coupon_id;
        private String coupon_goods_name;
        private String activity_buy_sum;
        private String order_url;
        private String activity_flag;
        private String copy_goods;
        private String activity_buy_gift;
        /**
         * String form, kept apart from the double actprice and act_price.
         */
        private String act_totalprice;
        private String goods_unit_name;
        private String if_friend;
        private String receivable_show;
        private String com_name;
        private String com_introduction = "";
        private String customer_mark;
        private String sup_mark;
        private String ifMyPurType;
        private String inspection_status;
        private String list_goods_num;
        private String sell_order_confirm;
        private String buy_order_confirm;
        private String salesman_tel;
        /**
         * Defaults to the empty string, while the neighbouring salesman_tel starts as null.
         */
        private String sup_tel = "";

        public void setCopy_goods(String copy_goods) {
            this.copy_goods = copy_goods;
        }

        public String getCopy_goods() {
            return copy_goods;
        }

        public void setBulk_goods_num(String bulk_goods_num) {
            this.bulk_goods_num = bulk_goods_num;
        }

        public String getBulk_goods_num() {
            return bulk_goods_num;
        }

        /**
         * Declared after its accessors, like wl_id; it has a normal getter and setter pair.
         */
        private String bulk_goods_num;

        public String getReceivable_show() {
            return receivable_show;
        }

        public void setReceivable_show(String receivable_show) {
            this.receivable_show = receivable_show;
        }

        public String getIf_friend() {
            return if_friend;
        }

        public void setIf_friend(String if_friend) {
            this.if_friend = if_friend;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getActivity_buy_gift() {
            return activity_buy_gift;
        }

        public void setActivity_buy_gift(String activity_buy_gift) {
            this.activity_buy_gift = activity_buy_gift;
        }

        public String getActivity_buy_sum() {
            return activity_buy_sum;
        }

        public void setActivity_buy_sum(String activity_buy_sum) {
            this.activity_buy_sum = activity_buy_sum;
        }

        public String getCoupon_goods_name() {
            return coupon_goods_name;
        }

        public void setCoupon_goods_name(String coupon_goods_name) {
            this.coupon_goods_name = coupon_goods_name;
        }

        public String getOwner_coupon_id() {
            return owner_coupon_id;
        }

        public void setOwner_coupon_id(String owner_coupon_id) {
            this.owner_coupon_id = owner_coupon_id;
        }

        public String getCustomer_del() {
            return customer_del;
        }

        public void setCustomer_del(String customer_del) {
            this.customer_del = customer_del;
        }

        public String getSup_del() {
            return sup_del;
        }

        public void setSup_del(String sup_del) {
            this.sup_del = sup_del;
        }

        public String getLogistics_person() {
            return logistics_person;
        }

        public void setLogistics_person(String logistics_person) {
            this.logistics_person = logistics_person;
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

        public String getSsign() {
            return ssign;
        }

        public void setSsign(String ssign) {
            this.ssign = ssign;
        }

        public String getBsign() {
            return bsign;
        }

        public void setBsign(String bsign) {
            this.bsign = bsign;
        }

        /**
         * Returns 0.0 when setAct_price was never called, the same as a stored zero.
         */
        public double getAct_price() {
            return act_price;
        }

        public void setAct_price(double act_price) {
            this.act_price = act_price;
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

        /**
         * Double totalprice, distinct from the String total_price read by getTotal_price; each
         * field is filled on its own.
         */
        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public String getTimer() {
            return timer;
        }

        public void setTimer(String timer) {
            this.timer = timer;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPrintNum() {
            return printNum;
        }

        public void setPrintNum(String printNum) {
            this.printNum = printNum;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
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

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public double getPrefer() {
            return prefer;
        }

        public void setPrefer(double prefer) {
            this.prefer = prefer;
        }

        public double getAct_pay() {
            return act_pay;
        }

        public void setAct_pay(double act_pay) {
            this.act_pay = act_pay;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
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
         * The accessor keeps the field's lowercase s right after get, so getsAccountName and
         * setsAccountName pair with sAccountName; the bAccount accessors below use the same form.
         */
        public String getsAccountName() {
            return sAccountName;
        }

        public void setsAccountName(String sAccountName) {
            this.sAccountName = sAccountName;
        }

        public String getsAccountNum() {
            return sAccountNum;
        }

        public void setsAccountNum(String sAccountNum) {
            this.sAccountNum = sAccountNum;
        }

        public String getsAccountBank() {
            return sAccountBank;
        }

        public void setsAccountBank(String sAccountBank) {
            this.sAccountBank = sAccountBank;
        }

        public String getbAccountName() {
            return bAccountName;
        }

        public void setbAccountName(String bAccountName) {
            this.bAccountName = bAccountName;
        }

        public String getbAccountNum() {
            return bAccountNum;
        }

        public void setbAccountNum(String bAccountNum) {
            this.bAccountNum = bAccountNum;
        }

        public String getbAccountBank() {
            return bAccountBank;
        }

        public void setbAccountBank(String bAccountBank) {
            this.bAccountBank = bAccountBank;
        }

        public String getCreate_role() {
            return create_role;
        }

        public void setCreate_role(String create_role) {
            this.create_role = create_role;
        }

        public String getSdel() {
            return sdel;
        }

        public void setSdel(String sdel) {
            this.sdel = sdel;
        }

        public String getBdel() {
            return bdel;
        }

        public void setBdel(String bdel) {
            this.bdel = bdel;
        }

        public String getBinvalid() {
            return binvalid;
        }

        public void setBinvalid(String binvalid) {
            this.binvalid = binvalid;
        }

        public String getSinvalid() {
            return sinvalid;
        }

        public void setSinvalid(String sinvalid) {
            this.sinvalid = sinvalid;
        }

        public String getReceive_id() {
            return receive_id;
        }

        public void setReceive_id(String receive_id) {
            this.receive_id = receive_id;
        }

        /**
         * Returns "0" on a fresh object because of the field initializer, unlike getBack_pay,
         * which returns null in the same case.
         */
        public String getDebt_pay() {
            return debt_pay;
        }

        public void setDebt_pay(String debt_pay) {
            this.debt_pay = debt_pay;
        }

        /**
         * Returns the stored list itself, the same object that getGoodsModelList returns.
         */
        public List<Goods> getGoods() {
            return goods;
        }

        /**
         * Replacing the list here changes what both getGoods and getGoodsModelList return, since
         * both read this one field.
         */
        public void setGoods(List<Goods> goods) {
            this.goods = goods;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public void setIs_posting(String is_posting) {
            this.is_posting = is_posting;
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
         * Keeps the reference as given, null included, and getList_id_arr returns it unchanged.
         */
        public void setList_id_arr(List<ListIdArrBean> list_id_arr) {
            this.list_id_arr = list_id_arr;
        }

        public List<ListIdArrBean> getList_id_arr() {
            return list_id_arr;
        }

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setDel_time(String del_time) {
            this.del_time = del_time;
        }

        public String getDel_time() {
            return del_time;
        }

        public void setActivity_flag(String activity_flag) {
            this.activity_flag = activity_flag;
        }

        public String getActivity_flag() {
            return activity_flag;
        }

        public String getP_is_posting() {
            return p_is_posting;
        }

        public void setP_is_posting(String p_is_posting) {
            this.p_is_posting = p_is_posting;
        }

        /**
         * From here to the end, the private fields have getters but no setters, so code in this
         * class never assigns them. Each reads as null, 0 or false unless something outside the
         * accessors writes the private field directly.
         */
        private String payment_status;
        /** Marks of the goods and of the order in the detail screen's other layout; read as they come. */
        public String goodModel;
        /**
         * Public field with no accessor, written and read directly like goodModel above it.
         */
        public String marksModel;
        /**
         * buyer_imuser_id is snake_case while sellerImuserId is camelCase; their getters keep
         * those exact spellings.
         */
        private String buyer_imuser_id;
        private String sellerImuserId;
        private String snapshot_id;
        private String logistics_location;
        /**
         * Separate from orderId, so getId and getOrderId read different fields.
         */
        private String id;

        /** The goods list under the name the detail screen's gift switch uses. */
        public List<Goods> getGoodsModelList() {
            return goods;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public String getBuyer_imuser_id() {
            return buyer_imuser_id;
        }

        public String getSellerImuserId() {
            return sellerImuserId;
        }

        public String getSnapshot_id() {
            return snapshot_id;
        }

        public String getLogistics_location() {
            return logistics_location;
        }

        public String getId() {
            return id;
        }

        /** Fields of the credit-order detail (getSaleInfo / getPurchaseInfo as the credit screen reads them). */
        private String total_price;
        /**
         * Read-only like total_price; a String, not a number, so callers parse it as needed.
         */
        private String actual_reimbursement;
        private String pay_flag;
        private String is_obs;
        private String goods_remarks;
        private String receive_name;
        private String address;
        private String input_price;
        private String pay_price;
        private String total_num;
        /**
         * int field read by getIs_trad; it is 0 while the private field has never been written.
         */
        private int is_trad;
        private String RTel;
        private String RNo;
        private String RName;
        private String logistics_tel;
        private String logistics_no;
        private String total_gift;
        private String storage_total_num;
        private String goods_gift_pur;
        private String goods_proxy_pur;
        private String goods_num;
        /**
         * alipayImg and wechatImg are read-only here, unlike alipaycmd and wxpaycmd, which have
         * setters.
         */
        private String alipayImg;
        private String wechatImg;
        /**
         * int, so getReturn_status returns 0 until the field is written.
         */
        private int return_status;
        /**
         * boolean, so its getter uses the is prefix, isAtInvoive, rather than get; it stays false
         * until written.
         */
        private boolean atInvoive;

        /**
         * String total_price, independent of the double totalprice behind getTotalprice.
         */
        public String getTotal_price() {
            return total_price;
        }

        public String getActual_reimbursement() {
            return actual_reimbursement;
        }

        public String getPay_flag() {
            return pay_flag;
        }

        public String getIs_obs() {
            return is_obs;
        }

        public String getGoods_remarks() {
            return goods_remarks;
        }

        public String getReceive_name() {
            return receive_name;
        }

        /**
         * Reads address, not addr, so the two getters can return different values.
         */
        public String getAddress() {
            return address;
        }

        public String getInput_price() {
            return input_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getTotal_num() {
            return total_num;
        }

        public int getIs_trad() {
            return is_trad;
        }

        public String getRTel() {
            return RTel;
        }

        public String getRNo() {
            return RNo;
        }

        public String getRName() {
            return RName;
        }

        public String getLogistics_tel() {
            return logistics_tel;
        }

        public String getLogistics_no() {
            return logistics_no;
        }

        public String getTotal_gift() {
            return total_gift;
        }

        public String getStorage_total_num() {
            return storage_total_num;
        }

        public String getGoods_gift_pur() {
            return goods_gift_pur;
        }

        public String getGoods_proxy_pur() {
            return goods_proxy_pur;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getAlipayImg() {
            return alipayImg;
        }

        public String getWechatImg() {
            return wechatImg;
        }

        public int getReturn_status() {
            return return_status;
        }

        public boolean isAtInvoive() {
            return atInvoive;
        }
    }
}

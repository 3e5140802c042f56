/*
 * Holds the detail of a sales return as two parts: a HeadBean header and a Body that carries the
 * return's own data. Body keeps flat fields for identifiers, state strings, parties, logistics and
 * trucking, printing, payment and account details, plus amounts as doubles and a list of Goodslist
 * entries. Every accessor only reads or writes its one field, with no checks, conversion or
 * copying, so values come back exactly as set and the order of setter calls does not matter. Most
 * text fields stay null until set; com_introduction and current_order_times start as empty
 * strings, the doubles at 0.0 and list_goods_flag at 0.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested Body implements Serializable; this wrapper does not declare it, so Java
 * serialization applies to a Body on its own, not to the head-and-body pair.
 */
public class SalesReturnDetailBean {

    /**
     * Null until setHead is called; nothing here checks that head and body are both present, so
     * readers of a partly filled bean must handle either being null.
     */
    private HeadBean head;
    /**
     * Null until setBody is called; getBody hands back the same instance that was stored.
     */
    private Body body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Stores the caller's Body reference itself, so later changes made through that reference show
     * up through getBody.
     */
    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Static, so it can be built as new SalesReturnDetailBean.Body() without an outer instance;
     * the implicit no-arg constructor leaves every field at its default until a setter runs.
     */
    public static class Body implements Serializable {
        /**
         * Plain text identifier with no format check; it stays null until setId.
         */
        private String id;

        /**
         * Field declaration order has no effect in Java, so this accessor works even though
         * copy_goods is declared further down.
         */
        public String getCopy_goods() {
            return copy_goods;
        }

        public void setCopy_goods(String copy_goods) {
            this.copy_goods = copy_goods;
        }

        /**
         * Kept apart from purchase_return_sn on the next line; the two numbers are stored and
         * returned independently.
         */
        private String sale_return_sn;
        /**
         * Four separate doubles that default to 0.0, so an amount that was never set reads the
         * same as a real zero; actprice and act_price are distinct fields, e.g. setActprice(12.5)
         * leaves getAct_price() at 0.0.
         */
        private double totalprice, actprice, price, act_price;
        /**
         * Times, counts and states here are all Strings and are never parsed, so a caller that
         * needs a date or number must convert and handle null itself; print_num and
         * print_num_client are separate from printNum.
         */
        private String seller_id, buyer_id, purchase_id, purchase_return_sn, state, jsr_id, jsr_type, add_time, list_time, create_role, pay_file, pay_type, print_num, print_num_client;
        /**
         * Flag-like values such as sdel, bdel, binvalid, sinvalid, if_receive and if_receive_b are
         * Strings, so callers compare text and null means the value was never set.
         */
        private String logistics_person_name, logistics_person_tel, sdel, bdel, binvalid, sinvalid, customer_type_id, pre_cart_num,
                logistics_person_station, bill_phone, if_receive_b, if_receive;
        /**
         * Set and read as text only; nothing in this class acts on the chosen mode.
         */
        private String print_mode;
        private String mark;
        private String tab_flag;
        private String order_style;
        private String logistics_type;
        /**
         * The s- and b-prefixed truck id and person fields are stored apart from truck_id and
         * logistics_person, so setting one pair never fills the other.
         */
        private String logistics_id, truck_id, logistics_person, struck_id, struck_person, btruck_id, btruck_person, truck_location;
        /**
         * is_posting and p_is_posting are two independent fields with their own accessors;
         * updating one leaves the other unchanged.
         */
        private String ready_time, send_time, get_time, receive_time, address_id, site_id, site_name, is_view, is_posting,p_is_posting, is_delivery, sup_buy_url;
        /**
         * truckNo is the one camelCase name in this group; its accessors are getTruckNo and
         * setTruckNo, unlike the underscore style around it.
         */
        private String buyer_name, seller_name, js_person, logistics_name, truck_name, truckNo;

        /**
         * Reads if_receive only; if_receive_b is a separate field with its own pair of accessors
         * below.
         */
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

        private String copy_goods;
        private String truck_tel;
        private String autoPrint;
        /**
         * The only int field, so it defaults to 0 and an unset flag cannot be told apart from one
         * set to 0.
         */
        private int list_goods_flag;
        private String list_goods_num;
        /**
         * Only com_introduction gets the "" initializer; bulk_goods_num and com_name in the same
         * declaration stay null until set.
         */
        private String bulk_goods_num, com_name, com_introduction = "";
        private String notes;
        private String person;
        private String shortname, tel, addr, ssign, bsign;
        private String moneyPay;
        /**
         * Starts as an empty string, so getCurrent_order_times returns non-null until a caller
         * explicitly sets null.
         */
        private String current_order_times = "";
        /**
         * The account fields keep a lowercase s after get/set in their accessor names
         * (getsAccountName, setsAccountBank), which a search for getSAccountName will not find.
         */
        private String receive_num, sAccountName, sAccountNum, sAccountBank;

        private String shop_code;

        private String plat_open;
        private String salesman_tel;

        /**
         * Held as a String, unlike the double price fields, so arithmetic on it needs the caller
         * to parse it first.
         */
        private String debt_pay;

        /**
         * customer_type_id is declared in the grouped String list above, not beside these
         * accessors.
         */
        public String getCustomer_type_id() {
            return customer_type_id;
        }
        public void setCustomer_type_id(String customer_type_id) {
            this.customer_type_id = customer_type_id;
        }

        private String type_name;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_abstract() {
            return type_abstract;
        }

        public void setType_abstract(String type_abstract) {
            this.type_abstract = type_abstract;
        }

        /**
         * Declared after its accessors; Java resolves the field by name regardless of where it
         * sits in the class.
         */
        private String type_abstract;

        public String getPrefer() {
            return prefer;
        }

        public void setPrefer(String prefer) {
            this.prefer = prefer;
        }

        private String prefer;
        /**
         * A String and a separate field from the doubles actprice and act_price; none of them is
         * derived from the others.
         */
        private String act_pay;

        public String getAct_pay() {
            return act_pay;
        }

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        /**
         * ssign and bsign are independent text fields; setting one never touches the other.
         */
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

        public String getDebt_pay() {
            return debt_pay;
        }

        public void setDebt_pay(String debt_pay) {
            this.debt_pay = debt_pay;
        }

        /**
         * Returns 0 when the flag was never set, the same as an explicit 0.
         */
        public int getList_goods_flag() {
            return list_goods_flag;
        }

        public void setList_goods_flag(int list_goods_flag) {
            this.list_goods_flag = list_goods_flag;
        }

        public void setPrint_mode(String print_mode) {
            this.print_mode = print_mode;
        }

        public String getPrint_mode() {
            return print_mode;
        }

        /**
         * Separate from print_num and print_num_client; each of the three keeps its own value.
         */
        private String printNum;

        public String getPrintNum() {
            return printNum;
        }

        public void setPrintNum(String printNum) {
            this.printNum = printNum;
        }


        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setPurchase_id(String purchase_id) {
            this.purchase_id = purchase_id;
        }

        public String getPurchase_id() {
            return purchase_id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        public void setJsr_id(String jsr_id) {
            this.jsr_id = jsr_id;
        }

        public String getJsr_id() {
            return jsr_id;
        }

        public void setJsr_type(String jsr_type) {
            this.jsr_type = jsr_type;
        }

        public String getJsr_type() {
            return jsr_type;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setCreate_role(String create_role) {
            this.create_role = create_role;
        }

        public String getCreate_role() {
            return create_role;
        }

        public void setPurchase_return_sn(String purchase_return_sn) {
            this.purchase_return_sn = purchase_return_sn;
        }

        public String getPurchase_return_sn() {
            return purchase_return_sn;
        }

        public void setSale_return_sn(String sale_return_sn) {
            this.sale_return_sn = sale_return_sn;
        }

        public String getSale_return_sn() {
            return sale_return_sn;
        }

        /**
         * Stores the double exactly as given, with no rounding and no update to totalprice.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setAct_price(double act_price) {
            this.act_price = act_price;
        }

        public double getAct_price() {
            return act_price;
        }

        public void setPay_file(String pay_file) {
            this.pay_file = pay_file;
        }

        public String getPay_file() {
            return pay_file;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num_client(String print_num_client) {
            this.print_num_client = print_num_client;
        }

        public String getPrint_num_client() {
            return print_num_client;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getMark() {
            return mark;
        }

        public void setTab_flag(String tab_flag) {
            this.tab_flag = tab_flag;
        }

        public String getTab_flag() {
            return tab_flag;
        }

        public void setOrder_style(String order_style) {
            this.order_style = order_style;
        }

        public String getOrder_style() {
            return order_style;
        }

        public void setLogistics_type(String logistics_type) {
            this.logistics_type = logistics_type;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setTruck_id(String truck_id) {
            this.truck_id = truck_id;
        }

        public String getTruck_id() {
            return truck_id;
        }

        public void setLogistics_person(String logistics_person) {
            this.logistics_person = logistics_person;
        }

        public String getLogistics_person() {
            return logistics_person;
        }

        public void setStruck_id(String struck_id) {
            this.struck_id = struck_id;
        }

        public String getStruck_id() {
            return struck_id;
        }

        public void setStruck_person(String struck_person) {
            this.struck_person = struck_person;
        }

        public String getStruck_person() {
            return struck_person;
        }

        public void setBtruck_id(String btruck_id) {
            this.btruck_id = btruck_id;
        }

        public String getBtruck_id() {
            return btruck_id;
        }

        public void setBtruck_person(String btruck_person) {
            this.btruck_person = btruck_person;
        }

        public String getBtruck_person() {
            return btruck_person;
        }

        public void setTruck_location(String truck_location) {
            this.truck_location = truck_location;
        }

        public String getTruck_location() {
            return truck_location;
        }

        public void setReady_time(String ready_time) {
            this.ready_time = ready_time;
        }

        public String getReady_time() {
            return ready_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setGet_time(String get_time) {
            this.get_time = get_time;
        }

        public String getGet_time() {
            return get_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getAddress_id() {
            return address_id;
        }

        public void setPre_cart_num(String pre_cart_num) {
            this.pre_cart_num = pre_cart_num;
        }

        public String getPre_cart_num() {
            return pre_cart_num;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setIs_view(String is_view) {
            this.is_view = is_view;
        }

        public String getIs_view() {
            return is_view;
        }

        public void setIs_posting(String is_posting) {
            this.is_posting = is_posting;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public String getP_is_posting() {
            return p_is_posting;
        }

        public void setP_is_posting(String p_is_posting) {
            this.p_is_posting = p_is_posting;
        }

        public void setIs_delivery(String is_delivery) {
            this.is_delivery = is_delivery;
        }

        public String getIs_delivery() {
            return is_delivery;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setJs_person(String js_person) {
            this.js_person = js_person;
        }

        public String getJs_person() {
            return js_person;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setTruck_name(String truck_name) {
            this.truck_name = truck_name;
        }

        public String getTruck_name() {
            return truck_name;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruck_tel(String truck_tel) {
            this.truck_tel = truck_tel;
        }

        public String getTruck_tel() {
            return truck_tel;
        }

        public void setLogistics_person_name(String logistics_person_name) {
            this.logistics_person_name = logistics_person_name;
        }

        public String getLogistics_person_name() {
            return logistics_person_name;
        }

        public void setLogistics_person_tel(String logistics_person_tel) {
            this.logistics_person_tel = logistics_person_tel;
        }

        public String getLogistics_person_tel() {
            return logistics_person_tel;
        }

        public void setLogistics_person_station(String logistics_person_station) {
            this.logistics_person_station = logistics_person_station;
        }

        public String getLogistics_person_station() {
            return logistics_person_station;
        }

        public String getAutoPrint() {
            return autoPrint;
        }

        public void setAutoPrint(String autoPrint) {
            this.autoPrint = autoPrint;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        /**
         * Returns "" until set, but setCom_introduction(null) will make it return null.
         */
        public String getCom_introduction() {
            return com_introduction;
        }

        public void setCom_introduction(String com_introduction) {
            this.com_introduction = com_introduction;
        }

        /**
         * Not computed from price or goodslist: a body with two goods whose prices add up to 30.0
         * still reports 0.0 here until setTotalprice is called.
         */
        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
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
         * Returns null until setsAccountName is called; no default value is given.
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

        /**
         * Reads actprice, not act_price; the two getters can return different values for the same
         * body.
         */
        public double getActprice() {
            return actprice;
        }

        public void setActprice(double actprice) {
            this.actprice = actprice;
        }

        /**
         * Non-null by default because of the "" initializer; it only becomes null if null is set.
         */
        public String getCurrent_order_times() {
            return current_order_times;
        }

        public void setCurrent_order_times(String current_order_times) {
            this.current_order_times = current_order_times;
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

        public String getSalesman_tel() {
            return salesman_tel;
        }

        public void setSalesman_tel(String salesman_tel) {
            this.salesman_tel = salesman_tel;
        }

        public String getBill_phone() {
            return bill_phone;
        }

        public void setBill_phone(String bill_phone) {
            this.bill_phone = bill_phone;
        }

        public String getsAccountBank() {
            return sAccountBank;
        }

        public void setsAccountBank(String sAccountBank) {
            this.sAccountBank = sAccountBank;
        }

        public String getBack_pay() {
            return back_pay;
        }

        public void setBack_pay(String back_pay) {
            this.back_pay = back_pay;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSup_buy_url() {
            return sup_buy_url;
        }

        public void setSup_buy_url(String sup_buy_url) {
            this.sup_buy_url = sup_buy_url;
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

        /**
         * Left package-private, unlike the other fields, so code in the same package can read or
         * write it directly without going through the setter.
         */
        String user_name;

        /**
         * Text like debt_pay and act_pay; nothing here links the three payment fields together.
         */
        private String back_pay;

        /**
         * Null until setGoodslist is called, so code that loops over it must check for null first.
         */
        private List<Goodslist> goodslist;

        /**
         * Keeps the caller's list itself rather than a copy, so later additions or removals on
         * that list change this body.
         */
        public void setGoodslist(List<Goodslist> goodslist) {
            this.goodslist = goodslist;
        }

        /**
         * Returns the stored list itself; changes made to the returned list alter this body's
         * data.
         */
        public List<Goodslist> getGoodslist() {
            return goodslist;
        }


        /**
         * Kept as text and not checked against goodslist, so it can differ from the number of
         * entries actually in the list.
         */
        public void setList_goods_num(String list_goods_num) {
            this.list_goods_num = list_goods_num;
        }

        public String getList_goods_num() {
            return list_goods_num;
        }

        public void setBulk_goods_num(String bulk_goods_num) {
            this.bulk_goods_num = bulk_goods_num;
        }

        /**
         * bulk_goods_num has no initializer and returns null until set, even though
         * com_introduction in the same declaration starts as "".
         */
        public String getBulk_goods_num() {
            return bulk_goods_num;
        }
    }

}

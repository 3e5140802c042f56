/*
 * Holds one return-order record and its goods rows as plain text fields. The fields are filled
 * from JSON by Gson's reflection, which matches each JSON key to the field of the same name, or to
 * the name given in @SerializedName. The outer object keeps header values and a list of
 * GoodslistBean rows under the key goodslist, and each row is a flat record of its own. No method
 * computes, checks or converts anything: each getter returns the field as stored and each setter
 * overwrites it, so all parsing of amounts, counts, times and flags is left to callers. Keys
 * absent from the payload leave their fields null, and no static state is shared.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is what Gson and callers use, and
 * every field starts as null until the payload or a setter fills it.
 */
public class ChatReturnDetailBean {

    /**
     * Every field is a String, and Gson's String adapter reads a JSON number or boolean as its
     * text. A payload value of 12.50 is stored as "12.50", so any arithmetic needs a parse that
     * first handles null or empty text.
     */
    private String id;
    private String seller_id;
    private String buyer_id;
    private String purchase_id;
    /**
     * State is kept as raw text with no enum or range check, so an unexpected value from the
     * server passes through unchanged and callers must decide what to do with it.
     */
    private String state;
    private String jsr_id;
    private String jsr_type;
    /**
     * Field order has no effect on Gson binding, so the accessors for get_time and receive_time
     * sitting further down, after send_time, change nothing. Times stay as whatever text the
     * payload held, with no parsing or time zone applied.
     */
    private String add_time;
    private String list_time;
    private String get_time;
    private String receive_time;
    private String create_role;
    /**
     * Flag-like fields such as this one hold text, not booleans. Test them with a constant-first
     * equals, for example "1".equals(getIf_receive()), which gives false rather than a
     * NullPointerException when the key was missing.
     */
    private String if_receive;
    private String if_receive_b;
    private String sale_return_sn;
    /**
     * The price and pay fields are independent. The bean never derives one from another or checks
     * that they agree, so a payload with price "100" and act_price "90" is stored exactly as sent.
     */
    private String price;
    private String act_price;
    private String prefer_pay;
    private String act_pay;
    private String pay_type;
    private String print_num;
    private String print_num_client;
    private String mark;
    private String tab_flag;
    private String order_style;
    private String logistics_type;
    private String logistics_id;
    private String truck_id;
    private String logistics_person;
    private String struck_id;
    private String struck_person;
    /**
     * The struck, btruck and truck field pairs are bound separately, each to its own key, so
     * filling one pair leaves the others null.
     */
    private String btruck_id;
    private String btruck_person;
    private String truck_location;
    private String ready_time;
    private String send_time;
    private String address_id;
    private String pre_cart_num;
    private String site_id;
    private String is_view;
    private String is_posting;
    private String p_is_posting;
    private String is_delivery;
    /**
     * URL text is stored as received, with no check that it is well formed or non-empty.
     */
    private String order_url;
    private String customer_type_id;
    private String b_customer_type_id;
    private String sdel;
    private String bdel;
    private String sinvalid;
    private String binvalid;
    private String bsign;
    private String ssign;
    private String del_person;
    private String del_person_type;
    private String del_mark;
    private String newtobuy;
    private String newtosell;
    private String current_order_times;
    private String logistics_state;
    /**
     * The b_account_ and s_account_ fields bind to snake_case keys and are separate from the
     * camelCase bAccount and sAccount fields further down. A payload may fill either set, both, or
     * neither.
     */
    private String b_account_name;
    private String b_account_num;
    private String b_account_bank;
    private String b_account_img;
    private String s_account_name;
    private String s_account_num;
    private String s_account_bank;
    private String s_account_img;
    /**
     * moneyPay is camelCase among snake_case neighbours, so it binds only to the key moneyPay. A
     * key such as money_pay would leave it null.
     */
    private String moneyPay;
    private String back_pay;
    private String notes;
    /**
     * new is a reserved word in Java and cannot name a field. The annotation binds the JSON key
     * "new" to newX for reading, and Gson also writes it back under "new". The accessors keep the
     * newX spelling.
     */
    @SerializedName("new")
    private String newX;
    private String inspection_status;
    private String buyer_name;
    private String seller_name;
    private String tel;
    private String plat_open;
    private String shortname;
    private String sup_buy_url;
    private String note;
    private String bill_phone;
    private String js_person;
    private String salesman_tel;
    private String person;
    private String addr;
    /**
     * These bind by exact field name, so {"s_account_name":"A"} fills s_account_name and leaves
     * sAccountName null. Code that reads one set must not assume the other is filled.
     */
    private String sAccountName;
    private String sAccountNum;
    private String sAccountBank;
    private String bAccountName;
    private String bAccountNum;
    private String bAccountBank;
    private String payFlag;
    private String actPrice;
    private String Prefer;
    /**
     * totalprice is not summed from goodslist here. It holds only the payload's text, which may or
     * may not match the sum of the rows.
     */
    private String totalprice;
    private String print_mode;
    private String site_name;
    private String com_introduction;
    private String com_name;
    private String logistics_name;
    private String truckNo;
    private String truck_tel;
    private String shop_code;
    private String copy_goods;
    /**
     * Gson builds this list from a JSON array, using the declared element type to create
     * GoodslistBean rows. A missing key or a JSON null leaves it null, while [] gives an empty
     * list, so loops over it need a null check.
     */
    private List<GoodslistBean> goodslist;

    /**
     * Getters return the stored reference directly, with no copy, trimming or default value. A
     * null field comes back as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getJsr_id() {
        return jsr_id;
    }

    public void setJsr_id(String jsr_id) {
        this.jsr_id = jsr_id;
    }

    public String getJsr_type() {
        return jsr_type;
    }

    public void setJsr_type(String jsr_type) {
        this.jsr_type = jsr_type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getCreate_role() {
        return create_role;
    }

    public void setCreate_role(String create_role) {
        this.create_role = create_role;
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

    public String getSale_return_sn() {
        return sale_return_sn;
    }

    public void setSale_return_sn(String sale_return_sn) {
        this.sale_return_sn = sale_return_sn;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Separate from actPrice: this field binds to the key act_price, while actPrice binds to the
     * key actPrice.
     */
    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }

    public String getPrefer_pay() {
        return prefer_pay;
    }

    public void setPrefer_pay(String prefer_pay) {
        this.prefer_pay = prefer_pay;
    }

    public String getAct_pay() {
        return act_pay;
    }

    public void setAct_pay(String act_pay) {
        this.act_pay = act_pay;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }

    public String getPrint_num_client() {
        return print_num_client;
    }

    public void setPrint_num_client(String print_num_client) {
        this.print_num_client = print_num_client;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTab_flag() {
        return tab_flag;
    }

    public void setTab_flag(String tab_flag) {
        this.tab_flag = tab_flag;
    }

    public String getOrder_style() {
        return order_style;
    }

    public void setOrder_style(String order_style) {
        this.order_style = order_style;
    }

    public String getLogistics_type() {
        return logistics_type;
    }

    public void setLogistics_type(String logistics_type) {
        this.logistics_type = logistics_type;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getTruck_id() {
        return truck_id;
    }

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }

    public String getLogistics_person() {
        return logistics_person;
    }

    public void setLogistics_person(String logistics_person) {
        this.logistics_person = logistics_person;
    }

    public String getStruck_id() {
        return struck_id;
    }

    public void setStruck_id(String struck_id) {
        this.struck_id = struck_id;
    }

    public String getStruck_person() {
        return struck_person;
    }

    public void setStruck_person(String struck_person) {
        this.struck_person = struck_person;
    }

    public String getBtruck_id() {
        return btruck_id;
    }

    public void setBtruck_id(String btruck_id) {
        this.btruck_id = btruck_id;
    }

    public String getBtruck_person() {
        return btruck_person;
    }

    public void setBtruck_person(String btruck_person) {
        this.btruck_person = btruck_person;
    }

    public String getTruck_location() {
        return truck_location;
    }

    public void setTruck_location(String truck_location) {
        this.truck_location = truck_location;
    }

    public String getReady_time() {
        return ready_time;
    }

    public void setReady_time(String ready_time) {
        this.ready_time = ready_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getGet_time() {
        return get_time;
    }

    public void setGet_time(String get_time) {
        this.get_time = get_time;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getPre_cart_num() {
        return pre_cart_num;
    }

    public void setPre_cart_num(String pre_cart_num) {
        this.pre_cart_num = pre_cart_num;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    /**
     * Comparing this text with == checks object identity rather than content. Use equals, ideally
     * constant-first, to handle a missing value.
     */
    public String getIs_view() {
        return is_view;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
    }

    public String getIs_posting() {
        return is_posting;
    }

    public void setIs_posting(String is_posting) {
        this.is_posting = is_posting;
    }

    public String getP_is_posting() {
        return p_is_posting;
    }

    public void setP_is_posting(String p_is_posting) {
        this.p_is_posting = p_is_posting;
    }

    public String getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    public String getOrder_url() {
        return order_url;
    }

    public void setOrder_url(String order_url) {
        this.order_url = order_url;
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

    /**
     * sdel, bdel, sinvalid and binvalid are read independently. Nothing here combines them into
     * one status, so any precedence between them is up to the caller.
     */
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

    public String getSinvalid() {
        return sinvalid;
    }

    public void setSinvalid(String sinvalid) {
        this.sinvalid = sinvalid;
    }

    public String getBinvalid() {
        return binvalid;
    }

    public void setBinvalid(String binvalid) {
        this.binvalid = binvalid;
    }

    public String getBsign() {
        return bsign;
    }

    public void setBsign(String bsign) {
        this.bsign = bsign;
    }

    public String getSsign() {
        return ssign;
    }

    public void setSsign(String ssign) {
        this.ssign = ssign;
    }

    public String getDel_person() {
        return del_person;
    }

    public void setDel_person(String del_person) {
        this.del_person = del_person;
    }

    public String getDel_person_type() {
        return del_person_type;
    }

    public void setDel_person_type(String del_person_type) {
        this.del_person_type = del_person_type;
    }

    public String getDel_mark() {
        return del_mark;
    }

    public void setDel_mark(String del_mark) {
        this.del_mark = del_mark;
    }

    public String getNewtobuy() {
        return newtobuy;
    }

    public void setNewtobuy(String newtobuy) {
        this.newtobuy = newtobuy;
    }

    public String getNewtosell() {
        return newtosell;
    }

    public void setNewtosell(String newtosell) {
        this.newtosell = newtosell;
    }

    public String getCurrent_order_times() {
        return current_order_times;
    }

    public void setCurrent_order_times(String current_order_times) {
        this.current_order_times = current_order_times;
    }

    public String getLogistics_state() {
        return logistics_state;
    }

    public void setLogistics_state(String logistics_state) {
        this.logistics_state = logistics_state;
    }

    public String getB_account_name() {
        return b_account_name;
    }

    public void setB_account_name(String b_account_name) {
        this.b_account_name = b_account_name;
    }

    public String getB_account_num() {
        return b_account_num;
    }

    public void setB_account_num(String b_account_num) {
        this.b_account_num = b_account_num;
    }

    public String getB_account_bank() {
        return b_account_bank;
    }

    public void setB_account_bank(String b_account_bank) {
        this.b_account_bank = b_account_bank;
    }

    public String getB_account_img() {
        return b_account_img;
    }

    public void setB_account_img(String b_account_img) {
        this.b_account_img = b_account_img;
    }

    public String getS_account_name() {
        return s_account_name;
    }

    public void setS_account_name(String s_account_name) {
        this.s_account_name = s_account_name;
    }

    public String getS_account_num() {
        return s_account_num;
    }

    public void setS_account_num(String s_account_num) {
        this.s_account_num = s_account_num;
    }

    public String getS_account_bank() {
        return s_account_bank;
    }

    public void setS_account_bank(String s_account_bank) {
        this.s_account_bank = s_account_bank;
    }

    public String getS_account_img() {
        return s_account_img;
    }

    public void setS_account_img(String s_account_img) {
        this.s_account_img = s_account_img;
    }

    /**
     * Binds to the camelCase key moneyPay, not to back_pay or act_pay, and nothing links the
     * three.
     */
    public String getMoneyPay() {
        return moneyPay;
    }

    public void setMoneyPay(String moneyPay) {
        this.moneyPay = moneyPay;
    }

    public String getBack_pay() {
        return back_pay;
    }

    public void setBack_pay(String back_pay) {
        this.back_pay = back_pay;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Java code reaches the "new" value only through these accessors. Gson uses the annotated
     * field directly and never calls them.
     */
    public String getNewX() {
        return newX;
    }

    public void setNewX(String newX) {
        this.newX = newX;
    }

    public String getInspection_status() {
        return inspection_status;
    }

    public void setInspection_status(String inspection_status) {
        this.inspection_status = inspection_status;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPlat_open() {
        return plat_open;
    }

    public void setPlat_open(String plat_open) {
        this.plat_open = plat_open;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getSup_buy_url() {
        return sup_buy_url;
    }

    public void setSup_buy_url(String sup_buy_url) {
        this.sup_buy_url = sup_buy_url;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBill_phone() {
        return bill_phone;
    }

    public void setBill_phone(String bill_phone) {
        this.bill_phone = bill_phone;
    }

    public String getJs_person() {
        return js_person;
    }

    public void setJs_person(String js_person) {
        this.js_person = js_person;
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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Gson binds through the field sAccountName, not through this getter, so the capital S in the
     * method name plays no part in deserialization.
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

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    /**
     * Returns the camelCase actPrice field. It can differ from getAct_price(), since each comes
     * from its own key.
     */
    public String getActPrice() {
        return actPrice;
    }

    public void setActPrice(String actPrice) {
        this.actPrice = actPrice;
    }

    /**
     * The accessor name is lowercase after get, but the backing field is Prefer, filled only by
     * the key "Prefer".
     */
    public String getPrefer() {
        return Prefer;
    }

    /**
     * No this. qualifier is needed, because the parameter prefer differs from the field Prefer in
     * case. Renaming the parameter to Prefer would make this line assign the parameter to itself.
     */
    public void setPrefer(String prefer) {
        Prefer = prefer;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getPrint_mode() {
        return print_mode;
    }

    public void setPrint_mode(String print_mode) {
        this.print_mode = print_mode;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getCom_introduction() {
        return com_introduction;
    }

    public void setCom_introduction(String com_introduction) {
        this.com_introduction = com_introduction;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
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

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getCopy_goods() {
        return copy_goods;
    }

    public void setCopy_goods(String copy_goods) {
        this.copy_goods = copy_goods;
    }

    /**
     * Returns the bean's own list instance, so adding or removing rows through the returned list
     * changes this object's contents.
     */
    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    /**
     * Stores the caller's list without copying it. Later changes made through that list by the
     * caller show up here, and passing null clears the rows.
     */
    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    /**
     * Declared static, so a row can be created on its own without an enclosing
     * ChatReturnDetailBean. Gson creates each row through the implicit no-argument constructor.
     */
    public static class GoodslistBean {

        /**
         * A row holds no reference to its parent object. Its only link is sale_return_id as text,
         * and nothing here checks that it equals the outer id.
         */
        private String id;
        private String goods_id;
        private String sale_return_id;
        /**
         * goods_num, act_num, pack_num and pack_act_num are separate text values. No conversion
         * between unit counts and pack counts happens in this class.
         */
        private String goods_num;
        private String act_num;
        private String goods_unit;
        /**
         * The row's amounts are not derived here. With price "2.5" and goods_num "4",
         * goods_sum_price holds whatever the payload sent, not a computed "10".
         */
        private String price;
        private String goods_sum_price;
        private String if_pay;
        private String store_id;
        /**
         * cost, big_cost and gross_profit are kept as independent text. gross_profit is not
         * computed from price minus cost.
         */
        private String cost;
        private String big_cost;
        private String gross_profit;
        /**
         * Held as raw text with no interpretation in this class. Compare it with equals when
         * branching on it.
         */
        private String ifcm;
        private String pack_unit;
        private String pack_num;
        private String pack_act_num;
        private String goods_real_sum_price;
        /**
         * Name fields sit beside id-like fields such as goods_id, store_id, goods_unit and
         * pack_unit. The bean never looks one up from the other, so each is null unless the
         * payload sent it.
         */
        private String goods_name;
        private String erp_id;
        private String unit_name;
        private String store_name;
        private String pack_unit_name;

        /**
         * Row accessors mirror the outer class: plain reads and writes of a single field, with no
         * validation or copying.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSale_return_id() {
            return sale_return_id;
        }

        public void setSale_return_id(String sale_return_id) {
            this.sale_return_id = sale_return_id;
        }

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

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        /**
         * Shares its name with the outer getPrice() but reads the row's own price field, which is
         * bound from the key price inside each goodslist element.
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

        public String getIf_pay() {
            return if_pay;
        }

        public void setIf_pay(String if_pay) {
            this.if_pay = if_pay;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getBig_cost() {
            return big_cost;
        }

        public void setBig_cost(String big_cost) {
            this.big_cost = big_cost;
        }

        public String getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(String gross_profit) {
            this.gross_profit = gross_profit;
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

        /**
         * goods_real_sum_price is kept apart from goods_sum_price, and nothing here relates or
         * compares the two.
         */
        public String getGoods_real_sum_price() {
            return goods_real_sum_price;
        }

        public void setGoods_real_sum_price(String goods_real_sum_price) {
            this.goods_real_sum_price = goods_real_sum_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getPack_unit_name() {
            return pack_unit_name;
        }

        /**
         * Overwrites the stored value outright, and null is accepted, matching every other setter
         * in both classes.
         */
        public void setPack_unit_name(String pack_unit_name) {
            this.pack_unit_name = pack_unit_name;
        }
    }
}

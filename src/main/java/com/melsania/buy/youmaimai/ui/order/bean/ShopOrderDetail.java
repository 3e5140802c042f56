/*
 * Holds the details of one order as a mutable data holder. Its goods are a List of ChatGoodsBean,
 * its payment vouchers are a List with an unspecified element type, and every other value is a
 * String. It is created through the implicit no-argument constructor with every field null, then
 * filled through setters and read through getters. Each accessor touches only its own field and
 * does no conversion or checking, so values come back exactly as set and fields can be set in any
 * order. Many fields share names with ShopOrderBean, but the two classes are separate and nothing
 * here copies values between them.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. There is no equals,
 * hashCode or toString override, so equality between two details is by object identity only.
 */
public class ShopOrderDetail {
    private String seller_id;
    /**
     * buyerId and buyer_id are two distinct fields with separate accessors. A value set through
     * setBuyerId is not seen by getBuyer_id, and the reverse also holds.
     */
    private String buyerId;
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
     * Totals are text, so a caller must parse them before adding or comparing. Compared as
     * Strings, "100" comes before "99" because '1' precedes '9'. Null or empty text must be
     * handled before parsing, since Double.parseDouble or new BigDecimal throws on either.
     */
    private String totalprice;
    private String act_totalprice;
    /**
     * timer, list_time, payment_voucher_time and del_time are also text. No date parsing or time
     * zone handling happens in this class, so any format check belongs to whoever reads them.
     */
    private String timer;
    private String list_time;
    private String is_tradesman;
    /**
     * The confirmation flags are Strings, so checks should use equals with the literal first, as
     * in "1".equals(getSell_order_confirm()). That form gives false instead of throwing when the
     * field is unset.
     */
    private String sell_order_confirm;
    private String buy_order_confirm;
    private String payment_voucher_upload;

    private String payment_voucher_time;
    private String current_order_times;
    private String customer_mark;
    private String company;
    private String salesman_tel;
    private String person;
    private String consignee;
    private String consignee_tel;

    private String if_receive;//收取
    private String if_receive_b;//支出
    private String buyer_id;
    private String act_pay;
    private String act_price;
    private String pay_file;
    private String back_pay;
    private String pay_type;
    private String prefer;
    private String sAccountName;//销售方银行名称
    private String sAccountNum;//销售方银行账号
    private String sAccountBank;//销售方开户银行
    private String bAccountName;//买方银行名称
    private String bAccountNum;//买方银行账号
    private String bAccountBank;//买方开户银行
    private String del;
    private String debt_pay;
    private String com_name;//供应商公司名称
    private String com_introduction;//供应商公司简介
    private String autoPrint;
    private String sbfile;//电子面单
    private String bill_phone;
    /**
     * Both payment command values are held as given, with no encoding, decoding or validation
     * here.
     */
    private String alipaycmd;
    private String wxpaycmd;
    /**
     * print_num is kept as text. A caller that needs a count must parse it and choose what to do
     * with null or non-numeric text.
     */
    private String print_num;//供应商打印参数
    private String print_mode;//供应商打印模式 0是点击时 1是发货时
    private String shortname;
    private String addr;
    private String tel;
    private String logistics_name;//物流公司名称
    private String logistics_type;//配送方式
    private String logistics_state;//配送状态
    /**
     * btruck_id, btruck_person, truckNo and truck_tel are independent fields. Setting one does not
     * clear or update the others, so replacing carrier details means setting each one.
     */
    private String btruck_id;//白条物流公司名称id
    private String btruck_person;//白条物流公司司机名称
    private String truckNo;//车牌号码
    private String truck_tel;//司机号码
    private String end_flag;//是否删除白条用
    /**
     * The address is stored as given, with no check that it is well formed.
     */
    private String   sup_buy_url;//采购平台的地址
    private String  users;//分享操作是否有权限
    private String  shop_code;//插件是否有权限
    /**
     * plat_open and price_on have no default, so an unset value reads as null. A caller must treat
     * null explicitly rather than as either state.
     */
    private String plat_open;
    private String price_on;
    private String del_time;
    private String moneyPay;//采购列表实时新增采购付款
    private String receive_num;//销售单增加一个参数，创建订单收款
    private String prefer_pay;
    private String share_num;
    /**
     * goods holds ChatGoodsBean elements, and the list reference is stored and returned as is.
     * Adding or removing goods through the returned list therefore changes this order's goods. The
     * field is null until setGoods runs.
     */
    private List<ChatGoodsBean> goods;
    /**
     * payment_voucher accepts any List, and readers must cast its elements. A null list and an
     * empty list are kept apart exactly as they were set.
     */
    private List<?> payment_voucher;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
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
     * These accessors use an upper-case S or B after get or set, while the fields begin in lower
     * case.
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
     * Returns the stored list itself, or null when none has been set.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    /**
     * Returns the same list instance that was given to setGoods, not a copy. It returns null if
     * none was set, so a caller iterating it must check for null first.
     */
    public List<ChatGoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference, so after the call the caller and this detail share one
     * list.
     */
    public void setGoods(List<ChatGoodsBean> goods) {
        this.goods = goods;
    }
}

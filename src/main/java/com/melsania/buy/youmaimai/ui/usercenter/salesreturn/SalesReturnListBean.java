/*
 * Holds a sales-return list as plain mutable state. An outer object carries a HeadBean and a
 * BodyBean, and the body holds a list of Datas records. Each record is a flat set of mostly String
 * fields with one getter and one setter per field. No method computes, validates or converts
 * anything: every accessor reads or writes exactly one field, so a value is whatever the last
 * setter or populating code stored. All three classes implement Serializable, so an instance can
 * go through Java serialization whole, as long as the HeadBean and ListIdArrBean objects it
 * reaches are serializable too. Nothing is synchronized, so callers must confine an instance to
 * one thread or guard it themselves.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper. Nothing is initialized here, so head and body are null until set, and a
 * caller walking getBody().getDatas() must check each step for null. None of the three classes
 * declares a serialVersionUID, so the runtime derives one from each class's members. Adding,
 * removing or retyping a field changes that value, and bytes written before the change then fail
 * to deserialize.
 */
public class SalesReturnListBean implements Serializable {

    /**
     * The reference is stored and returned as is, with no copy, so changes made through the
     * returned HeadBean are visible through this object as well.
     */
    private HeadBean head;
    /**
     * Shared by reference in the same way as head; the record list lives here.
     */
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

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
     * Only holds the list and does no counting or paging. A null list means setDatas was never
     * called, or was called with null. An empty list means it was set to a list with no records,
     * so callers may need to tell the two apart.
     */
    public static class BodyBean implements Serializable {
        /**
         * setDatas keeps the caller's list object and getDatas hands that same object back. Adding
         * or removing records through either reference therefore changes what this body reports.
         * Copy the list first if the caller's list must stay untouched.
         */
        private List<Datas> datas;

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        /**
         * Returns the stored list itself, or null when none was set.
         */
        public List<Datas> getDatas() {
            return datas;
        }
    }

    /**
     * One record in the list. The fields are independent: no setter touches another field and no
     * getter derives a value. Related fields, such as the two return numbers or the sdel and bdel
     * pair, are only consistent if the populating code keeps them so.
     */
    public static class Datas implements Serializable {

        /**
         * Amount fields such as price, act_price, should_pay, act_pay, back_pay and orderMoney are
         * Strings. This class does no parsing or rounding, so any arithmetic must parse them at
         * the call site and handle null or non-numeric text there.
         */
        private String price;
        private String act_price;
        private String mark;
        private String seller_name;
        private String buyer_name;
        private String js_person;
        private String more_person;
        private String logistics_person;
        /**
         * date, list_time and top_add_time are kept as raw Strings with no parsing or format
         * check. Any ordering or comparison by time has to parse them outside this class.
         */
        private String date;
        private String purchase_return_sn;
        /**
         * purchase_return_sn and sale_return_sn are separate fields with separate accessors.
         * Setting one leaves the other unchanged, so code that reads a return number must know
         * which of the two was filled.
         */
        private String sale_return_sn;
        /**
         * state and the states field below are distinct, and getState and getStates return
         * different values. Writing one never updates the other.
         */
        private String state;
        private String name;
        /**
         * id, seller_id and buyer_id are Strings, while advance_receipt_id is an int. Comparing
         * identifiers across them needs a conversion at the call site.
         */
        private String id;
        private String seller_id;
        private String buyer_id;
        private String single;
        private String over;
        private String newtosell;
        private String newtobuy;
        private String tel;
        private String truckNo;
        private String addr;
        private String back_pay;
        private String more_tel;
        private String sup_tel;
        private String logistics_type;
        /**
         * The int fields (if_pay, moneyPay, if_receive, if_receive_b, advance_receipt_id,
         * is_printLog, is_all_instore) default to 0. A record whose value was never set reads the
         * same as one explicitly set to 0. Most String fields instead read null when unset.
         */
        private int if_pay;
        private String logistics_state;
        private String make_user_name;
        private String list_flag;
        private String list_goods_flag;
        private String list_time;
        private String buyer_mark;
        private String should_pay;
        private String binvalid;
        private String sdel;
        private String bdel;
        /**
         * The field is named isOpened, but its accessors are isOpened() and setOpened(boolean). It
         * has no transient modifier, so its value is serialized along with the data fields. It
         * defaults to false.
         */
        private boolean isOpened;
        private String act_pay;
        /**
         * bAccountBank, bAccountName and bAccountNum each have two accessor pairs, one spelled
         * with an upper-case B (getBAccountBank) and one with a lower-case b (getbAccountBank).
         * Both pairs read and write the same field, so a value set through one spelling is
         * returned by the other.
         */
        private String bAccountBank ;
        private String bAccountName ;
        private String bAccountNum ;
        private String consignee;
        private String sup_mark;
        private String customer_mark;
        private String isAllPrice;
        private int moneyPay;
        private String no_price_exist;
        private String notes;
        private String orderMoney;
        private int if_receive;
        private int if_receive_b;
        private int advance_receipt_id;
        private String pay_file;
        private String pay_type;
        private String prefer;
        /**
         * sAccountBank, sAccountName and sAccountNum have only the upper-case S accessor pair.
         * Unlike the b fields, there is no getsAccountBank spelling.
         */
        private String sAccountBank;
        private String sAccountName;
        private String sAccountNum;
        private String shortid;
        private String shortname;
        private String sinvalid;
        private String states;
        /**
         * Holds the list passed to setList_id_arr without copying it, so the list is shared with
         * the caller just as BodyBean.datas is. It is null until set.
         */
        private List<ListIdArrBean> list_id_arr;
        /**
         * Defaults to false and is written only through setCheck. Like isOpened it is not
         * transient, so a serialized and restored record keeps its checked value.
         */
        private boolean check;
        private String del_name;
        private String del_mark;
        private String buy_order_confirm;
        private String purchase_addr;
        private String address_id;
        private String task_status;
        private String is_task;
        private String order_url;
        private String share_num;
        /**
         * customer_type_id and customer_type_name have package-private access. Other classes in
         * this package can read or write them directly, bypassing the accessors.
         */
        String customer_type_id;
        String customer_type_name;
        private String is_delivery;
        private String sell_order_confirm;
        private int is_printLog;
        /**
         * Also package-private. It starts as "0" rather than null, so getPrint_num returns "0" for
         * a record whose value was never set. It becomes null only if setPrint_num(null) is
         * called.
         */
        String print_num = "0";

        private String invalid_del;
        private String order_style;
        /**
         * logistics_id and wl_id are two separate fields with their own accessors, and nothing
         * here keeps them in step.
         */
        private String logistics_id ;
        private String wl_id;

        private String is_pair ;
        private String payment_voucher ;
        private String payment_voucher_upload ;
        private String s_is_posting ;
        private String pur_is_posting ;
        /**
         * s_is_posting, pur_is_posting and p_is_posting have no initializer, so each reads null
         * until set, unlike is_posting further down, which starts as an empty string.
         */
        private String p_is_posting;
        private String site_id ;
        private String site_name ;
        private String is_dradanex_site ;
        private int is_all_instore ;
        private String inspection_status ;

        /**
         * Starts as an empty string, so getIs_obs returns "" rather than null until set. A call
         * like getIs_obs().equals(x) cannot throw on a fresh record, though setIs_obs(null)
         * removes that guarantee.
         */
        private String is_obs = "";

        /**
         * Same empty-string default as is_obs, which is the only difference from the three
         * prefixed posting fields above.
         */
        private String is_posting = "";

        private String top_add_time;

        public String getWl_id() {
            return wl_id;
        }

        public void setWl_id(String wl_id) {
            this.wl_id = wl_id;
        }

        public String getPayment_voucher() {
            return payment_voucher;
        }

        public void setPayment_voucher(String payment_voucher) {
            this.payment_voucher = payment_voucher;
        }

        public String getPayment_voucher_upload() {
            return payment_voucher_upload;
        }

        public void setPayment_voucher_upload(String payment_voucher_upload) {
            this.payment_voucher_upload = payment_voucher_upload;
        }

        public String getIs_pair() {
            return is_pair;
        }

        public void setIs_pair(String is_pair) {
            this.is_pair = is_pair;
        }

        public String getS_is_posting() {
            return s_is_posting;
        }

        public void setS_is_posting(String s_is_posting) {
            this.s_is_posting = s_is_posting;
        }

        public String getPur_is_posting() {
            return pur_is_posting;
        }

        public void setPur_is_posting(String pur_is_posting) {
            this.pur_is_posting = pur_is_posting;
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

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getIs_dradanex_site() {
            return is_dradanex_site;
        }

        public void setIs_dradanex_site(String is_dradanex_site) {
            this.is_dradanex_site = is_dradanex_site;
        }

        public String getInspection_status() {
            return inspection_status;
        }

        public void setInspection_status(String inspection_status) {
            this.inspection_status = inspection_status;
        }


        public String getP_is_posting() {
            return p_is_posting;
        }

        public void setP_is_posting(String p_is_posting) {
            this.p_is_posting = p_is_posting;
        }

        /**
         * Returns the int directly, so an unset value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        public int getIs_all_instore() {
            return is_all_instore;
        }

        public void setIs_all_instore(int is_all_instore) {
            this.is_all_instore = is_all_instore;
        }

        /**
         * Declared among the methods rather than with the other fields. Java allows fields
         * anywhere in a class body, and since this field has no initializer its position has no
         * effect.
         */
        private String reject_reason;

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public String getOrder_url() {
            return order_url;
        }

        public void setOrder_url(String order_url) {
            this.order_url = order_url;
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public String getIs_task() {
            return is_task;
        }

        public void setIs_task(String is_task) {
            this.is_task = is_task;
        }

        public String getSell_order_confirm() {
            return sell_order_confirm;
        }

        public void setSell_order_confirm(String sell_order_confirm) {
            this.sell_order_confirm = sell_order_confirm;
        }

        public String getIs_delivery() {
            return is_delivery;
        }

        public void setIs_delivery(String is_delivery) {
            this.is_delivery = is_delivery;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public void setIs_posting(String is_posting) {
            this.is_posting = is_posting;
        }

        public String getIs_obs() {
            return is_obs;
        }

        public void setIs_obs(String is_obs) {
            this.is_obs = is_obs;
        }

        public String getTop_add_time() {
            return top_add_time;
        }

        public void setTop_add_time(String top_add_time) {
            this.top_add_time = top_add_time;
        }

        public String getInvalid_del() {
            return invalid_del;
        }

        public void setInvalid_del(String invalid_del) {
            this.invalid_del = invalid_del;
        }

        public String getDel_name() {
            return del_name;
        }

        public void setDel_name(String del_name) {
            this.del_name = del_name;
        }

        public String getDel_mark() {
            return del_mark;
        }

        public void setDel_mark(String del_mark) {
            this.del_mark = del_mark;
        }

        public String getSup_tel() {
            return sup_tel;
        }

        public void setSup_tel(String sup_tel) {
            this.sup_tel = sup_tel;
        }

        public String getBuy_order_confirm() {
            return buy_order_confirm;
        }

        public void setBuy_order_confirm(String buy_order_confirm) {
            this.buy_order_confirm = buy_order_confirm;
        }

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getPurchase_addr() {
            return purchase_addr;
        }

        public void setPurchase_addr(String purchase_addr) {
            this.purchase_addr = purchase_addr;
        }

        public String getCustomer_type_id() {
            return customer_type_id;
        }

        public void setCustomer_type_id(String customer_type_id) {
            this.customer_type_id = customer_type_id;
        }

        public String getCustomer_type_name() {
            return customer_type_name;
        }

        public void setCustomer_type_name(String customer_type_name) {
            this.customer_type_name = customer_type_name;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        /**
         * Returns "0" on a fresh record because of the field initializer, not null like most
         * getters here.
         */
        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public int getIs_printLog() {
            return is_printLog;
        }

        public void setIs_printLog(int is_printLog) {
            this.is_printLog = is_printLog;
        }

        public String getOrder_style() {
            return order_style;
        }

        public void setOrder_style(String order_style) {
            this.order_style = order_style;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getMore_tel() {
            return more_tel;
        }

        public void setMore_tel(String more_tel) {
            this.more_tel = more_tel;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public void setLogistics_type(String logistics_type) {
            this.logistics_type = logistics_type;
        }

        /**
         * Reads logistics_name, which is declared further down. Using a field before its
         * declaration is legal inside a method body.
         */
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

        public int getIf_pay() {
            return if_pay;
        }

        public void setIf_pay(int if_pay) {
            this.if_pay = if_pay;
        }

        public String getLogistics_state() {
            return logistics_state;
        }

        public void setLogistics_state(String logistics_state) {
            this.logistics_state = logistics_state;
        }

        /**
         * logistics_name and truck_tel are declared after the accessors that use them. They behave
         * like the other String fields and are null until set.
         */
        private String logistics_name;
        private String truck_tel;

        public String getNewtobuy() {
            return newtobuy;
        }

        public void setNewtobuy(String newtobuy) {
            this.newtobuy = newtobuy;
        }

        public String getMake_user_name() {
            return make_user_name;
        }

        public void setMake_user_name(String make_user_name) {
            this.make_user_name = make_user_name;
        }

        public String getList_flag() {
            return list_flag;
        }

        public void setList_flag(String list_flag) {
            this.list_flag = list_flag;
        }

        public String getList_goods_flag() {
            return list_goods_flag;
        }

        public void setList_goods_flag(String list_goods_flag) {
            this.list_goods_flag = list_goods_flag;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getBuyer_mark() {
            return buyer_mark;
        }

        public void setBuyer_mark(String buyer_mark) {
            this.buyer_mark = buyer_mark;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShould_pay() {
            return should_pay;
        }

        public void setShould_pay(String should_pay) {
            this.should_pay = should_pay;
        }

        public String getBinvalid() {
            return binvalid;
        }

        public void setBinvalid(String binvalid) {
            this.binvalid = binvalid;
        }

        /**
         * sdel and bdel have separate setters and getters, and writing one leaves the other
         * unchanged. The setter-before-getter order of these pairs has no effect on behaviour.
         */
        public void setSdel(String sdel) {
            this.sdel = sdel;
        }

        public String getSdel() {
            return sdel;
        }

        /**
         * Uses the is-prefix form for a boolean property, so code that looks for a getCheck method
         * will not find one.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setBdel(String bdel) {
            this.bdel = bdel;
        }

        public String getBdel() {
            return bdel;
        }

        /**
         * Returns the isOpened field. Under the JavaBeans is-prefix convention, code that derives
         * property names from accessor names sees a property named opened, not isOpened.
         */
        public boolean isOpened() {
            return isOpened;
        }

        /**
         * The parameter is named opened, which differs from the field name isOpened, so the
         * assignment needs no this. qualifier and no shadowing occurs.
         */
        public void setOpened(boolean opened) {
            isOpened = opened;
        }

        public String getAct_pay() {
            return act_pay;
        }

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        /**
         * Reads the same field as getbAccountBank further down. Either spelling returns whatever
         * the most recent call to setBAccountBank or setbAccountBank stored.
         */
        public String getBAccountBank() {
            return bAccountBank;
        }

        /**
         * Writes the field shared with setbAccountBank, so a later call to either setter
         * overwrites the other's value.
         */
        public void setBAccountBank(String bAccountBank) {
            this.bAccountBank = bAccountBank;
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

        public String getBack_pay() {
            return back_pay;
        }

        public void setBack_pay(String back_pay) {
            this.back_pay = back_pay;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getSup_mark() {
            return sup_mark;
        }

        public void setSup_mark(String sup_mark) {
            this.sup_mark = sup_mark;
        }

        public String getCustomer_mark() {
            return customer_mark;
        }

        public void setCustomer_mark(String customer_mark) {
            this.customer_mark = customer_mark;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getIsAllPrice() {
            return isAllPrice;
        }

        public void setIsAllPrice(String isAllPrice) {
            this.isAllPrice = isAllPrice;
        }

        public int getMoneyPay() {
            return moneyPay;
        }

        public void setMoneyPay(int moneyPay) {
            this.moneyPay = moneyPay;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNewtosell() {
            return newtosell;
        }

        public void setNewtosell(String newtosell) {
            this.newtosell = newtosell;
        }

        public String getNo_price_exist() {
            return no_price_exist;
        }

        public void setNo_price_exist(String no_price_exist) {
            this.no_price_exist = no_price_exist;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOver() {
            return over;
        }

        public void setOver(String over) {
            this.over = over;
        }

        public int getIf_receive() {
            return if_receive;
        }

        public void setIf_receive(int if_receive) {
            this.if_receive = if_receive;
        }

        public int getIf_receive_b() {
            return if_receive_b;
        }

        public void setIf_receive_b(int if_receive_b) {
            this.if_receive_b = if_receive_b;
        }

        public int getAdvance_receipt_id() {
            return advance_receipt_id;
        }

        public void setAdvance_receipt_id(int advance_receipt_id) {
            this.advance_receipt_id = advance_receipt_id;
        }

        public String getPay_file() {
            return pay_file;
        }

        public void setPay_file(String pay_file) {
            this.pay_file = pay_file;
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

        public String getSAccountBank() {
            return sAccountBank;
        }

        public void setSAccountBank(String sAccountBank) {
            this.sAccountBank = sAccountBank;
        }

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

        /**
         * Lower-case twin of getBAccountBank over the same field. If the field is renamed or
         * retyped, both accessor pairs must change together or one will stop compiling.
         */
        public String getbAccountBank() {
            return bAccountBank;
        }

        public void setbAccountBank(String bAccountBank) {
            this.bAccountBank = bAccountBank;
        }

        public String getbAccountName() {
            return bAccountName;
        }

        public void setbAccountName(String bAccountName) {
            this.bAccountName = bAccountName;
        }

        /**
         * Same shared-field rule as the other lower-case b accessors: it returns exactly what
         * getBAccountNum returns.
         */
        public String getbAccountNum() {
            return bAccountNum;
        }

        public void setbAccountNum(String bAccountNum) {
            this.bAccountNum = bAccountNum;
        }

        public String getShortid() {
            return shortid;
        }

        public void setShortid(String shortid) {
            this.shortid = shortid;
        }

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public String getSingle() {
            return single;
        }

        public void setSingle(String single) {
            this.single = single;
        }

        public String getSinvalid() {
            return sinvalid;
        }

        public void setSinvalid(String sinvalid) {
            this.sinvalid = sinvalid;
        }

        /**
         * Reads states, not state. getState further down returns the other field.
         */
        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        /**
         * Writes only purchase_return_sn. sale_return_sn keeps whatever value it had.
         */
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

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getMark() {
            return mark;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setJs_person(String js_person) {
            this.js_person = js_person;
        }

        public String getJs_person() {
            return js_person;
        }

        public void setMore_person(String more_person) {
            this.more_person = more_person;
        }

        public String getMore_person() {
            return more_person;
        }

        public void setLogistics_person(String logistics_person) {
            this.logistics_person = logistics_person;
        }

        public String getLogistics_person() {
            return logistics_person;
        }

        /**
         * Stores the given list as is; passing null clears the field, and later calls to
         * getList_id_arr then return null.
         */
        public void setList_id_arr(List<ListIdArrBean> list_id_arr) {
            this.list_id_arr = list_id_arr;
        }

        /**
         * Returns the stored list itself, so callers that add or remove ListIdArrBean entries
         * change this record's contents too.
         */
        public List<ListIdArrBean> getList_id_arr() {
            return list_id_arr;
        }
    }
}

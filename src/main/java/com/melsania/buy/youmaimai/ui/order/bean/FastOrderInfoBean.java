/*
 * Holds the full record of one order through getters and setters: seller and buyer ids, amounts,
 * payment and account details, contacts, logistics, print counters and status strings, plus nested
 * lists of audio clips, images, vouchers and goods lines. Every scalar field is a String, so
 * amounts, counts and flags arrive as text and must be parsed before comparing or summing. The
 * class and its three nested types implement Serializable, so a whole order, lists included, can
 * go through Java serialization as long as every list element is serializable. Getters hand back
 * the stored references, not copies.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-arg constructor with every
 * field null until a setter runs. No serialVersionUID is declared either, so Java computes one
 * from the class structure; adding, removing or renaming a member changes it, and copies
 * serialized earlier will no longer deserialize.
 */
public class FastOrderInfoBean implements Serializable {

    private String id;
    private String orderId;
    private String sellerId;
    private String buyerId;
    private String com_name;
    /**
     * com_introduction and com_Stringroduction further down are separate fields with separate
     * accessors, so a value set on one is not visible through the other.
     */
    private String com_introduction;
    private String address_id;
    /**
     * Counts and money amounts from here on are Strings, so a value such as "0.00" stays text with
     * its formatting. Parse them into a decimal type before arithmetic, and expect null for any
     * value never set.
     */
    private String numAll;
    private String prefer;
    private String act_pay;
    private String totalprice;
    private String notes;
    private String now_surplus;
    private String back_pay;
    private String moneyPay;
    private String is_delivery;
    /**
     * list_time, timer, del_time and the payment voucher time are plain strings. This class fixes
     * no date format, so any parsing rules belong to the code that reads them.
     */
    private String list_time;
    private String type_name;
    private String type_abstract;
    /**
     * Two accessor pairs, getsAccountName/setsAccountName and getSAccountName/setSAccountName,
     * both read and write this one field, so a value set through either pair is seen by both
     * getters.
     */
    private String sAccountName;
    private String sAccountNum;
    private String sAccountBank;
    private String alipaycmd;
    private String wxpaycmd;
    private String pay_type;
    private String bsign;
    private String ssign;
    private String bdel;
    private String sdel;
    private String binvalid;
    private String sinvalid;
    private String site_id;
    private String site_name;
    private String addr;
    private String consignee;
    private String consignee_tel;
    private String company;
    private String tel;
    private String sup_tel;
    private String person;
    private String shippString_contact_name;
    private String shippString_contact_tel;
    private String shippString_contact_station;
    private String consignee_contact_name;
    private String consignee_contact_station;
    private String sconsignee_contact_tel;
    private String user_name;
    private String pay_side;
    private String customer_mark;
    private String sup_mark;
    private String print_num;
    private String customer_type_id;
    private String s_customer_type_id;
    private String logistics_state;
    private String logistics_type;
    private String logistics_name;
    /**
     * prString_num, prStringNum, print_num and prString_num_client are four separate fields, each
     * with its own accessors. Writing one never updates the others, so code must read the same
     * field it writes.
     */
    private String prString_num;
    private String prStringNum;
    private String share_num;
    private String timer;
    private String inspection_status;
    private String wl_id;
    private String del_time;
    private String if_door;
    private String if_type;
    private String if_receive;
    private String prString_num_client;
    private String current_order_times;
    private String p_order_url;
    private String p_is_posting;
    private String is_posting;
    private String fast_owner_id;
    private String purchase_fast_id;
    private String fast_id;
    private String fast_type;
    private String out_order_id;
    private String out_order_type;
    private String debt_pay;
    private String pay_flag;
    private String payment_voucher_time;
    private String payment_voucher_upload;
    private String truckNo;
    private String truck_tel;
    private String sup_buy_url;
    private String salesman_tel;
    /**
     * The four lists start null rather than empty, so callers must null-check before iterating.
     * Setters store the given list itself, so later changes to that list show through this bean.
     */
    private List<AudiourlArrBean> audiourlArr;
    private List<ImgurlArrBean> imgurlArr;
    /**
     * The wildcard element type means elements can only be read as Object and nothing but null can
     * be added. For serialization to succeed, whatever elements it holds must themselves be
     * Serializable.
     */
    private List<?> payment_voucher;
    private List<GoodsArrBean> goodsArr;
    private String account_pay;//账期
    private String act_price;//短账期
    private String shortid;//备注
    private String prString_mode;//打印模块：0打印第一联，1打印两联
    private String com_Stringroduction;//公司说明

    public String getSup_buy_url() {
        return sup_buy_url;
    }

    public void setSup_buy_url(String sup_buy_url) {
        this.sup_buy_url = sup_buy_url;
    }

    public String getAccount_pay() {
        return account_pay;
    }

    public void setAccount_pay(String account_pay) {
        this.account_pay = account_pay;
    }

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }

    public String getNow_surplus() {
        return now_surplus;
    }

    public void setNow_surplus(String now_surplus) {
        this.now_surplus = now_surplus;
    }

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }

    public String getOut_order_type() {
        return out_order_type;
    }

    public void setOut_order_type(String out_order_type) {
        this.out_order_type = out_order_type;
    }

    public String getOut_order_id() {
        return out_order_id;
    }

    public void setOut_order_id(String out_order_id) {
        this.out_order_id = out_order_id;
    }

    public String getFast_type() {
        return fast_type;
    }

    public void setFast_type(String fast_type) {
        this.fast_type = fast_type;
    }


    public String getFast_owner_id() {
        return fast_owner_id;
    }

    public void setFast_owner_id(String fast_owner_id) {
        this.fast_owner_id = fast_owner_id;
    }

    public String getPurchase_fast_id() {
        return purchase_fast_id;
    }

    public void setPurchase_fast_id(String purchase_fast_id) {
        this.purchase_fast_id = purchase_fast_id;
    }

    public String getFast_id() {
        return fast_id;
    }

    public void setFast_id(String fast_id) {
        this.fast_id = fast_id;
    }

    public String getsAccountName() {
        return sAccountName;
    }

    public void setsAccountName(String sAccountName) {
        this.sAccountName = sAccountName;
    }

    public String getIf_type() {
        return if_type;
    }

    public void setIf_type(String if_type) {
        this.if_type = if_type;
    }

    public String getWl_id() {
        return wl_id;
    }

    public void setWl_id(String wl_id) {
        this.wl_id = wl_id;
    }

    public String getIs_posting() {
        return is_posting;
    }

    public void setIs_posting(String is_posting) {
        this.is_posting = is_posting;
    }

    public String getSalesman_tel() {
        return salesman_tel;
    }

    public void setSalesman_tel(String salesman_tel) {
        this.salesman_tel = salesman_tel;
    }

    public String getShortid() {
        return shortid;
    }

    public void setShortid(String shortid) {
        this.shortid = shortid;
    }

    public String getCom_introduction() {
        return com_introduction;
    }

    public void setCom_introduction(String com_introduction) {
        this.com_introduction = com_introduction;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIf_door() {
        return if_door;
    }

    public void setIf_door(String if_door) {
        this.if_door = if_door;
    }

    public String getPay_side() {
        return pay_side;
    }

    public void setPay_side(String pay_side) {
        this.pay_side = pay_side;
    }

    public String getNumAll() {
        return numAll;
    }

    public void setNumAll(String numAll) {
        this.numAll = numAll;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    public String getPay_file() {
        return pay_file;
    }

    public void setPay_file(String pay_file) {
        this.pay_file = pay_file;
    }

    /**
     * Field position in the class body does not matter to the accessors above, which compile
     * against this field wherever it is declared; like the others, it starts null.
     */
    private String pay_file;

    public String getPrString_num_client() {
        return prString_num_client;
    }

    public void setPrString_num_client(String prString_num_client) {
        this.prString_num_client = prString_num_client;
    }

    public String getPrString_mode() {
        return prString_mode;
    }

    public void setPrString_mode(String prString_mode) {
        this.prString_mode = prString_mode;
    }

    public String getCom_Stringroduction() {
        return com_Stringroduction;
    }

    public void setCom_Stringroduction(String com_Stringroduction) {
        this.com_Stringroduction = com_Stringroduction;
    }

    public String getIf_receive() {
        return if_receive;
    }

    public void setIf_receive(String if_receive) {
        this.if_receive = if_receive;
    }

    public String getDel_time() {
        return del_time;
    }

    public void setDel_time(String del_time) {
        this.del_time = del_time;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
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

    public String getP_is_posting() {
        return p_is_posting;
    }

    public void setP_is_posting(String p_is_posting) {
        this.p_is_posting = p_is_posting;
    }

    public String getInspection_status() {
        return inspection_status;
    }

    public void setInspection_status(String inspection_status) {
        this.inspection_status = inspection_status;
    }

    public String getPrStringNum() {
        return prStringNum;
    }

    public void setPrStringNum(String prStringNum) {
        this.prStringNum = prStringNum;
    }

    public String getPrString_num() {
        return prString_num;
    }

    public void setPrString_num(String prString_num) {
        this.prString_num = prString_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getP_order_url() {
        return p_order_url;
    }

    public void setP_order_url(String p_order_url) {
        this.p_order_url = p_order_url;
    }

    public String getDebt_pay() {
        return debt_pay;
    }

    public void setDebt_pay(String debt_pay) {
        this.debt_pay = debt_pay;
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


    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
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

    public String getShippString_contact_name() {
        return shippString_contact_name;
    }

    public void setShippString_contact_name(String shippString_contact_name) {
        this.shippString_contact_name = shippString_contact_name;
    }

    public String getShippString_contact_tel() {
        return shippString_contact_tel;
    }

    public void setShippString_contact_tel(String shippString_contact_tel) {
        this.shippString_contact_tel = shippString_contact_tel;
    }

    public String getShippString_contact_station() {
        return shippString_contact_station;
    }

    public void setShippString_contact_station(String shippString_contact_station) {
        this.shippString_contact_station = shippString_contact_station;
    }

    public String getConsignee_contact_name() {
        return consignee_contact_name;
    }

    public void setConsignee_contact_name(String consignee_contact_name) {
        this.consignee_contact_name = consignee_contact_name;
    }

    public String getSconsignee_contact_tel() {
        return sconsignee_contact_tel;
    }

    public void setSconsignee_contact_tel(String sconsignee_contact_tel) {
        this.sconsignee_contact_tel = sconsignee_contact_tel;
    }

    public String getConsignee_contact_station() {
        return consignee_contact_station;
    }

    public void setConsignee_contact_station(String consignee_contact_station) {
        this.consignee_contact_station = consignee_contact_station;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSup_tel() {
        return sup_tel;
    }

    public void setSup_tel(String sup_tel) {
        this.sup_tel = sup_tel;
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

    /**
     * Second accessor pair for sAccountName, identical in effect to
     * getsAccountName/setsAccountName; either pair may be used.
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

    /**
     * Unlike sAccountName, these three fields each have only the single accessor pair declared
     * above.
     */
    private String bAccountName;
    private String bAccountNum;
    private String bAccountBank;

    public String getPay_flag() {
        return pay_flag;
    }

    public void setPay_flag(String pay_flag) {
        this.pay_flag = pay_flag;
    }

    public String getBinvalid() {
        return binvalid;
    }

    public void setBinvalid(String binvalid) {
        this.binvalid = binvalid;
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

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    public String getCustomer_type_id() {
        return customer_type_id;
    }

    public void setCustomer_type_id(String customer_type_id) {
        this.customer_type_id = customer_type_id;
    }

    public String getType_abstract() {
        return type_abstract;
    }

    public void setType_abstract(String type_abstract) {
        this.type_abstract = type_abstract;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getS_customer_type_id() {
        return s_customer_type_id;
    }

    public void setS_customer_type_id(String s_customer_type_id) {
        this.s_customer_type_id = s_customer_type_id;
    }

    /**
     * Returns the wildcard-typed list as stored, or null if never set. Callers must cast elements
     * themselves and cannot add typed items through this reference.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    public List<ImgurlArrBean> getImgurlArr() {
        return imgurlArr;
    }

    public void setImgurlArr(List<ImgurlArrBean> imgurlArr) {
        this.imgurlArr = imgurlArr;
    }

    public List<AudiourlArrBean> getAudiourlArr() {
        return audiourlArr;
    }

    public void setAudiourlArr(List<AudiourlArrBean> audiourlArr) {
        this.audiourlArr = audiourlArr;
    }

    /**
     * Returns the stored goods list itself, or null if it was never set. Edits to the returned
     * list change this order's goods directly.
     */
    public List<GoodsArrBean> getGoodsArr() {
        return goodsArr;
    }

    public void setGoodsArr(List<GoodsArrBean> goodsArr) {
        this.goodsArr = goodsArr;
    }

    /**
     * One audio message in the order's audio list. Implementing the BaseRecyclerViewAdapterHelper
     * MultiItemEntity interface lets a multi-item adapter pick a row layout for each element
     * through getItemType.
     */
    public static class AudiourlArrBean implements MultiItemEntity, Serializable {
        /**
         * As an int it defaults to 0 when never set.
         */
        private int showRemove;//0,左边显示  1,右边显示
        /**
         * Doubles as the adapter item type through getItemType, so its value must match a type the
         * adapter registered a layout for. As an int it defaults to 0 when never set.
         */
        private int sendType;
        private String id;
        private String audiourl;
        private String audiourlTime;
        private String urlNum;
        private String person_name;//发送音频人的名称
        private String head_url;
        private String person_type;
        private String person_id;

        public int getShowRemove() {
            return showRemove;
        }

        public void setShowRemove(int showRemove) {
            this.showRemove = showRemove;
        }

        public int getSendType() {
            return sendType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAudiourl() {
            return audiourl;
        }

        public void setAudiourl(String audiourl) {
            this.audiourl = audiourl;
        }

        public String getAudiourlTime() {
            return audiourlTime;
        }

        public void setAudiourlTime(String audiourlTime) {
            this.audiourlTime = audiourlTime;
        }

        public String getUrlNum() {
            return urlNum;
        }

        public void setUrlNum(String urlNum) {
            this.urlNum = urlNum;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getPerson_type() {
            return person_type;
        }

        public void setPerson_type(String person_type) {
            this.person_type = person_type;
        }

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        /**
         * Returns sendType unchanged; for example, an element with sendType 1 is bound with
         * whatever layout the adapter registered for type 1.
         */
        @Override
        public int getItemType() {
            return sendType;
        }
    }

    /**
     * One image entry of imgurlArr, with every value held as text. It does not implement
     * MultiItemEntity, so it cannot be given to an adapter that requires that interface.
     */
    public static class ImgurlArrBean implements Serializable {

        private String id;
        private String url;
        private String url_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }
    }

    /**
     * One goods line of goodsArr. Every field is a String, so quantities and prices keep the exact
     * text they were given, trailing zeros included, until someone parses them.
     */
    public static class GoodsArrBean implements Serializable {
        /**
         * id : 8604
         * list_id : 4129
         * goods_name : 猕猴桃
         * goods_num : 1
         * goods_unit : 箱
         * price : 0.00
         * goods_sum_price : 0.00
         */

        private String id;
        private String list_id;
        private String goods_name;
        private String goods_num;
        private String goods_unit;
        private String price;
        /**
         * Stored as given and never computed here from goods_num and price, so nothing in this
         * class keeps it equal to their product.
         */
        private String goods_sum_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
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

        public String getGoods_sum_price() {
            return goods_sum_price;
        }

        /**
         * Accepts any text, including null or a non-numeric value, without validation, so code
         * that parses it must handle both.
         */
        public void setGoods_sum_price(String goods_sum_price) {
            this.goods_sum_price = goods_sum_price;
        }
    }
}

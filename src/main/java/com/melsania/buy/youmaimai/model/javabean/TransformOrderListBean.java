/*
 * Holds one order from an order list as plain string properties, with its line items as a list of
 * the nested GoodsBean. No method computes or checks anything: each getter returns its field and
 * each setter overwrites it. Amounts, counts, flags and times therefore stay as the text they were
 * given, and any parsing is left to callers. Only six fields start non-null (orderMoney,
 * purchase_id, notes, moneyPay, should_pay, ifMyPurType). Every other getter returns null on a
 * fresh instance until its setter runs.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

/**
 * Field declarations are scattered in several blocks among the accessors, and where a field sits
 * has no effect on behavior. When adding or renaming a property, look for its field both at the
 * top and next to its getter.
 */
public class TransformOrderListBean {
    /**
     * Defaults to an empty string, not "0" like moneyPay and should_pay, so code that parses this
     * as a number must cope with "" on an instance whose setter never ran.
     */
    private String orderMoney = "";
    /**
     * Has no access modifier, so it is package-private: other classes in this package can read or
     * write it directly, bypassing setPurchase_id.
     */
    String purchase_id = "";
    private String single;
    private String notes = "";
    /**
     * moneyPay and should_pay start as "0", so a fresh instance parses as zero. Passing null to
     * their setters replaces that default with null.
     */
    private String moneyPay = "0";
    private String should_pay = "0";
    /**
     * Unlike orderMoney, moneyPay and should_pay, this amount has no default, so getAct_price
     * returns null until set.
     */
    private String act_price;//实际总价
    private String if_receive;//销售单（0未收款）
    private String if_receive_b;//进货单（0未付款）
    /**
     * The bean stores the raw code and attaches no meaning to it. Because the note lists the same
     * codes under more than one meaning, this field alone does not say which meaning applies.
     */
    private String states;//订单状态（10:未发货，20:已发货，15:发货中；10:未支付，20:已支付；1：未付款，2:预付款，3:已付款，4:已核对）
    private String shortid;
    private String over;
    private String list_goods_flag;
    private String list_flag;
    private String logistics_type;
    private String logistics_state;
    private String more_person;
    private String more_tel;
    private String consignee;
    private String tel;
    private String addr;
    private String top_add_time;
    private String customer_type_id;
    private String customer_type_name;
    private String customer_mark;
    private String buyer_mark;
    private String address_id;
    private String order_style;
    private String buy_order_confirm;
    private String sell_order_confirm;
    private String is_obs;
    private String pay_file;
    private String back_pay;
    private String act_pay;
    private String prefer;
    private String pay_type;
    /**
     * Counts such as print_num and share_num are kept as text. Raising one means parsing it,
     * adding, and writing the result back through its setter; the bean does no arithmetic.
     */
    private String print_num;//打印次数
    private String is_printLog;
    private String pur_is_posting;
    private String is_pair;
    private String is_posting;
    private String share_num;//分享次数
    private String make_user_name;
    private String make_user_id;
    private String task_status;
    private String isAllPrice;
    private String is_all_instore;
    private String shortname;
    private String list_time;
    private String is_task;//是否回执(0未回执)
    /**
     * logistics_name and logistics_id are set independently, and the name is never looked up from
     * the id here.
     */
    private String logistics_name;//物流公司名称
    private String logistics_id;
    private String name;
    private String buyer_id;
    private String seller_id;
    private String date_time;

    /**
     * Reads a field declared further down (ifMySaleType), which has no default, so this returns
     * null on a fresh instance.
     */
    public String getIfMySaleType() {
        return ifMySaleType;
    }

    public void setIfMySaleType(String ifMySaleType) {
        this.ifMySaleType = ifMySaleType;
    }

    public String getFriend_relation_id() {
        return friend_relation_id;
    }

    public void setFriend_relation_id(String friend_relation_id) {
        this.friend_relation_id = friend_relation_id;
    }

    public String getIfMyPurType() {
        return ifMyPurType;
    }

    public void setIfMyPurType(String ifMyPurType) {
        this.ifMyPurType = ifMyPurType;
    }

    /**
     * ifMySaleType starts as null but ifMyPurType starts as "". On a fresh instance,
     * "".equals(getIfMyPurType()) is true, while the same check on getIfMySaleType() is false, and
     * calling a method on it would throw.
     */
    private String ifMySaleType;
    private String ifMyPurType="";
    private String friend_relation_id;

    public String getSingle() {
        return single;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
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

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getShortid() {
        return shortid;
    }

    public void setShortid(String shortid) {
        this.shortid = shortid;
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

    public String getOrder_style() {
        return order_style;
    }

    public void setOrder_style(String order_style) {
        this.order_style = order_style;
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

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTop_add_time() {
        return top_add_time;
    }

    public void setTop_add_time(String top_add_time) {
        this.top_add_time = top_add_time;
    }

    public String getIs_posting() {
        return is_posting;
    }

    public void setIs_posting(String is_posting) {
        this.is_posting = is_posting;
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

    public String getIs_task() {
        return is_task;
    }

    public void setIs_task(String is_task) {
        this.is_task = is_task;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getIs_pair() {
        return is_pair;
    }

    public void setIs_pair(String is_pair) {
        this.is_pair = is_pair;
    }

    public String getPur_is_posting() {
        return pur_is_posting;
    }

    public void setPur_is_posting(String pur_is_posting) {
        this.pur_is_posting = pur_is_posting;
    }

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getIs_printLog() {
        return is_printLog;
    }

    public void setIs_printLog(String is_printLog) {
        this.is_printLog = is_printLog;
    }

    public String getIsAllPrice() {
        return isAllPrice;
    }

    public void setIsAllPrice(String isAllPrice) {
        this.isAllPrice = isAllPrice;
    }

    public String getIs_all_instore() {
        return is_all_instore;
    }

    public void setIs_all_instore(String is_all_instore) {
        this.is_all_instore = is_all_instore;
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

    public String getShould_pay() {
        return should_pay;
    }

    public void setShould_pay(String should_pay) {
        this.should_pay = should_pay;
    }

    /**
     * Two groups of three account fields, one with an s prefix and one with a b prefix. Each field
     * is stored on its own, and setting one group does not touch the other.
     */
    private String sAccountName;
    private String sAccountNum;
    private String sAccountBank;
    private String bAccountName;
    private String bAccountNum;
    private String bAccountBank;

    /**
     * The accessors capitalise the prefix letter, so field sAccountName gets getSAccountName.
     * Under the JavaBeans naming rule, a name whose second letter is upper case keeps its
     * capitals, so getter-based tools see the property SAccountName, while field-based mapping
     * sees sAccountName.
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

    public String getNewtosell() {
        return newtosell;
    }

    public void setNewtosell(String newtosell) {
        this.newtosell = newtosell;
    }

    /**
     * Declared after its accessors; like the other fields without an initialiser, it is null until
     * setNewtosell runs.
     */
    private String newtosell;

    public String getSinvalid() {
        return sinvalid;
    }

    public void setSinvalid(String sinvalid) {
        this.sinvalid = sinvalid;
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

    /**
     * These four flags are independent strings; setting one never changes the others, so each must
     * be written and checked on its own.
     */
    private String sinvalid;//主账号删除
    private String sdel;
    private String bdel;
    private String binvalid; //子账号删除

    public String getIs_obs() {
        return is_obs;
    }

    public void setIs_obs(String is_obs) {
        this.is_obs = is_obs;
    }

    //销售单是否付款了
    public String getReceive_id() {
        return receive_id;
    }

    public void setReceive_id(String receive_id) {
        this.receive_id = receive_id;
    }

    /**
     * receiveId and receive_id are two separate fields with their own accessors. Writing one
     * leaves the other unchanged, so readers must use the same pair the value was stored under.
     */
    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    //进货单是否支付了
    public String getAdvance_receipt_id() {
        return advance_receipt_id;
    }

    public void setAdvance_receipt_id(String advance_receipt_id) {
        this.advance_receipt_id = advance_receipt_id;
    }

    private String receive_id;
    private String receiveId;
    private String advance_receipt_id;

    public String getNo_price_exist() {
        return no_price_exist;
    }

    public void setNo_price_exist(String no_price_exist) {
        this.no_price_exist = no_price_exist;
    }

    private String no_price_exist;
    /**
     * date, date_time, list_time and top_add_time are four independent text fields. No format is
     * enforced, and none is derived from another.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getMake_user_name() {
        return make_user_name;
    }

    public void setMake_user_name(String make_user_name) {
        this.make_user_name = make_user_name;
    }

    public String getMake_user_id() {
        return make_user_id;
    }

    public void setMake_user_id(String make_user_id) {
        this.make_user_id = make_user_id;
    }

    public String getCreate_role() {
        return create_role;
    }

    public void setCreate_role(String create_role) {
        this.create_role = create_role;
    }

    /**
     * Declared after its accessors and null until set; its value is opaque text to this class.
     */
    private String create_role;

    public String getCustomer_mark() {
        return customer_mark;
    }

    public void setCustomer_mark(String customer_mark) {
        this.customer_mark = customer_mark;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getBuyer_mark() {
        return buyer_mark;
    }

    public void setBuyer_mark(String buyer_mark) {
        this.buyer_mark = buyer_mark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }


    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getList_goods_flag() {
        return list_goods_flag;
    }

    public void setList_goods_flag(String list_goods_flag) {
        this.list_goods_flag = list_goods_flag;
    }

    public String getList_flag() {
        return list_flag;
    }

    public void setList_flag(String list_flag) {
        this.list_flag = list_flag;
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

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    /**
     * Field names mix camel case (truckNo) with underscores (truck_tel), so any mapping by field
     * name must match each spelling exactly.
     */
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

    public String getMore_person() {
        return more_person;
    }

    public void setMore_person(String more_person) {
        this.more_person = more_person;
    }

    public String getMore_tel() {
        return more_tel;
    }

    public void setMore_tel(String more_tel) {
        this.more_tel = more_tel;
    }

    private String truckNo;
    private String truck_tel;

    public String getOrder_url() {
        return order_url;
    }

    public void setOrder_url(String order_url) {
        this.order_url = order_url;
    }

    /**
     * With the wildcard element type, callers can read elements only as Object and must cast them.
     * They cannot add anything but null through this reference.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this bean. Null is accepted and replaces any earlier list.
     */
    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * order's goods. Returns null until setGoods runs.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<?> getList_id_arr() {
        return list_id_arr;
    }

    public void setList_id_arr(List<?> list_id_arr) {
        this.list_id_arr = list_id_arr;
    }

    private String order_url;
    private List<?> payment_voucher;
    private List<GoodsBean> goods;
    private List<?> list_id_arr;

    /**
     * A single string kept apart from the payment_voucher list; setting either one does not update
     * the other.
     */
    public String getPayment_voucher_upload() {
        return payment_voucher_upload;
    }

    public void setPayment_voucher_upload(String payment_voucher_upload) {
        this.payment_voucher_upload = payment_voucher_upload;
    }

    private String payment_voucher_upload;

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

    private String site_id;
    private String site_name;

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    private String reject_reason;

    /**
     * is_delivery is stored separately from states and logistics_state, and none of the three is
     * updated when another changes.
     */
    public String getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    private String is_delivery;//回执状态，0未发货，15发货中，20已发货


    /**
     * Describes one line item of the order. It is static, so it can be created without a
     * TransformOrderListBean instance. All twelve fields are strings that start null, and the
     * sample above shows only six of the keys.
     */
    public static class GoodsBean {
        /**
         * goods_id : 10000018
         * goods_num : 1
         * goods_unit_id : 10000001
         * goods_unit : 个
         * goods_name : 1
         * goods_num_act : 1
         */

        private String goods_id;
        private String goods_num;
        /**
         * act_num, goods_num_act and change_num are separate fields next to goods_num, and nothing
         * here keeps any of these quantities consistent with the others.
         */
        private String act_num;
        private String change_num;
        /**
         * Three unit ids (big, small and goods_unit_id) are stored independently, and no
         * conversion between units happens in this class.
         */
        private String big_goods_unit_id;
        private String small_goods_unit_id;
        private String goods_unit_id;
        private String goods_unit;
        private String goods_name;
        /**
         * store_id and store_name are set separately; setting the id does not fill in the name.
         */
        private String store_id;
        private String goods_num_act;
        private String store_name;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getBig_goods_unit_id() {
            return big_goods_unit_id;
        }

        public void setBig_goods_unit_id(String big_goods_unit_id) {
            this.big_goods_unit_id = big_goods_unit_id;
        }

        public String getSmall_goods_unit_id() {
            return small_goods_unit_id;
        }

        public void setSmall_goods_unit_id(String small_goods_unit_id) {
            this.small_goods_unit_id = small_goods_unit_id;
        }

        public String getGoods_unit_id() {
            return goods_unit_id;
        }

        public void setGoods_unit_id(String goods_unit_id) {
            this.goods_unit_id = goods_unit_id;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGoods_num_act() {
            return goods_num_act;
        }

        public void setGoods_num_act(String goods_num_act) {
            this.goods_num_act = goods_num_act;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
}

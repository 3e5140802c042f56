/*
 * Holds the data of one order in plain fields that are read and written through getters and
 * setters: ids for buyer, seller and order, prices and payment amounts, status codes for payment,
 * receipt and delivery, the bank account details of both sides, logistics data, and lists of goods
 * and payment vouchers. Every scalar value is kept as a String, including prices, counts and
 * status codes, so callers must parse or compare these values as text. No method validates,
 * converts or links fields. Each setter replaces one field and each getter returns it as stored,
 * so fields can be filled in any order and any unset field stays null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

/**
 * With no explicit constructor, the implicit no-argument constructor creates an instance whose
 * fields are all null, and values reach it only through the setters.
 */
public class ChatPOrderBean {

    /**
     * The order type flag and its order id are separate fields that nothing ties together, so one
     * can be set while the other stays null.
     */
    private String out_order_type;//线下单微单标识
    private String out_order_id;//线下单微单订单id
    /**
     * These three fields share the same label but are stored independently, each with its own
     * accessors, and none is derived from another.
     */
    private String fast_owner_id;//极简版标识
    private String fast_id;//极简版标识
    private String fast_type;//极简版标识
    private String if_type;//现款或赊销
    private String receive_pic;//上传附件的图片
    private String ifMyPurType;//采购商已没有待采购-主订单详情
    private String sale_id;
    /**
     * The mode is stored as text, so a check must compare content, for example
     * "1".equals(getList_goods_num()) for the list mode. When the field is unset it is null, which
     * matches neither "0" nor "1".
     */
    private String list_goods_num;//0-代表是按商品单价成单，1-代表按清单模式(清单净价)成单
    private String copy_goods;
    private String bulk_goods_num;
    private String address_id;
    /**
     * sellerId (the supplier contact) and seller_id (the supplier shop, below) differ only in
     * naming style. They are separate values, and setting one leaves the other unchanged.
     */
    private String sellerId;//供应商联系人ID
    private String buyerId;//采购商联系人ID
    private String orderId;//订单ID
    private String shortid;
    private String seller_id;//供应商铺ID
    /**
     * This amount and the other price fields in this class are Strings, so arithmetic needs
     * parsing first. For example, new BigDecimal("12.50").add(new BigDecimal("3.00")) gives 15.50.
     * The bean accepts null or non-numeric text without complaint, and such a value makes that
     * parsing throw.
     */
    private String totalprice;//总价
    private String actprice;
    private String is_delivery;//0-线上支付/货到付款
    private String pay_file;
    private String prString_num_client;
    private String prString_mode;
    private String com_Stringroduction;
    private String if_receive;//修改收货显示字段
    private String if_receive_b;//采购商是否已确认收货
    private String del_time;
    /**
     * The flag is stored and returned as raw text, and the bean holds no logic that interprets its
     * value.
     */
    private String activity_flag;//0- 货到付款/线上支付   0 -可否采购/退货
    private String site_name;
    private String site_id;
    private String payment_voucher_upload;
    private String payment_voucher_time;
    private String current_order_times;//当前期数
    private String p_is_posting;//代表换货申请状态
    private String inspection_status;
    /**
     * prStringNum and prString_num are two distinct fields with separate accessors, and a value
     * written to one is not seen through the other.
     */
    private String prStringNum;
    private String prString_num;
    private String share_num;//分享数
    private String p_order_url;
    private String debt_pay;//经营者结算欠款
    /**
     * The creation time is kept as unparsed text, so any date handling or ordering of orders by
     * time is left to callers.
     */
    private String timer;//订单生成时间
    private String list_time;
    /**
     * company and com_name carry the same label but are separate fields. Filling one does not copy
     * the value into the other, so a reader must know which one was set.
     */
    private String company;//供应商店铺名称
    private String com_name;//供应商店铺名称
    private String person;//供应商联系人姓名
    private String consignee;//收货人姓名
    private String consignee_tel;//收货人电话
    private String user_name;//采购商店铺名称
    private String addr;//采购商收货地址
    private String tel;//采购商联系人电话号码

    private String sup_tel;//供应商联系人电话号
    /**
     * The payment data for both channels is held as opaque text and passed through unchanged; the
     * bean neither builds nor checks it.
     */
    private String alipaycmd;//支付宝交易信息
    private String wxpaycmd;//微信支付信息
    private String pay_type;//付款任务新增字段
    private String prefer;//优惠金额
    /**
     * Like the other amounts, this is text; when no online payment was recorded the field simply
     * stays null unless a value is set.
     */
    private String act_pay;//线上支付金额（若支付类型为线上支付，则在支付成功后记录该金额）
    private String back_pay;//货到付款
    private String moneyPay;//经营者结算 应收
    /**
     * The accessors for these six account fields are named with a capital S or B after get/set,
     * for example getSAccountName, so JavaBeans introspection reports the property as
     * "SAccountName" rather than the field name "sAccountName".
     */
    private String sAccountName;// 供应商户名
    private String sAccountNum;// 供应商账号
    private String sAccountBank;// 供应商开户行
    private String bAccountName;// 采购商户名
    private String bAccountNum;// 采购商账号
    private String bAccountBank;// 采购商开户行
    private String pay_flag;//buyerflag是否已付款
    /**
     * This is held as text, so branch on these codes by string comparison, for example
     * "4".equals(getBinvalid()) for the paid case; an unset field is null, which matches none of
     * the codes 0 to 6.
     */
    private String binvalid;//0-采购未支付，1-线上支付中，2-微信支付中，3-支付宝支付中，4-支付成功，5-充值失败，6-充值成功
    private String customer_mark;//给供应商备注
    private String sup_mark;//给采购商备注
    /**
     * The supplier and buyer flags for deletion, and the status flags below, are kept per side in
     * separate fields, so a change for one side never alters the other.
     */
    private String sdel;//供应商是否删除
    private String bdel;//采购商是否删除
    private String sinvalid;//0-此次单待处理状态是配货状态，1-确认配货中
    private String bsign;//采购商状态
    private String ssign;//供应商状态
    private String list_goods_flag;
    private String notes;//清单说明
    private String logistics_state;//物流状态
    private String logistics_type;//配送方式
    private String logistics_name;//物流名称
    private String truckNo;//物流单号
    private String truck_tel;//物流公司联系方式
    private String sup_buy_url;//采购商批发城市赋值给供应商
    /**
     * customer_type_id lists four codes while s_customer_type_id lists only three. The two fields
     * are independent, and the bean never copies or narrows one into the other.
     */
    private String customer_type_id;//订单类型(1-经营者 2-供应商客户 3-供应商采购商 4-对接供应商) 可为供应商采购商

    private String s_customer_type_id;//订单类型(1-经营者 2-供应商客户 3-供应商采购商) 只为供应商采购商

    /**
     * A wildcard element type means elements can be read only as Object, and no element other than
     * null can be added through this reference. goods is the only list with a concrete element
     * type.
     */
    private List<?> payment_voucher;
    private List<ChatGoodsBean> goods;
    private List<?> list_id_arr;

    /**
     * Each accessor below reads or writes exactly one field, with no copy, check or side effect,
     * and a getter returns null until the matching setter has run.
     */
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

    public String getFast_owner_id() {
        return fast_owner_id;
    }

    public void setFast_owner_id(String fast_owner_id) {
        this.fast_owner_id = fast_owner_id;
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

    public String getReceive_pic() {
        return receive_pic;
    }

    public void setReceive_pic(String receive_pic) {
        this.receive_pic = receive_pic;
    }

    public String getIfMyPurType() {
        return ifMyPurType;
    }

    public void setIfMyPurType(String ifMyPurType) {
        this.ifMyPurType = ifMyPurType;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    /**
     * This returns the raw mode text; compare it with equals, because == on Strings tests identity
     * and can fail for equal text.
     */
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

    /**
     * This returns the stored text unchanged, so a caller that needs a number must parse it and
     * handle null and malformed values itself.
     */
    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getActprice() {
        return actprice;
    }

    public void setActprice(String actprice) {
        this.actprice = actprice;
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

    public String getIf_receive_b() {
        return if_receive_b;
    }

    public void setIf_receive_b(String if_receive_b) {
        this.if_receive_b = if_receive_b;
    }

    public String getDel_time() {
        return del_time;
    }

    public void setDel_time(String del_time) {
        this.del_time = del_time;
    }

    public String getActivity_flag() {
        return activity_flag;
    }

    public void setActivity_flag(String activity_flag) {
        this.activity_flag = activity_flag;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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
     * Because the accessor name starts with two capitals after "get", introspection keeps the
     * property name as "SAccountName". Tools that map by property name and tools that map by field
     * name therefore see different keys.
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

    public String getPay_flag() {
        return pay_flag;
    }

    public void setPay_flag(String pay_flag) {
        this.pay_flag = pay_flag;
    }

    /**
     * This returns the raw payment code; a null result means no status was ever set, not code "0".
     */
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

    public String getList_goods_flag() {
        return list_goods_flag;
    }

    public void setList_goods_flag(String list_goods_flag) {
        this.list_goods_flag = list_goods_flag;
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

    public String getSup_buy_url() {
        return sup_buy_url;
    }

    public void setSup_buy_url(String sup_buy_url) {
        this.sup_buy_url = sup_buy_url;
    }

    /**
     * The type code is returned as text, so callers compare it as a string, for example
     * "4".equals(getCustomer_type_id()).
     */
    public String getCustomer_type_id() {
        return customer_type_id;
    }

    public void setCustomer_type_id(String customer_type_id) {
        this.customer_type_id = customer_type_id;
    }

    public String getS_customer_type_id() {
        return s_customer_type_id;
    }

    public void setS_customer_type_id(String s_customer_type_id) {
        this.s_customer_type_id = s_customer_type_id;
    }

    /**
     * This returns the stored list itself, not a copy, so changes made through it are seen by this
     * bean and by whoever supplied the list.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    public List<ChatGoodsBean> getGoods() {
        return goods;
    }

    /**
     * The caller's list reference is kept, so a later change to that list shows up through
     * getGoods, and passing null clears the goods.
     */
    public void setGoods(List<ChatGoodsBean> goods) {
        this.goods = goods;
    }

    public List<?> getList_id_arr() {
        return list_id_arr;
    }

    /**
     * The given reference is stored as is, so the bean and the caller share one list, and null is
     * accepted and later returned by getList_id_arr.
     */
    public void setList_id_arr(List<?> list_id_arr) {
        this.list_id_arr = list_id_arr;
    }
}

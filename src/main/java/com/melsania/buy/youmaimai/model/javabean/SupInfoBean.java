/*
 * Holds one parsed server response whose top-level object carries a single "datas" entry, mapped
 * onto DatasBean, which in turn holds a flat set of string values plus a list of AccountBean
 * entries under "account". The @SerializedName import and the two annotated fields show the types
 * are shaped for Gson, which matches JSON keys to field names. As a result, every field name here
 * is part of the wire format. When Gson parses into SupInfoBean, it fills the fields by
 * reflection, after which callers walk SupInfoBean to DatasBean to the account list through the
 * getters. No method computes, validates or converts anything: each getter returns the stored
 * reference and each setter overwrites it.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outer wrapper whose only field is datas, so a JSON object like {"datas":{...}} yields one
 * DatasBean. Any other top-level key is skipped, because Gson's reflective adapter ignores keys
 * that have no matching field.
 */
public class SupInfoBean {


    /**
     * There is no initializer, so this stays null when the response lacks "datas" or sends it as
     * JSON null. Callers chaining getDatas().getId() must check for null first or they get a
     * NullPointerException.
     */
    private DatasBean datas;

    /**
     * Returns the live DatasBean rather than a copy. Calling setters on the result changes what
     * this wrapper holds and what Gson would write if the wrapper were serialized again.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Replaces the whole nested object. Passing null is accepted and makes later getDatas calls
     * return null; with Gson's default settings the "datas" key is then left out of serialized
     * output, because null fields are skipped.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Declared static so it can be instantiated without an enclosing SupInfoBean instance, which
     * reflective construction needs. Every scalar field is a String whatever the JSON value type,
     * and the field names, including mixed styles such as nickName beside nick_name, are the
     * literal keys expected.
     */
    public static class DatasBean {

        private String id;
        private String name;
        private String sid;
        private String bid;
        private String pid;
        private String be_regist;
        private String user_code;
        private String user_shortname;
        private String user_name;
        /**
         * nickName and nick_name, declared further down, are two separate fields bound to two
         * different keys. Gson fills each only from its own key, so one can be set while the other
         * stays null, and neither falls back to the other.
         */
        private String nickName;
        private String sex;
        /**
         * abstract is a Java keyword and cannot name a field, so the field carries an X suffix and
         * the annotation keeps the JSON key as "abstract". Without the annotation Gson would look
         * for an "abstractX" key instead and leave this null.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String user_py;
        private String telphone;
        private String openid;
        private String password;
        private String py;
        private String url;
        /**
         * else is reserved too, so the annotation binds the key "else" to elseX. Given
         * {"else":"a"} inside datas, getElseX() returns "a".
         */
        @SerializedName("else")
        private String elseX;
        private String mobile_verification;
        private String person;
        private String person_tel;
        private String fixedLine;
        /**
         * province, city and district are separate fields from provinceId, cityId and districtId
         * further down, each filled from its own key. Nothing here keeps the two sets consistent,
         * so a caller that changes one through a setter must change the other itself.
         */
        private String province;
        private String city;
        private String district;
        private String addr;
        private String wechat_name;
        /**
         * The capital N is part of the key, so only "wechat_No" binds here and a lowercase
         * "wechat_no" is ignored; the same holds for ali_No below.
         */
        private String wechat_No;
        private String wechat_key;
        private String ali_name;
        private String ali_No;
        private String ali_key;
        private String last_login;
        private String last_login_time;
        private String last_login_ip;
        /**
         * token, r_token and token_pc are three independent fields. Gson copies each from its own
         * key, and none is derived from or checked against another.
         */
        private String token;
        private String avatarUrl;
        private String licence_img;
        private String permit_img;
        private String if_ticket;
        /**
         * Time values such as add_time and last_login_time stay raw strings, so ordering them
         * needs care. String.compareTo is lexicographic, so "9" sorts after "10"; comparing two
         * values this way is only chronological when both share one fixed-width, zero-padded
         * format.
         */
        private String add_time;
        private String reg_ip;
        private String reg_type;
        private String device_type;
        private String plat_open;
        private String ali_url;
        private String wx_url;
        private String watimage_url;
        private String personimage_url;
        private String sign_url;
        /**
         * Count-like values are Strings, so a caller needing a number must parse.
         * Integer.parseInt("2") gives 2, but a missing key leaves null, and Integer.parseInt(null)
         * throws NumberFormatException.
         */
        private String print_num;
        private String print_mode;
        private String valid_time;
        private String domain;
        private String price_on;
        private String price_open;
        private String ask_on;
        private String yyzz;
        /**
         * This type and AccountBean's type are different fields at different nesting levels. A
         * "type" key inside an account element never lands here, and the reverse also holds.
         */
        private String type;
        private String regetres;
        private String regetinfo;
        private String update_open;
        private String update_h;
        private String update_m;
        private String autoPrint;
        private String default_account;
        private String comb_open;
        private String user_completename;
        private String shop_img;
        private String order_mobile;
        private String shop_person;
        private String purchase_person;
        private String principal;
        private String show_sdimension_id;
        private String show_sdimension_id_one;
        private String show_bdimension_id;
        /**
         * Flag fields such as is_del keep the text of the JSON value: Gson turns a JSON number 1
         * into "1" and a JSON true into "true". A check like "1".equals(getIs_del()) is therefore
         * false when the server sends true. Calling equals on the constant side also avoids a
         * NullPointerException when the key is absent.
         */
        private String is_del;
        private String r_token;
        private String nick_name;
        private String r_head_img;
        private String token_pc;
        private String imei_1;
        private String imei_2;
        private String mac_adr;
        private String head_url;
        private String if_update;
        /**
         * invoice_company_name and the billing_* group are independent strings. No method here
         * checks that they arrive together, so a response that fills only some of them leaves the
         * rest null.
         */
        private String invoice_company_name;
        private String taxpayer_code;
        private String billing_account;
        private String billing_bank;
        private String billing_tel;
        private String billing_address;
        private String is_task;
        private String is_sale_task;
        private String update_time;
        private String is_tradesman;
        private String is_open_store;
        private String standard_ton;
        private String is_dradanex_site;
        private String open_buy_type;
        private String open_sell_type;
        private String buy_if_open_account;
        private String buy_initial_style;
        private String sup_if_open_account;
        private String sup_initial_style;
        private String store_if_open_account;
        private String store_initial_style;
        private String open_account_flag;
        private String qualification_audit;
        private String qualification_fail_message;
        private String is_add_quickly_goods;
        private String font_settings;
        private String applets_show;
        private String language_show;
        private String is_paid;
        private String announcement;
        private String is_purview;
        /**
         * longitude and latitude arrive as Strings. Double.parseDouble("113.5") gives 113.5, but
         * this class does no range or format check, so malformed text only surfaces when a caller
         * parses it.
         */
        private String longitude;
        private String latitude;
        private String provinceId;
        private String cityId;
        private String districtId;
        private String sign_num;
        private String is_bill_phone;
        private String bill_phone_show;
        /**
         * Kept as text, an amount keeps the server's digits exactly. new BigDecimal("12.30") keeps
         * both decimal places, while Double.parseDouble("12.30") gives 12.3 and cannot represent
         * many decimal fractions exactly.
         */
        private String bill_total_fee;
        private String is_unit_size;
        private String is_login;
        private String stock_flag;
        private String all_persion_power;
        private String create_persion_power;
        private String is_arrival_price;
        private String is_receivable;
        private String pversion;
        private String if_app_login;
        private String if_packGoods_rounding;
        private String is_cost;
        /**
         * watimage and personimage are separate keys from watimage_url and personimage_url above.
         * Setting one of a pair through its setter does not touch the other.
         */
        private String watimage;
        private String personimage;
        /**
         * Mixed camel and snake case is kept exactly, so only the key "endPath_purchase" binds
         * here.
         */
        private String endPath_purchase;
        private String endWatImage_small_purchase;

        /**
         * The contract_*, purchase_contract_*, con_*, hotline, principal, purchase and shop fields
         * that follow are plain keys of the same datas object, not a nested object. They parse
         * like every other String field.
         */
        private String contract_name;
        private String contract_telphone;
        private String contract_mobile;
        private String contract_type;
        private String purchase_contract_name;
        private String purchase_contract_telphone;
        private String purchase_contract_mobile;
        private String purchase_contract_type;
        /**
         * con_id is a separate key from id; Gson does not relate the two, and no code here
         * compares them.
         */
        private String con_id;
        private String con_province;
        private String con_city;
        private String con_district;
        private String con_address;
        private String con_name;
        private String con_telphone;
        private String hotline_name;
        private String hotline_tel;
        private String principal_name;
        private String principal_tel;
        private String purchase_name;
        private String purchase_tel;
        private String shop_name;
        private String shop_tel;

        /**
         * The accessors below are pass-throughs. Gson neither calls them when parsing nor when
         * writing JSON, since it reads and writes fields directly, so logic added to a getter or
         * setter would not run during a Gson round trip.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getBe_regist() {
            return be_regist;
        }

        public void setBe_regist(String be_regist) {
            this.be_regist = be_regist;
        }

        public String getUser_code() {
            return user_code;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public String getUser_shortname() {
            return user_shortname;
        }

        public void setUser_shortname(String user_shortname) {
            this.user_shortname = user_shortname;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * The accessor name follows the field, not the JSON key, so Java code reads the "abstract"
         * value through getAbstractX().
         */
        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getUser_py() {
            return user_py;
        }

        public void setUser_py(String user_py) {
            this.user_py = user_py;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPy() {
            return py;
        }

        public void setPy(String py) {
            this.py = py;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getElseX() {
            return elseX;
        }

        public void setElseX(String elseX) {
            this.elseX = elseX;
        }

        public String getMobile_verification() {
            return mobile_verification;
        }

        public void setMobile_verification(String mobile_verification) {
            this.mobile_verification = mobile_verification;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPerson_tel() {
            return person_tel;
        }

        public void setPerson_tel(String person_tel) {
            this.person_tel = person_tel;
        }

        public String getFixedLine() {
            return fixedLine;
        }

        public void setFixedLine(String fixedLine) {
            this.fixedLine = fixedLine;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public String getWechat_No() {
            return wechat_No;
        }

        public void setWechat_No(String wechat_No) {
            this.wechat_No = wechat_No;
        }

        public String getWechat_key() {
            return wechat_key;
        }

        public void setWechat_key(String wechat_key) {
            this.wechat_key = wechat_key;
        }

        public String getAli_name() {
            return ali_name;
        }

        public void setAli_name(String ali_name) {
            this.ali_name = ali_name;
        }

        public String getAli_No() {
            return ali_No;
        }

        public void setAli_No(String ali_No) {
            this.ali_No = ali_No;
        }

        public String getAli_key() {
            return ali_key;
        }

        public void setAli_key(String ali_key) {
            this.ali_key = ali_key;
        }

        public String getLast_login() {
            return last_login;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getLicence_img() {
            return licence_img;
        }

        public void setLicence_img(String licence_img) {
            this.licence_img = licence_img;
        }

        public String getPermit_img() {
            return permit_img;
        }

        public void setPermit_img(String permit_img) {
            this.permit_img = permit_img;
        }

        public String getIf_ticket() {
            return if_ticket;
        }

        public void setIf_ticket(String if_ticket) {
            this.if_ticket = if_ticket;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getReg_ip() {
            return reg_ip;
        }

        public void setReg_ip(String reg_ip) {
            this.reg_ip = reg_ip;
        }

        public String getReg_type() {
            return reg_type;
        }

        public void setReg_type(String reg_type) {
            this.reg_type = reg_type;
        }

        public String getDevice_type() {
            return device_type;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public String getPlat_open() {
            return plat_open;
        }

        public void setPlat_open(String plat_open) {
            this.plat_open = plat_open;
        }

        public String getAli_url() {
            return ali_url;
        }

        public void setAli_url(String ali_url) {
            this.ali_url = ali_url;
        }

        public String getWx_url() {
            return wx_url;
        }

        public void setWx_url(String wx_url) {
            this.wx_url = wx_url;
        }

        /**
         * This setter sits before its getter, as does the next pair. Member order has no effect on
         * binding, which goes by field name.
         */
        public void setWatimage_url(String watimage_url) {
            this.watimage_url = watimage_url;
        }

        public String getWatimage_url() {
            return watimage_url;
        }

        public void setPersonimage_url(String personimage_url) {
            this.personimage_url = personimage_url;
        }

        public String getPersonimage_url() {
            return personimage_url;
        }

        public String getSign_url() {
            return sign_url;
        }

        public void setSign_url(String sign_url) {
            this.sign_url = sign_url;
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

        public String getValid_time() {
            return valid_time;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getPrice_on() {
            return price_on;
        }

        public void setPrice_on(String price_on) {
            this.price_on = price_on;
        }

        public String getPrice_open() {
            return price_open;
        }

        public void setPrice_open(String price_open) {
            this.price_open = price_open;
        }

        public String getAsk_on() {
            return ask_on;
        }

        public void setAsk_on(String ask_on) {
            this.ask_on = ask_on;
        }

        public String getYyzz() {
            return yyzz;
        }

        public void setYyzz(String yyzz) {
            this.yyzz = yyzz;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRegetres() {
            return regetres;
        }

        public void setRegetres(String regetres) {
            this.regetres = regetres;
        }

        public String getRegetinfo() {
            return regetinfo;
        }

        public void setRegetinfo(String regetinfo) {
            this.regetinfo = regetinfo;
        }

        public String getUpdate_open() {
            return update_open;
        }

        public void setUpdate_open(String update_open) {
            this.update_open = update_open;
        }

        public String getUpdate_h() {
            return update_h;
        }

        public void setUpdate_h(String update_h) {
            this.update_h = update_h;
        }

        public String getUpdate_m() {
            return update_m;
        }

        public void setUpdate_m(String update_m) {
            this.update_m = update_m;
        }

        public String getAutoPrint() {
            return autoPrint;
        }

        public void setAutoPrint(String autoPrint) {
            this.autoPrint = autoPrint;
        }

        public String getDefault_account() {
            return default_account;
        }

        public void setDefault_account(String default_account) {
            this.default_account = default_account;
        }

        public String getComb_open() {
            return comb_open;
        }

        public void setComb_open(String comb_open) {
            this.comb_open = comb_open;
        }

        public String getUser_completename() {
            return user_completename;
        }

        public void setUser_completename(String user_completename) {
            this.user_completename = user_completename;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public String getOrder_mobile() {
            return order_mobile;
        }

        public void setOrder_mobile(String order_mobile) {
            this.order_mobile = order_mobile;
        }

        public String getShop_person() {
            return shop_person;
        }

        public void setShop_person(String shop_person) {
            this.shop_person = shop_person;
        }

        public String getPurchase_person() {
            return purchase_person;
        }

        public void setPurchase_person(String purchase_person) {
            this.purchase_person = purchase_person;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getShow_sdimension_id() {
            return show_sdimension_id;
        }

        public void setShow_sdimension_id(String show_sdimension_id) {
            this.show_sdimension_id = show_sdimension_id;
        }

        public String getShow_sdimension_id_one() {
            return show_sdimension_id_one;
        }

        public void setShow_sdimension_id_one(String show_sdimension_id_one) {
            this.show_sdimension_id_one = show_sdimension_id_one;
        }

        public String getShow_bdimension_id() {
            return show_bdimension_id;
        }

        public void setShow_bdimension_id(String show_bdimension_id) {
            this.show_bdimension_id = show_bdimension_id;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getR_token() {
            return r_token;
        }

        public void setR_token(String r_token) {
            this.r_token = r_token;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getR_head_img() {
            return r_head_img;
        }

        public void setR_head_img(String r_head_img) {
            this.r_head_img = r_head_img;
        }

        public String getToken_pc() {
            return token_pc;
        }

        public void setToken_pc(String token_pc) {
            this.token_pc = token_pc;
        }

        public String getImei_1() {
            return imei_1;
        }

        public void setImei_1(String imei_1) {
            this.imei_1 = imei_1;
        }

        public String getImei_2() {
            return imei_2;
        }

        public void setImei_2(String imei_2) {
            this.imei_2 = imei_2;
        }

        public String getMac_adr() {
            return mac_adr;
        }

        public void setMac_adr(String mac_adr) {
            this.mac_adr = mac_adr;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getIf_update() {
            return if_update;
        }

        public void setIf_update(String if_update) {
            this.if_update = if_update;
        }

        public String getInvoice_company_name() {
            return invoice_company_name;
        }

        public void setInvoice_company_name(String invoice_company_name) {
            this.invoice_company_name = invoice_company_name;
        }

        public String getTaxpayer_code() {
            return taxpayer_code;
        }

        public void setTaxpayer_code(String taxpayer_code) {
            this.taxpayer_code = taxpayer_code;
        }

        public String getBilling_account() {
            return billing_account;
        }

        public void setBilling_account(String billing_account) {
            this.billing_account = billing_account;
        }

        public String getBilling_bank() {
            return billing_bank;
        }

        public void setBilling_bank(String billing_bank) {
            this.billing_bank = billing_bank;
        }

        public String getBilling_tel() {
            return billing_tel;
        }

        public void setBilling_tel(String billing_tel) {
            this.billing_tel = billing_tel;
        }

        public String getBilling_address() {
            return billing_address;
        }

        public void setBilling_address(String billing_address) {
            this.billing_address = billing_address;
        }

        public String getIs_task() {
            return is_task;
        }

        public void setIs_task(String is_task) {
            this.is_task = is_task;
        }

        public String getIs_sale_task() {
            return is_sale_task;
        }

        public void setIs_sale_task(String is_sale_task) {
            this.is_sale_task = is_sale_task;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIs_tradesman() {
            return is_tradesman;
        }

        public void setIs_tradesman(String is_tradesman) {
            this.is_tradesman = is_tradesman;
        }

        public String getIs_open_store() {
            return is_open_store;
        }

        public void setIs_open_store(String is_open_store) {
            this.is_open_store = is_open_store;
        }

        public String getStandard_ton() {
            return standard_ton;
        }

        public void setStandard_ton(String standard_ton) {
            this.standard_ton = standard_ton;
        }

        public String getIs_dradanex_site() {
            return is_dradanex_site;
        }

        public void setIs_dradanex_site(String is_dradanex_site) {
            this.is_dradanex_site = is_dradanex_site;
        }

        public String getOpen_buy_type() {
            return open_buy_type;
        }

        public void setOpen_buy_type(String open_buy_type) {
            this.open_buy_type = open_buy_type;
        }

        public String getOpen_sell_type() {
            return open_sell_type;
        }

        public void setOpen_sell_type(String open_sell_type) {
            this.open_sell_type = open_sell_type;
        }

        /**
         * The buy_, sup_ and store_ prefixed if_open_account and initial_style pairs are six
         * independent fields. Each getter reads only its own key's value, with no fallback between
         * prefixes.
         */
        public String getBuy_if_open_account() {
            return buy_if_open_account;
        }

        public void setBuy_if_open_account(String buy_if_open_account) {
            this.buy_if_open_account = buy_if_open_account;
        }

        public String getBuy_initial_style() {
            return buy_initial_style;
        }

        public void setBuy_initial_style(String buy_initial_style) {
            this.buy_initial_style = buy_initial_style;
        }

        public String getSup_if_open_account() {
            return sup_if_open_account;
        }

        public void setSup_if_open_account(String sup_if_open_account) {
            this.sup_if_open_account = sup_if_open_account;
        }

        public String getSup_initial_style() {
            return sup_initial_style;
        }

        public void setSup_initial_style(String sup_initial_style) {
            this.sup_initial_style = sup_initial_style;
        }

        public String getStore_if_open_account() {
            return store_if_open_account;
        }

        public void setStore_if_open_account(String store_if_open_account) {
            this.store_if_open_account = store_if_open_account;
        }

        public String getStore_initial_style() {
            return store_initial_style;
        }

        public void setStore_initial_style(String store_initial_style) {
            this.store_initial_style = store_initial_style;
        }

        public String getOpen_account_flag() {
            return open_account_flag;
        }

        public void setOpen_account_flag(String open_account_flag) {
            this.open_account_flag = open_account_flag;
        }

        /**
         * qualification_fail_message is a separate key. Changing qualification_audit through its
         * setter leaves the message as it was, since nothing here links the two.
         */
        public String getQualification_audit() {
            return qualification_audit;
        }

        public void setQualification_audit(String qualification_audit) {
            this.qualification_audit = qualification_audit;
        }

        public String getQualification_fail_message() {
            return qualification_fail_message;
        }

        public void setQualification_fail_message(String qualification_fail_message) {
            this.qualification_fail_message = qualification_fail_message;
        }

        public String getIs_add_quickly_goods() {
            return is_add_quickly_goods;
        }

        public void setIs_add_quickly_goods(String is_add_quickly_goods) {
            this.is_add_quickly_goods = is_add_quickly_goods;
        }

        public String getFont_settings() {
            return font_settings;
        }

        public void setFont_settings(String font_settings) {
            this.font_settings = font_settings;
        }

        public String getApplets_show() {
            return applets_show;
        }

        public void setApplets_show(String applets_show) {
            this.applets_show = applets_show;
        }

        public String getLanguage_show() {
            return language_show;
        }

        public void setLanguage_show(String language_show) {
            this.language_show = language_show;
        }

        public String getIs_paid() {
            return is_paid;
        }

        public void setIs_paid(String is_paid) {
            this.is_paid = is_paid;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getIs_purview() {
            return is_purview;
        }

        public void setIs_purview(String is_purview) {
            this.is_purview = is_purview;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getSign_num() {
            return sign_num;
        }

        public void setSign_num(String sign_num) {
            this.sign_num = sign_num;
        }

        public String getIs_bill_phone() {
            return is_bill_phone;
        }

        public void setIs_bill_phone(String is_bill_phone) {
            this.is_bill_phone = is_bill_phone;
        }

        public String getBill_phone_show() {
            return bill_phone_show;
        }

        public void setBill_phone_show(String bill_phone_show) {
            this.bill_phone_show = bill_phone_show;
        }

        public String getBill_total_fee() {
            return bill_total_fee;
        }

        public void setBill_total_fee(String bill_total_fee) {
            this.bill_total_fee = bill_total_fee;
        }

        public String getIs_unit_size() {
            return is_unit_size;
        }

        public void setIs_unit_size(String is_unit_size) {
            this.is_unit_size = is_unit_size;
        }

        public String getIs_login() {
            return is_login;
        }

        public void setIs_login(String is_login) {
            this.is_login = is_login;
        }

        public String getStock_flag() {
            return stock_flag;
        }

        public void setStock_flag(String stock_flag) {
            this.stock_flag = stock_flag;
        }

        public String getAll_persion_power() {
            return all_persion_power;
        }

        public void setAll_persion_power(String all_persion_power) {
            this.all_persion_power = all_persion_power;
        }

        public String getCreate_persion_power() {
            return create_persion_power;
        }

        public void setCreate_persion_power(String create_persion_power) {
            this.create_persion_power = create_persion_power;
        }

        public String getIs_arrival_price() {
            return is_arrival_price;
        }

        public void setIs_arrival_price(String is_arrival_price) {
            this.is_arrival_price = is_arrival_price;
        }

        public String getIs_receivable() {
            return is_receivable;
        }

        public void setIs_receivable(String is_receivable) {
            this.is_receivable = is_receivable;
        }

        public String getPversion() {
            return pversion;
        }

        public void setPversion(String pversion) {
            this.pversion = pversion;
        }

        public String getIf_app_login() {
            return if_app_login;
        }

        public void setIf_app_login(String if_app_login) {
            this.if_app_login = if_app_login;
        }

        public String getIf_packGoods_rounding() {
            return if_packGoods_rounding;
        }

        public void setIf_packGoods_rounding(String if_packGoods_rounding) {
            this.if_packGoods_rounding = if_packGoods_rounding;
        }

        public String getIs_cost() {
            return is_cost;
        }

        public void setIs_cost(String is_cost) {
            this.is_cost = is_cost;
        }

        public String getWatimage() {
            return watimage;
        }

        public void setWatimage(String watimage) {
            this.watimage = watimage;
        }

        public String getPersonimage() {
            return personimage;
        }

        public void setPersonimage(String personimage) {
            this.personimage = personimage;
        }

        public String getEndPath_purchase() {
            return endPath_purchase;
        }

        public void setEndPath_purchase(String endPath_purchase) {
            this.endPath_purchase = endPath_purchase;
        }

        public String getEndWatImage_small_purchase() {
            return endWatImage_small_purchase;
        }

        public void setEndWatImage_small_purchase(String endWatImage_small_purchase) {
            this.endWatImage_small_purchase = endWatImage_small_purchase;
        }

        public String getContract_name() {
            return contract_name;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
        }

        public String getContract_telphone() {
            return contract_telphone;
        }

        public void setContract_telphone(String contract_telphone) {
            this.contract_telphone = contract_telphone;
        }

        public String getContract_mobile() {
            return contract_mobile;
        }

        public void setContract_mobile(String contract_mobile) {
            this.contract_mobile = contract_mobile;
        }

        public String getContract_type() {
            return contract_type;
        }

        public void setContract_type(String contract_type) {
            this.contract_type = contract_type;
        }

        public String getPurchase_contract_name() {
            return purchase_contract_name;
        }

        public void setPurchase_contract_name(String purchase_contract_name) {
            this.purchase_contract_name = purchase_contract_name;
        }

        public String getPurchase_contract_telphone() {
            return purchase_contract_telphone;
        }

        public void setPurchase_contract_telphone(String purchase_contract_telphone) {
            this.purchase_contract_telphone = purchase_contract_telphone;
        }

        public String getPurchase_contract_mobile() {
            return purchase_contract_mobile;
        }

        public void setPurchase_contract_mobile(String purchase_contract_mobile) {
            this.purchase_contract_mobile = purchase_contract_mobile;
        }

        public String getPurchase_contract_type() {
            return purchase_contract_type;
        }

        public void setPurchase_contract_type(String purchase_contract_type) {
            this.purchase_contract_type = purchase_contract_type;
        }

        public String getCon_id() {
            return con_id;
        }

        public void setCon_id(String con_id) {
            this.con_id = con_id;
        }

        public String getCon_province() {
            return con_province;
        }

        public void setCon_province(String con_province) {
            this.con_province = con_province;
        }

        public String getCon_city() {
            return con_city;
        }

        public void setCon_city(String con_city) {
            this.con_city = con_city;
        }

        public String getCon_district() {
            return con_district;
        }

        public void setCon_district(String con_district) {
            this.con_district = con_district;
        }

        public String getCon_address() {
            return con_address;
        }

        public void setCon_address(String con_address) {
            this.con_address = con_address;
        }

        public String getCon_name() {
            return con_name;
        }

        public void setCon_name(String con_name) {
            this.con_name = con_name;
        }

        public String getCon_telphone() {
            return con_telphone;
        }

        public void setCon_telphone(String con_telphone) {
            this.con_telphone = con_telphone;
        }

        public String getHotline_name() {
            return hotline_name;
        }

        public void setHotline_name(String hotline_name) {
            this.hotline_name = hotline_name;
        }

        public String getHotline_tel() {
            return hotline_tel;
        }

        public void setHotline_tel(String hotline_tel) {
            this.hotline_tel = hotline_tel;
        }

        public String getPrincipal_name() {
            return principal_name;
        }

        public void setPrincipal_name(String principal_name) {
            this.principal_name = principal_name;
        }

        public String getPrincipal_tel() {
            return principal_tel;
        }

        public void setPrincipal_tel(String principal_tel) {
            this.principal_tel = principal_tel;
        }

        public String getPurchase_name() {
            return purchase_name;
        }

        public void setPurchase_name(String purchase_name) {
            this.purchase_name = purchase_name;
        }

        public String getPurchase_tel() {
            return purchase_tel;
        }

        public void setPurchase_tel(String purchase_tel) {
            this.purchase_tel = purchase_tel;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public void setShop_tel(String shop_tel) {
            this.shop_tel = shop_tel;
        }

        /**
         * Position after the accessors does not matter. Gson fills this from the "account" key as
         * an ArrayList of AccountBean when the value is a JSON array. The field stays null when
         * the key is absent, and an empty array [] gives an empty list rather than null, so
         * callers must handle both.
         */
        private List<AccountBean> account;

        /**
         * Returns the stored list itself. Adding, removing or editing elements through the
         * returned reference changes this bean's data, so a caller needing an independent snapshot
         * must copy it.
         */
        public List<AccountBean> getAccount() {
            return account;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show up here too. Null is accepted and makes getAccount return null.
         */
        public void setAccount(List<AccountBean> account) {
            this.account = account;
        }

        /**
         * Static for the same construction reason as DatasBean. Each element of the JSON "account"
         * array becomes one instance, and its id, sid, bid, type and add_time come from the
         * element's own keys, separate from the same-named fields of the enclosing DatasBean.
         */
        public static class AccountBean {

            private String id;
            /**
             * owner_id is stored independently; no code here compares it with any field of
             * DatasBean, so any link between them is up to the caller to check.
             */
            private String owner_id;
            private String sid;
            private String bid;
            private String type;
            private String the_bank;
            private String account_name;
            /**
             * A String preserves leading zeros and long digit runs that a numeric type would drop
             * or overflow. For example, "0012" stays four characters, and a 20-digit value exceeds
             * Long.MAX_VALUE, which has 19 digits.
             */
            private String account_num;
            private String account_bank;
            private String account_img;
            private String account_code;
            private String union_num;
            /**
             * Like the other flags this is text. Nothing here stops several list elements from
             * carrying the same value, or none from doing so, so a caller picking one entry must
             * decide how to handle zero or several matches.
             */
            private String is_default;
            private String add_time;
            private String if_mx;

            /**
             * The element accessors below, like those of DatasBean, return or assign the field
             * without conversion, so a null going in comes back out as null.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getThe_bank() {
                return the_bank;
            }

            public void setThe_bank(String the_bank) {
                this.the_bank = the_bank;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getAccount_num() {
                return account_num;
            }

            public void setAccount_num(String account_num) {
                this.account_num = account_num;
            }

            public String getAccount_bank() {
                return account_bank;
            }

            public void setAccount_bank(String account_bank) {
                this.account_bank = account_bank;
            }

            public String getAccount_img() {
                return account_img;
            }

            public void setAccount_img(String account_img) {
                this.account_img = account_img;
            }

            public String getAccount_code() {
                return account_code;
            }

            public void setAccount_code(String account_code) {
                this.account_code = account_code;
            }

            public String getUnion_num() {
                return union_num;
            }

            public void setUnion_num(String union_num) {
                this.union_num = union_num;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            /**
             * Same name as DatasBean.getAdd_time, but it reads only this element's own add_time
             * value.
             */
            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            /**
             * Returns the element's if_mx text as received; a JSON boolean or number here arrives
             * in its text form, as with the other flags.
             */
            public String getIf_mx() {
                return if_mx;
            }

            public void setIf_mx(String if_mx) {
                this.if_mx = if_mx;
            }
        }


    }


}

/*
 * Holds one parsed server response whose object under the key "datas" carries a large flat set of
 * account, contact, payment, printing, invoice and shop values. Gson fills the private fields
 * directly by reflection, so under its default naming a JSON key lands in the field of the same
 * name or of the same @SerializedName value, and keys with no matching field are silently ignored.
 * Every value is kept as a String, so flags, counts, times and image addresses all reach callers
 * as text and must be converted there. The getters and setters each touch one field and check
 * nothing, so no field's value ever depends on another's.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork;

import com.google.gson.annotations.SerializedName;

/**
 * The outer wrapper exists only to match the response shape: the payload sits one level down,
 * under "datas", rather than at the top of the JSON.
 */
public class PaperworkBean {
    /**
     * Stays null when the response has no "datas" key or sends it as JSON null, so every caller
     * must check getDatas() for null before reaching into the nested bean.
     */
    private DatasBean datas;

    /**
     * Returns the same nested instance Gson built, not a copy, so changes made through its setters
     * are visible to every other holder of this wrapper.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Accepts null without complaint; a later getDatas() then returns null as well.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static so that Gson can build it through its implicit no-argument constructor without
     * needing an enclosing PaperworkBean instance.
     */
    public static class DatasBean {
        /**
         * Every field is a String, and Gson's String adapter turns a JSON number or boolean into
         * its text form, so an id sent as 105 arrives as "105"; a JSON object or array in one of
         * these slots makes the whole parse fail instead.
         */
        private String id;
        private String name;
        private String sid;
        private String bid;
        private String pid;
        /**
         * Flag-like values such as this one are stored as text, so callers must compare them as
         * strings, and a missing key leaves null rather than a false or zero default.
         */
        private String be_regist;
        private String user_code;
        private String user_name;
        /**
         * Distinct from nick_name further down: Gson fills each only from its own key, so one can
         * be null while the other holds a value.
         */
        private String nickName;
        private String sex;
        /**
         * "abstract" is a reserved word in Java and cannot name a field, so the field carries an X
         * suffix and this annotation maps it back to the JSON key; renaming the field is harmless,
         * but dropping the annotation would leave it permanently null.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String user_py;
        private String telphone;
        private String openid;
        private String password;
        private String user_shortname;
        private String py;
        private String url;
        /**
         * Same device as abstractX: "else" is a Java keyword, and without the annotation Gson
         * would look for an "elseX" key that the server never sends.
         */
        @SerializedName("else")
        private String elseX;
        private String mobile_verification;
        private String person;
        private String person_tel;
        private String fixedLine;
        /**
         * The address arrives as four separate parts; a caller that joins them with + must handle
         * nulls first, since concatenating a null String yields the text "null", e.g. "Jiangsu" +
         * null gives "Jiangsunull".
         */
        private String province;
        private String city;
        private String district;
        private String addr;
        /**
         * Three independent WeChat values; nothing checks that they are present together, so any
         * subset may be null.
         */
        private String wechat_name;
        private String wechat_No;
        private String wechat_key;
        /**
         * Same pattern as the WeChat trio above; each value is filled, or left null, on its own.
         */
        private String ali_name;
        private String ali_No;
        private String ali_key;
        /**
         * The login time is kept as raw text in whatever format the server sends, so any date
         * handling has to parse it and cope with null or a malformed value.
         */
        private String last_login;
        private String last_login_time;
        private String last_login_ip;
        /**
         * One of three separate token fields, together with r_token and token_pc; Gson fills each
         * only from its own key and nothing here keeps them in step.
         */
        private String token;
        private String avatarUrl;
        /**
         * Holds references to images as plain strings; no check is made that they are well-formed
         * addresses before a caller loads them.
         */
        private String licence_img;
        private String permit_img;
        private String if_ticket;
        /**
         * Like the other time fields this stays a String, so sorting or comparing on it is text
         * comparison, not chronological, unless the caller parses it.
         */
        private String add_time;
        private String reg_ip;
        private String reg_type;
        private String device_type;
        private String plat_open;
        /**
         * Another group of image references; each may be absent and so null independently of the
         * rest.
         */
        private String ali_url;
        private String wx_url;
        private String watimage_url;
        private String personimage_url;
        private String sign_url;
        /**
         * A count held as text: Integer.parseInt turns "3" into 3 but throws NumberFormatException
         * for null, "" or "3.0", so parsing calls need a guard or a fallback.
         */
        private String print_num;
        private String print_mode;
        /**
         * Kept verbatim as sent; its format is fixed only by the server, so callers must not
         * assume one.
         */
        private String valid_time;
        private String domain;
        /**
         * Three on/off style settings, each arriving as text; a missing key leaves null, which a
         * string comparison treats as neither value.
         */
        private String price_on;
        private String price_open;
        private String ask_on;
        private String yyzz;
        private String type;
        private String regetres;
        private String regetinfo;
        /**
         * Hour and minute arrive as two separate strings; joining "8" and "5" with a colon gives
         * "8:5", so a caller building a clock time must pad each part itself.
         */
        private String update_open;
        private String update_h;
        private String update_m;
        /**
         * The JSON key is camelCase while its neighbours are snake_case, and because the field
         * name is the key, changing its spelling would stop Gson from filling it.
         */
        private String autoPrint;
        private String default_account;
        private String comb_open;
        private String user_completename;
        private String shop_img;
        private String order_mobile;
        private String shop_person;
        private String purchase_person;
        private String principal;
        /**
         * The "s" and "b" variants, plus show_sdimension_id_one below, are three unrelated keys to
         * Gson; each is filled or left null on its own.
         */
        private String show_sdimension_id;
        private String show_bdimension_id;
        /**
         * A deletion marker kept as text; nothing in this class acts on it, so any filtering of
         * deleted records happens in the callers.
         */
        private String is_del;
        /**
         * Separate from token and token_pc; a value in one of them says nothing about the other
         * two.
         */
        private String r_token;
        private String nick_name;
        private String r_head_img;
        private String token_pc;
        /**
         * Device identifiers stored exactly as received; two IMEI slots allow two values, and
         * either may be null when the server omits it.
         */
        private String imei_1;
        private String imei_2;
        private String mac_adr;
        /**
         * Another image reference beside avatarUrl and r_head_img; the three come from different
         * keys and may disagree or be null independently.
         */
        private String head_url;
        private String if_update;
        /**
         * Six invoice and billing values that are never validated together, so a partly filled
         * block, say a taxpayer code with no bank, is kept exactly as sent.
         */
        private String invoice_company_name;
        private String taxpayer_code;
        private String billing_account;
        private String billing_bank;
        private String billing_tel;
        private String billing_address;
        /**
         * Task flags held as text; callers decide which string counts as set.
         */
        private String is_task;
        private String is_sale_task;
        private String update_time;
        private String is_tradesman;
        private String is_open_store;
        /**
         * Stays text even though the name suggests a quantity, so arithmetic needs a parse that
         * copes with null and non-numeric input.
         */
        private String standard_ton;
        private String is_dradanex_site;
        /**
         * Buy and sell types are independent keys; either may be null while the other carries a
         * value.
         */
        private String open_buy_type;
        private String open_sell_type;
        /**
         * Three parallel pairs (buy, sup, store), each with an open flag and an initial style;
         * nothing ties a style to its flag, so a style can arrive while its flag is null.
         */
        private String buy_if_open_account;
        private String buy_initial_style;
        private String sup_if_open_account;
        private String sup_initial_style;
        private String store_if_open_account;
        private String store_initial_style;
        private String open_account_flag;
        /**
         * The failure message is a separate key, so it can be present, null or stale regardless of
         * what the audit field holds.
         */
        private String qualification_audit;
        private String qualification_fail_message;
        private String show_sdimension_id_one;
        /**
         * Another text flag; a missing key leaves null rather than any default.
         */
        private String is_add_quickly_goods;
        private String applets_show;
        /**
         * Like every flag here this is a String, not a boolean, so a test such as
         * "1".equals(getIs_paid()) is null-safe while getIs_paid().equals("1") throws
         * NullPointerException when the key is absent.
         */
        private String is_paid;
        private String nopass_check;
        private String language_show;
        /**
         * Last declared field; the accessors below do not follow declaration order, which is
         * harmless because Gson reads and writes fields, never the getters or setters.
         */
        private String font_settings;

        /**
         * These accessors sit out of order at the top; moving them changes nothing at runtime.
         */
        public String getIs_paid() {
            return is_paid;
        }

        public void setIs_paid(String is_paid) {
            this.is_paid = is_paid;
        }

        public String getNopass_check() {
            return nopass_check;
        }

        public void setNopass_check(String nopass_check) {
            this.nopass_check = nopass_check;
        }

        /**
         * Every getter returns the field as stored, which is null when the key was absent or sent
         * as JSON null.
         */
        public String getId() {
            return id;
        }

        /**
         * Every setter stores its argument unchanged, including null or an empty string, with no
         * trimming or validation.
         */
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
         * The X suffix carries over to the accessor names; since Gson maps through the field's
         * annotation, these methods can be renamed without affecting parsing.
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

        public String getUser_shortname() {
            return user_shortname;
        }

        public void setUser_shortname(String user_shortname) {
            this.user_shortname = user_shortname;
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

        /**
         * Returns the value of the JSON key "else", mapped in through the annotation on elseX.
         */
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

        public String getWatimage_url() {
            return watimage_url;
        }

        public void setWatimage_url(String watimage_url) {
            this.watimage_url = watimage_url;
        }

        public String getPersonimage_url() {
            return personimage_url;
        }

        public void setPersonimage_url(String personimage_url) {
            this.personimage_url = personimage_url;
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

        /**
         * Returns only the hour part; see the padding note on update_h when combining it with
         * getUpdate_m().
         */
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

        /**
         * Reads the snake_case key, not nickName; the two getters can return different values for
         * the same response.
         */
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

        public String getShow_sdimension_id_one() {
            return show_sdimension_id_one;
        }

        public void setShow_sdimension_id_one(String show_sdimension_id_one) {
            this.show_sdimension_id_one = show_sdimension_id_one;
        }

        public String getIs_add_quickly_goods() {
            return is_add_quickly_goods;
        }

        public void setIs_add_quickly_goods(String is_add_quickly_goods) {
            this.is_add_quickly_goods = is_add_quickly_goods;
        }

        /**
         * Declared here, away from its field's position, together with the applets_show and
         * language_show accessors that follow; order has no effect on parsing.
         */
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
    }
}

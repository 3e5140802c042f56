/*
 * Maps a nested JSON payload, parsed with Gson, onto plain Java objects. CompanyInfoBean wraps one
 * DatasBean under the key "datas", and DatasBean holds a long list of text fields plus a list of
 * AccountBean entries under "account". Gson fills the fields directly by reflection, matching each
 * JSON key to the field name or to its @SerializedName, so the getters and setters play no part in
 * parsing and only serve the rest of the app afterwards. Every leaf value, whether an id, flag,
 * count, coordinate or time, is kept as a String, so callers parse and compare text themselves.
 * The objects share no state, and the only call order they need is that parsing or the setters run
 * before the getters are read.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level wrapper whose one field is the payload. It relies on the implicit no-argument
 * constructor, which Gson calls before assigning fields, so adding a constructor that takes
 * arguments without keeping a no-argument one changes how Gson builds the object.
 */
public class CompanyInfoBean {

    /**
     * Filled from the JSON key "datas". If the response has no such key or holds null there, this
     * stays null, so callers must check it before reading anything nested.
     */
    private DatasBean datas;

    /**
     * Returns the stored reference as is, possibly null. No copy is made, so changes to the
     * returned DatasBean are visible through this wrapper.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Stores the reference without a null check or copy. Passing null clears the payload, and
     * later getDatas calls then return null.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Declared static so Gson can create it without an enclosing CompanyInfoBean instance. Every
     * field here except account is a String, so a JSON number or boolean arrives as its text form,
     * while a JSON object or array in one of those slots makes Gson throw during parsing instead
     * of returning a partial bean.
     */
    public static class DatasBean {
        /**
         * These identifiers are kept as text rather than numbers, so no overflow or loss of
         * leading zeros can happen on parse. Comparisons between ids must use equals, not ==,
         * because parsing creates new String instances.
         */
        private String id;
        private String sid;
        private String bid;
        private String pid;
        private String be_regist;
        private String user_code;
        private String user_name;
        private String nick_name;
        private String telphone;
        private String password;
        private String user_shortname;
        private String py;
        private String regetres;
        private String regetinfo;
        private String update_open;
        private String update_h;
        private String update_m;
        /**
         * Unlike most neighbours, this key is camelCase, so the JSON must spell it "autoPrint"
         * exactly. A key of "auto_print" would leave the field null.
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
        private String show_sdimension_id;
        private String show_bdimension_id;
        private String is_del;
        private String r_token;
        private String r_head_img;
        private String head_url;
        private String if_update;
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
        /**
         * A separate JSON key from show_sdimension_id, not a view of it. The two are filled
         * independently and can differ.
         */
        private String show_sdimension_id_one;
        private String is_add_quickly_goods;
        private String font_settings;
        private String applets_show;
        private String purchase_contract_name;
        private String purchase_contract_telphone;
        private String purchase_contract_mobile;
        private String purchase_contract_type;
        /**
         * The con_ group is its own set of keys. It is filled independently of province, city,
         * district and addr further down, so reading one group says nothing about the other.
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
         * Gson builds this as a List of AccountBean from a JSON array. A missing key leaves it
         * null, while an empty array gives an empty list, so callers need to handle both before
         * iterating.
         */
        private List<AccountBean> account;

        /**
         * Getters may appear before the field they read. Java resolves fields regardless of
         * declaration order, and Gson ignores methods entirely, so moving members around has no
         * effect on parsing.
         */
        public String getPlatform_type() {
            return platform_type;
        }

        public void setPlatform_type(String platform_type) {
            this.platform_type = platform_type;
        }

        /**
         * Held as text like every flag here, so a check against a value must compare strings. Both
         * a missing key and an explicit JSON null leave it null.
         */
        private String platform_type;//是否在美仙平台显示

        /**
         * endPath_purchase, endWatImage_small_purchase, watimage and personimage are read from
         * four distinct keys. They are not the same values as watimage_url and personimage_url
         * declared further down.
         */
        private String endPath_purchase; //公司印章
        private String endWatImage_small_purchase;//公司水印
        private String watimage;
        private String personimage;

        /**
         * Returns the raw text. A caller needing a count must parse it, and Integer.parseInt
         * throws NumberFormatException on null, on "" and on anything that is not an integer.
         */
        public String getGoods_photo_num() {
            return goods_photo_num;
        }

        public void setGoods_photo_num(String goods_photo_num) {
            this.goods_photo_num = goods_photo_num;
        }

        /**
         * A number in the JSON, such as 9, is stored as the text "9", because Gson's String
         * handling accepts numeric tokens.
         */
        private String goods_photo_num;//商品上传图片张数

        /**
         * The four skin getters and setters only pass values through. They check nothing and apply
         * no defaults, so a missing key reaches the caller as null.
         */
        public String getSkin_type() {
            return skin_type;
        }

        public void setSkin_type(String skin_type) {
            this.skin_type = skin_type;
        }

        public String getSkin_id() {
            return skin_id;
        }

        public void setSkin_id(String skin_id) {
            this.skin_id = skin_id;
        }

        public String getSkin_img_url() {
            return skin_img_url;
        }

        public void setSkin_img_url(String skin_img_url) {
            this.skin_img_url = skin_img_url;
        }

        public String getSkin_mark() {
            return skin_mark;
        }

        public void setSkin_mark(String skin_mark) {
            this.skin_mark = skin_mark;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        /**
         * provinceId, cityId and districtId come from camelCase keys that differ from province,
         * city and district. Both sets can be present at once and are stored side by side.
         */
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

        /**
         * These five fields have package access instead of private. Gson still fills them, because
         * it reads every non-static, non-transient field whatever its access, and other classes in
         * this package can also write them directly without the setters.
         */
        String provinceId;
        String cityId;
        String districtId;
        /**
         * Coordinates are kept as text. Any numeric use needs Double.parseDouble, which throws
         * NullPointerException on null and NumberFormatException on "". A value such as "31.2304"
         * parses to 31.2304.
         */
        String latitude;
        String longitude;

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

        public String getSign_num() {
            return sign_num;
        }

        public void setSign_num(String sign_num) {
            this.sign_num = sign_num;
        }

        /**
         * Also package access, like the block above. It is filled from "sign_num" and is separate
         * from sign_url.
         */
        String sign_num;//签收样单照片
        private String skin_type;//皮肤类型
        private String skin_id;//皮肤编号
        private String skin_img_url;//皮肤图片地址
        private String skin_mark;//皮肤风格说明
        private String slogan;//标语


        /**
         * The getters and setters below do nothing beyond a plain read or write, so none of them
         * can fail on null. They also hand back the stored reference itself.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Reads the field from the key "name", which is independent of user_name, nick_name and
         * nickName.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Declared between methods but still an ordinary instance field that Gson fills from
         * "name". Field position in the class does not affect mapping.
         */
        private String name;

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

        /**
         * Backs the camelCase key "nickName". That is a different field from nick_name, with
         * getter getNick_name, so a payload may fill either one, both or neither.
         */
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
         * Exposes the value of the JSON key "abstract" through a legal Java name. The getter name
         * has no bearing on parsing.
         */
        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        /**
         * Text field like the rest. Its existing comment is the only guide to its content, and the
         * code does no value check.
         */
        private String sex; //性别
        private String nickName;
        /**
         * "abstract" is a Java keyword and cannot name a field, so the annotation maps that JSON
         * key onto abstractX. Removing it would leave the field filled only by a key spelled
         * "abstractX".
         */
        @SerializedName("abstract")
        private String abstractX;

        /**
         * user_py and py further up are separate keys, each stored on its own.
         */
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

        /**
         * Filled from "openid" and used by no other logic in this class.
         */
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

        /**
         * Generic "url" key, distinct from ali_url, wx_url, watimage_url, personimage_url and
         * sign_url.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns the value of the JSON key "else", which is renamed because it is a Java keyword.
         */
        public String getElseX() {
            return elseX;
        }

        public void setElseX(String elseX) {
            this.elseX = elseX;
        }

        private String user_py;
        private String openid;
        private String url;
        /**
         * Gson uses this annotation to read and write the key "else". Adding a new field named
         * elseX, or a second field annotated "else", would give two fields the same JSON name, and
         * Gson rejects the class with an exception when it builds its adapter.
         */
        @SerializedName("else")
        private String elseX;

        /**
         * Plain pass-through accessors. Whatever values the key takes are not interpreted here.
         */
        public String getMobile_verification() {
            return mobile_verification;
        }

        public void setMobile_verification(String mobile_verification) {
            this.mobile_verification = mobile_verification;
        }

        private String mobile_verification;

        /**
         * person and person_tel are separate from principal, principal_name, principal_tel,
         * shop_person and purchase_person, each read from its own key.
         */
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

        /**
         * camelCase key "fixedLine". A snake_case key in the payload would not reach this field.
         */
        public String getFixedLine() {
            return fixedLine;
        }

        public void setFixedLine(String fixedLine) {
            this.fixedLine = fixedLine;
        }

        /**
         * province, city, district and addr hold whatever text the key carries. No link to
         * provinceId or the con_ fields is enforced, so callers pick which group to trust.
         */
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

        /**
         * The wechat_ and ali_ groups are six independent text fields. Nothing here checks that a
         * name, number and key belong together.
         */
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

        /**
         * The login values are stored as sent, with no parsing of time or address format, so any
         * comparison or formatting is up to the caller.
         */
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

        /**
         * token, token_pc and r_token come from three different keys and are never copied into one
         * another.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * avatarUrl, head_url and r_head_img are three separate image fields. A caller choosing a
         * picture must decide which to read and handle null in each.
         */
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

        /**
         * Flag stored as text. A JSON boolean true arrives as "true" and a number 1 arrives as
         * "1", so a check written for one form misses the other.
         */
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

        /**
         * print_num and print_mode are raw text. A count read from print_num needs parsing, with
         * the same null and empty cases as goods_photo_num.
         */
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

        /**
         * price_on and price_open are distinct keys, each filled on its own.
         */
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

        /**
         * This type belongs to DatasBean and is unrelated to the type field inside each
         * AccountBean.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * regetres and regetinfo are read as text, and the class applies no check of one against
         * the other.
         */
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
         * update_h and update_m are separate strings. Any combined value has to be built by the
         * caller after parsing both.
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
         * Backs the snake_case key "nick_name", separate from nickName. Setting one through its
         * setter leaves the other unchanged.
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

        /**
         * token_pc uses its own key and getter and does not fall back to token when absent.
         */
        public String getToken_pc() {
            return token_pc;
        }

        public void setToken_pc(String token_pc) {
            this.token_pc = token_pc;
        }

        /**
         * imei_1, imei_2 and mac_adr are plain text fields, read from the payload exactly as sent.
         */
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

        /**
         * The invoice and billing_ fields are independent strings. Nothing here requires them to
         * be filled together.
         */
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

        /**
         * update_time is text and is not converted to a date type, so ordering by it is string
         * ordering unless the caller parses it.
         */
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

        /**
         * open_buy_type and open_sell_type are separate flags, stored as the text sent.
         */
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
         * Each of the buy_, sup_ and store_ prefixes pairs an if_open_account value with an
         * initial_style value. The six are filled independently, and open_account_flag is yet
         * another key.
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

        public String getQualification_audit() {
            return qualification_audit;
        }

        public void setQualification_audit(String qualification_audit) {
            this.qualification_audit = qualification_audit;
        }

        /**
         * Accessors for the key "show_sdimension_id_one". Writing it does not change
         * show_sdimension_id.
         */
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

        /**
         * Pass-through accessors. A null return means the key was absent or null in the payload.
         */
        public String getLanguage_show() {
            return language_show;
        }

        public void setLanguage_show(String language_show) {
            this.language_show = language_show;
        }

        /**
         * Declared after its accessors, which makes no difference to Java or to Gson.
         */
        private String language_show;

        /**
         * watimage and watimage_url are different fields. This pair reads and writes only
         * watimage.
         */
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

        /**
         * Accessors for the two fields that carry the inline comments near the top. They return
         * the stored text unchanged.
         */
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

        /**
         * The contract_ fields here and the purchase_contract_ fields below use different keys.
         * Values in one group are never copied to the other.
         */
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

        /**
         * con_id and its con_ siblings are read separately. An absent con_id does not clear the
         * others.
         */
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

        /**
         * The hotline, principal, purchase and shop name/tel pairs are eight distinct keys, each
         * independently nullable.
         */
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
         * Returns the list Gson created, or whatever the last setAccount stored, without copying
         * it. Adding to or removing from it changes this bean's contents directly.
         */
        public List<AccountBean> getAccount() {
            return account;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show up
         * through getAccount.
         */
        public void setAccount(List<AccountBean> account) {
            this.account = account;
        }

        /**
         * Fields for many of the accessors above sit together here. Gson maps them by name, not
         * position, so this block can be reordered freely.
         */
        private String person;
        private String person_tel;
        private String fixedLine;
        private String province;
        private String city;
        private String district;
        private String addr;
        private String wechat_name;
        private String wechat_No;
        private String wechat_key;
        private String ali_name;
        private String ali_No;
        private String ali_key;
        private String last_login;
        private String last_login_time;
        private String last_login_ip;
        private String token;
        private String avatarUrl;
        private String licence_img;
        private String permit_img;
        private String if_ticket;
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
        private String print_num;
        private String print_mode;
        private String valid_time;
        private String domain;
        private String price_on;
        private String price_open;
        private String ask_on;
        private String yyzz;
        /**
         * DatasBean's own type, read from the key "type" at this level. The same key inside an
         * account entry fills AccountBean.type instead.
         */
        private String type;
        private String token_pc;
        private String imei_1;
        private String imei_2;
        private String mac_adr;
        /**
         * contract_name through contract_type, read from keys without the purchase_ prefix.
         */
        private String contract_name;
        private String contract_telphone;
        private String contract_mobile;
        private String contract_type;

        /**
         * One element of the account array, declared static so Gson can create each element on its
         * own. Like its parent, every field is a String and absent keys stay null.
         */
        public static class AccountBean {
            /**
             * Each field name is the JSON key inside an account object. sid and bid here are
             * separate from the parent's sid and bid, and no check is made that they match.
             */
            private String id;
            private String owner_id;
            private String sid;
            private String bid;
            private String type;
            private String the_bank;
            private String account_name;
            private String account_num;
            private String account_bank;
            private String account_img;
            private String account_code;
            /**
             * A flag kept as text. Nothing in the list enforces at most one default, so several
             * entries, or none, may carry it.
             */
            private String is_default;
            private String add_time;

            /**
             * Like the parent, these accessors just pass values through with no copy or
             * validation.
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

            /**
             * Returns the account entry's own type, unrelated to DatasBean.getType.
             */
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

            /**
             * Kept as text, so a value sent quoted, such as "0012345678901234567890", keeps its
             * leading zeros and its length. As a number it would lose the zeros and be too large
             * for a long.
             */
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

            /**
             * Returns the raw flag text. Callers decide which value counts as default and must
             * handle null.
             */
            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            /**
             * Stored as sent, with no date parsing, matching the add_time field on the parent.
             */
            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}

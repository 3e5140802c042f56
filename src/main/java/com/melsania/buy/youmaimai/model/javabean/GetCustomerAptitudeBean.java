/*
 * Receives one customer record parsed from a JSON response, shaped as a head of four status
 * strings and a body that wraps a single datas object. Gson binds each field to the JSON key with
 * the same name, except where an annotation names the key. Every leaf value is a String, so flags,
 * ids, counts and times all arrive as text and callers must convert them. All three nested types
 * and the root implement Serializable, so the whole parsed tree can go through Java serialization
 * as one object. Any key absent from the response leaves its field null.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Root object handed to Gson; the head and body fields bind to the "head" and "body" keys of the
 * response. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or removing a field makes previously serialized copies fail to read back with
 * InvalidClassException.
 */
public class GetCustomerAptitudeBean implements Serializable{

    /**
     * Stays null when the response has no "body" key or sends it as JSON null, so callers must
     * check it before reaching datas.
     */
    private BodyBean body;
    /**
     * Stays null under the same conditions as body; code and message can only be read once this is
     * non-null.
     */
    private HeadBean head;

    /**
     * Returns the held instance itself, so setters called on the returned body change this bean
     * too.
     */
    public BodyBean getBody() {
        return body;
    }

    /**
     * Plain assignment with no check; passing null is accepted and later getBody calls return
     * null.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Returns the held head instance, not a copy.
     */
    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Status part of the response; each of its four fields binds to the JSON key spelled exactly
     * like the field.
     */
    public static class HeadBean implements Serializable {

        /**
         * Kept as text: if the server sends the JSON number 200, Gson stores the string "200", so
         * comparisons must use equals on strings rather than numeric checks.
         */
        private String code;
        private String msg;
        /**
         * Held as raw text with no parsing; any date handling is left to the caller.
         */
        private String time;
        /**
         * Also raw text, compared or shown as given.
         */
        private String version;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Wraps a single datas object rather than a list, so one response describes exactly one
     * record.
     */
    public static class BodyBean implements Serializable {

        /**
         * Null when "datas" is missing or JSON null; every DatasBean getter call must be guarded
         * by a check here.
         */
        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        public void setDatas(DatasBean datas) {
            this.datas = datas;
        }

        /**
         * Flat record of String fields, each bound by its exact Java name, including underscores
         * and letter case: ali_No reads only the key "ali_No", never "ali_no". Keys the response
         * carries that match no field are skipped by Gson, and fields with no matching key stay
         * null. Renaming a field silently changes which key it reads unless a SerializedName
         * annotation keeps the old one.
         */
        public static class DatasBean implements Serializable {

            /**
             * "abstract" is a reserved word in Java and cannot be a field name, so the field is
             * called abstractX and the annotation maps it back; removing the annotation would make
             * Gson look for "abstractX" and leave this null.
             */
            @SerializedName("abstract")
            private String abstractX;
            /**
             * Time kept as text, so sorting these strings only matches time order if the server
             * uses a fixed-width format.
             */
            private String add_time;
            private String addr;
            private String ali_No;
            private String ali_key;
            private String ali_name;
            private String ali_url;
            /**
             * Flag held as text: a JSON true arrives as "true" and a JSON 1 as "1", so callers
             * must test for the exact spelling the server sends.
             */
            private String ask_on;
            /**
             * Camel-case key, unlike most neighbours; the JSON key must be exactly "autoPrint".
             */
            private String autoPrint;
            private String avatarUrl;
            private String be_regist;
            /**
             * Identifiers are Strings, so a value such as 3000000000, which exceeds the int range,
             * is held as text without overflow.
             */
            private String bid;
            private String city;
            /**
             * Another text flag; no boolean conversion happens in this bean.
             */
            private String comb_open;
            private String default_account;
            private String device_type;
            /**
             * province, city and district are separate strings; no combined address is built here,
             * and addr is a field of its own.
             */
            private String district;
            private String domain;
            /**
             * "else" is also a Java keyword, so the same rename-and-annotate approach as abstractX
             * applies.
             */
            @SerializedName("else")
            private String elseX;
            private String fixedLine;
            /**
             * Record id as text; parsing it with Integer.parseInt would throw
             * NumberFormatException for values past 2147483647.
             */
            private String id;
            private String if_ticket;
            /**
             * Deletion marker stored as raw text; nothing in this bean filters records by it.
             */
            private String is_del;
            private String last_login;
            private String last_login_ip;
            /**
             * Held next to last_login and last_login_ip as independent strings; nothing keeps the
             * three consistent with each other.
             */
            private String last_login_time;
            /**
             * Image fields are stored as whatever text the server sends; no loading or validation
             * happens here.
             */
            private String licence_img;
            private String mobile_verification;
            private String name;
            private String nickName;
            private String openid;
            private String order_mobile;
            private String password;
            private String permit_img;
            private String person;
            private String person_tel;
            private String personimage_url;
            private String pid;
            private String plat_open;
            private String price_on;
            private String price_open;
            private String principal;
            /**
             * Mode and count for printing both stay strings; a caller that parses print_num must
             * handle null from a missing key and text that is not a number.
             */
            private String print_mode;
            /**
             * Parsing "2" gives 2, but parsing null throws, so a missing "print_num" key must be
             * handled before conversion.
             */
            private String print_num;
            private String province;
            private String purchase_person;
            private String py;
            private String reg_ip;
            private String reg_type;
            private String regetinfo;
            private String regetres;
            /**
             * Stored as the raw value sent, with no mapping to any enum.
             */
            private String sex;
            private String shop_img;
            private String shop_person;
            private String show_bdimension_id;
            private String show_sdimension_id;
            private String sid;
            private String sign_url;
            private String telphone;
            private String token;
            /**
             * Named type, but still free text; no check limits it to known values.
             */
            private String type;
            private String update_h;
            private String update_m;
            private String update_open;
            private String url;
            private String user_code;
            private String user_completename;
            private String user_name;
            private String user_py;
            private String user_shortname;
            /**
             * Validity time as text; expiry checks must parse it first.
             */
            private String valid_time;
            private String watimage_url;
            private String wechat_No;
            private String wechat_key;
            private String wechat_name;
            private String wx_url;
            private String yyzz;

            /**
             * Accessor names follow the Java field, so code reads the "abstract" key through
             * getAbstractX.
             */
            public String getAbstractX() {
                return abstractX;
            }

            /**
             * When the bean is written back with Gson's toJson, this value goes out under
             * "abstract"; a null value is left out, since Gson skips null fields by default.
             */
            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            /**
             * Returns the raw text unchanged.
             */
            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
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

            public String getAli_name() {
                return ali_name;
            }

            public void setAli_name(String ali_name) {
                this.ali_name = ali_name;
            }

            public String getAli_url() {
                return ali_url;
            }

            public void setAli_url(String ali_url) {
                this.ali_url = ali_url;
            }

            public String getAsk_on() {
                return ask_on;
            }

            public void setAsk_on(String ask_on) {
                this.ask_on = ask_on;
            }

            /**
             * Getter name follows the camel-case field, not the snake-case pattern of its
             * neighbours.
             */
            public String getAutoPrint() {
                return autoPrint;
            }

            public void setAutoPrint(String autoPrint) {
                this.autoPrint = autoPrint;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getBe_regist() {
                return be_regist;
            }

            public void setBe_regist(String be_regist) {
                this.be_regist = be_regist;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getComb_open() {
                return comb_open;
            }

            public void setComb_open(String comb_open) {
                this.comb_open = comb_open;
            }

            public String getDefault_account() {
                return default_account;
            }

            public void setDefault_account(String default_account) {
                this.default_account = default_account;
            }

            public String getDevice_type() {
                return device_type;
            }

            public void setDevice_type(String device_type) {
                this.device_type = device_type;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            /**
             * Reads the "else" key; as with getAbstractX, the getter name comes from the renamed
             * field.
             */
            public String getElseX() {
                return elseX;
            }

            /**
             * Written back under "else" by toJson because of the annotation on the field.
             */
            public void setElseX(String elseX) {
                this.elseX = elseX;
            }

            public String getFixedLine() {
                return fixedLine;
            }

            public void setFixedLine(String fixedLine) {
                this.fixedLine = fixedLine;
            }

            /**
             * Returns null when the response carried no "id" key.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIf_ticket() {
                return if_ticket;
            }

            public void setIf_ticket(String if_ticket) {
                this.if_ticket = if_ticket;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getLast_login() {
                return last_login;
            }

            public void setLast_login(String last_login) {
                this.last_login = last_login;
            }

            public String getLast_login_ip() {
                return last_login_ip;
            }

            public void setLast_login_ip(String last_login_ip) {
                this.last_login_ip = last_login_ip;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            public String getLicence_img() {
                return licence_img;
            }

            public void setLicence_img(String licence_img) {
                this.licence_img = licence_img;
            }

            public String getMobile_verification() {
                return mobile_verification;
            }

            public void setMobile_verification(String mobile_verification) {
                this.mobile_verification = mobile_verification;
            }

            /**
             * Several name-like fields (name, nickName, user_name, user_completename,
             * user_shortname, shop_person) are kept apart; this getter returns only the one bound
             * to "name".
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getOrder_mobile() {
                return order_mobile;
            }

            public void setOrder_mobile(String order_mobile) {
                this.order_mobile = order_mobile;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPermit_img() {
                return permit_img;
            }

            public void setPermit_img(String permit_img) {
                this.permit_img = permit_img;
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

            public String getPersonimage_url() {
                return personimage_url;
            }

            public void setPersonimage_url(String personimage_url) {
                this.personimage_url = personimage_url;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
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

            public String getPrice_open() {
                return price_open;
            }

            public void setPrice_open(String price_open) {
                this.price_open = price_open;
            }

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
            }

            public String getPrint_mode() {
                return print_mode;
            }

            public void setPrint_mode(String print_mode) {
                this.print_mode = print_mode;
            }

            public String getPrint_num() {
                return print_num;
            }

            public void setPrint_num(String print_num) {
                this.print_num = print_num;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getPurchase_person() {
                return purchase_person;
            }

            public void setPurchase_person(String purchase_person) {
                this.purchase_person = purchase_person;
            }

            /**
             * Returns the value bound to the key "py" as sent.
             */
            public String getPy() {
                return py;
            }

            public void setPy(String py) {
                this.py = py;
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

            public String getRegetinfo() {
                return regetinfo;
            }

            public void setRegetinfo(String regetinfo) {
                this.regetinfo = regetinfo;
            }

            public String getRegetres() {
                return regetres;
            }

            public void setRegetres(String regetres) {
                this.regetres = regetres;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getShop_img() {
                return shop_img;
            }

            public void setShop_img(String shop_img) {
                this.shop_img = shop_img;
            }

            public String getShop_person() {
                return shop_person;
            }

            public void setShop_person(String shop_person) {
                this.shop_person = shop_person;
            }

            public String getShow_bdimension_id() {
                return show_bdimension_id;
            }

            public void setShow_bdimension_id(String show_bdimension_id) {
                this.show_bdimension_id = show_bdimension_id;
            }

            public String getShow_sdimension_id() {
                return show_sdimension_id;
            }

            public void setShow_sdimension_id(String show_sdimension_id) {
                this.show_sdimension_id = show_sdimension_id;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getSign_url() {
                return sign_url;
            }

            public void setSign_url(String sign_url) {
                this.sign_url = sign_url;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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

            public String getUpdate_open() {
                return update_open;
            }

            public void setUpdate_open(String update_open) {
                this.update_open = update_open;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Returns text even when the code is all digits, so leading zeros sent inside a JSON
             * string are preserved.
             */
            public String getUser_code() {
                return user_code;
            }

            public void setUser_code(String user_code) {
                this.user_code = user_code;
            }

            public String getUser_completename() {
                return user_completename;
            }

            public void setUser_completename(String user_completename) {
                this.user_completename = user_completename;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_py() {
                return user_py;
            }

            public void setUser_py(String user_py) {
                this.user_py = user_py;
            }

            public String getUser_shortname() {
                return user_shortname;
            }

            public void setUser_shortname(String user_shortname) {
                this.user_shortname = user_shortname;
            }

            /**
             * Returns the raw time text from "valid_time".
             */
            public String getValid_time() {
                return valid_time;
            }

            public void setValid_time(String valid_time) {
                this.valid_time = valid_time;
            }

            public String getWatimage_url() {
                return watimage_url;
            }

            public void setWatimage_url(String watimage_url) {
                this.watimage_url = watimage_url;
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

            public String getWechat_name() {
                return wechat_name;
            }

            public void setWechat_name(String wechat_name) {
                this.wechat_name = wechat_name;
            }

            public String getWx_url() {
                return wx_url;
            }

            public void setWx_url(String wx_url) {
                this.wx_url = wx_url;
            }

            /**
             * Returns the value bound to "yyzz" unchanged.
             */
            public String getYyzz() {
                return yyzz;
            }

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }
        }
    }
}

/*
 * Maps a JSON reply with a head and a body onto nested Java objects. BankInfoListBean holds a
 * HeadBean and a BodyBean, BodyBean holds one DatasBean, and DatasBean holds many string fields
 * plus a list of AccountBean entries. Every method is a plain getter or setter that returns or
 * replaces one field, so no method depends on another and no call order is needed. Two
 * @JsonProperty annotations let Jackson bind JSON keys that are Java reserved words. All four
 * classes implement Serializable, so a whole tree can go through Java serialization as long as
 * everything it references is serializable too.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Outer wrapper of the reply. Both fields start as null, so code that walks getBody().getDatas()
 * must check each level when the reply lacked a body or datas key. No serialVersionUID is declared
 * here or in the nested classes, so the JVM derives one from each class's structure. Adding,
 * removing or retyping a field changes that value, and bytes written with the old shape then fail
 * to read back with InvalidClassException.
 */
public class BankInfoListBean implements Serializable {
    /**
     * This field is not transient, so Java serialization of this wrapper succeeds only if HeadBean
     * is itself Serializable.
     */
    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Returns the stored BodyBean reference itself, so changes made through it show up in this
     * wrapper.
     */
    public BodyBean getBody() {
        return body;
    }

    /**
     * Replaces the whole body. A DatasBean fetched earlier from the previous body stays detached
     * from this wrapper afterwards.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Declared static so Jackson can create it without an enclosing BankInfoListBean instance. A
     * non-static inner class would need an outer object, and Jackson cannot build one from JSON.
     */
    public static class BodyBean implements Serializable {
        /**
         * Holds a single DatasBean, not a list, so under Jackson's default settings a JSON array
         * under this key does not bind here.
         */
        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        /**
         * Stores the reference as given; passing null removes the whole data record from this
         * body.
         */
        public void setDatas(DatasBean datas) {
            this.datas = datas;
        }

        public static class DatasBean implements Serializable {
            /**
             * "abstract" is a Java keyword, so the field is named abstractX and this annotation
             * binds it to the JSON key. Jackson links the annotated field with getAbstractX and
             * setAbstractX through their shared implicit name abstractX, so the property reads and
             * writes as "abstract". Renaming the field without keeping the annotation breaks that
             * binding.
             */
            @JsonProperty("abstract")
            private String abstractX;
            /**
             * Null when the reply lacks the key and empty when the reply holds an empty array, so
             * callers see these as two different cases.
             */
            private List<AccountBean> account;
            /**
             * The ali_ fields and the wechat_ fields below form two parallel groups of key, number
             * and name. Jackson derives names from the getters, and with its default case rules
             * getAli_No keeps the capital N. The JSON key must therefore be ali_No (or wechat_No),
             * and a reply sending ali_no would leave this field null.
             */
            private String ali_key;
            private String ali_No;
            private String ali_name;
            private String wechat_key;
            private String wechat_No;
            private String wechat_name;
            /**
             * addr, district, city and province form one address. The con_ fields further down
             * form a second, separate address, and nothing here keeps the two in step.
             */
            private String addr;
            private String district;
            private String city;
            private String province;
            private String fixedLine;
            private String person_tel;
            private String person;
            private String mobile_verification;
            /**
             * Same pattern as abstractX: "else" is a keyword, so elseX carries the JSON key "else"
             * through this annotation together with getElseX and setElseX.
             */
            @JsonProperty("else")
            private String elseX;
            private String url;
            private String user_py;
            private String telphone;
            /**
             * openid is stored as plain text and is never derived from or checked against any
             * other field here.
             */
            private String openid;
            /**
             * password and the token further down are ordinary non-transient Strings. Java
             * serialization of this bean writes them along with every other field, and a Jackson
             * write emits them through their public getters.
             */
            private String password;
            private String user_shortname;
            private String py;
            private String nickName;
            private String sex;
            private String id;
            private String name;
            /**
             * AccountBean keeps its own sid and bid. The two classes hold separate copies, and
             * nothing here checks that an account's ids match the enclosing record's.
             */
            private String sid;
            private String bid;
            private String pid;
            private String be_regist;
            private String user_code;
            private String user_name;
            private String contract_type;
            private String contract_mobile;
            private String con_mobile;
            private String user_completename;
            private String principal;
            private String shop_person;
            private String purchase_person;
            private String order_mobile;
            /**
             * This is the only field with an initializer, and like the invoice and billing fields
             * below it has no access modifier, so classes in this package can read or set it
             * directly without the setter. Because it is initialized, getHead_url returns an empty
             * string rather than null when the reply omits the key. An explicit JSON null still
             * replaces it with null through setHead_url.
             */
            String head_url = "";

            /**
             * The purchase_contract_ fields, purchase_name and purchase_tel, and the con_ block
             * are each independent strings. Names, telephones and mobiles are stored separately
             * and never combined or checked against one another.
             */
            private String purchase_contract_name;
            private String purchase_contract_telphone;
            private String purchase_contract_mobile;

            private String purchase_name;
            private String purchase_tel;
            private String con_name;
            private String con_telphone;
            private String con_province;
            private String con_city;
            private String con_district;
            private String con_address;
            /**
             * These mixed-case names match the getter-derived names Jackson uses exactly, so JSON
             * keys must use the same case to fill them.
             */
            private String endWatImage_small_purchase;
            private String endPath_purchase;

            private String shop_img;

            /**
             * watimage and personimage are separate from watimage_url and personimage_url further
             * down. Setting one of a pair never updates the other.
             */
            private String watimage;
            private String personimage;

            private String contract_name;
            private String contract_telphone;
            /**
             * These six invoice and billing fields have no access modifier, so same-package code
             * can bypass their setters. billing_account is text, so any leading zeros in it are
             * kept as sent.
             */
            String invoice_company_name;
            String taxpayer_code;
            String billing_bank;
            String billing_account;
            String billing_tel;
            String billing_address;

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

            public String getCon_mobile() {
                return con_mobile;
            }

            public void setCon_mobile(String con_mobile) {
                this.con_mobile = con_mobile;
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

            public String getBilling_bank() {
                return billing_bank;
            }

            public void setBilling_bank(String billing_bank) {
                this.billing_bank = billing_bank;
            }

            public String getBilling_account() {
                return billing_account;
            }

            public void setBilling_account(String billing_account) {
                this.billing_account = billing_account;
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

            public String getShop_img() {
                return shop_img;
            }

            public void setShop_img(String shop_img) {
                this.shop_img = shop_img;
            }

            public String getUser_completename() {
                return user_completename;
            }

            public void setUser_completename(String user_completename) {
                this.user_completename = user_completename;
            }

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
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

            public String getOrder_mobile() {
                return order_mobile;
            }

            public void setOrder_mobile(String order_mobile) {
                this.order_mobile = order_mobile;
            }

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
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
             * The X suffix pairs this getter with the field. Jackson still exposes the value under
             * "abstract" because the annotated field shares the getter's implicit name. Renaming
             * only this method would split the value into two separate JSON properties.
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
             * Pairs with elseX the same way. The external key is "else", not "elseX".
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

            /**
             * This second block of fields comes after many methods. Neither Java nor Jackson cares
             * about declaration order, so these fields bind exactly like the ones above. The
             * last_login fields are kept as raw text, with no parsing into dates or addresses.
             */
            private String last_login;
            private String last_login_time;
            private String last_login_ip;
            /**
             * Stored as received and never checked or refreshed by this class; a new value only
             * arrives through setToken or a fresh deserialization.
             */
            private String token;
            private String avatarUrl;
            private String licence_img;
            private String permit_img;
            private String if_ticket;
            /**
             * Held as text. DatasBean and AccountBean each have their own add_time, and the two
             * are unrelated here.
             */
            private String add_time;
            private String reg_ip;
            private String reg_type;
            private String device_type;
            private String plat_open;
            private String ali_url;
            private String wx_url;
            /**
             * The _url variants sit beside the image fields above and are filled only from their
             * own JSON keys.
             */
            private String watimage_url;
            private String personimage_url;
            private String sign_url;
            /**
             * print_num is a String, so a caller that needs a count must parse it and handle null
             * or non-numeric text itself.
             */
            private String print_num;
            private String print_mode;
            private String valid_time;
            private String domain;
            /**
             * price_on, price_open, ask_on, update_open and if_ticket are kept as raw strings
             * rather than booleans. Which values count as set is decided by whatever code compares
             * them.
             */
            private String price_on;
            private String price_open;
            private String ask_on;
            private String yyzz;
            private String type;
            private String regetres;
            private String regetinfo;
            private String update_open;
            /**
             * update_h and update_m are separate strings, and either can be null on its own.
             * Callers that combine them into one time must cope with only one being present.
             */
            private String update_h;
            private String update_m;

            /**
             * This name is camelCase, unlike its snake_case neighbours, so the JSON key is
             * autoPrint exactly as written.
             */
            private String autoPrint;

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

            /**
             * Returns the stored list itself, not a copy, so adding or removing entries through
             * the result changes this bean.
             */
            public List<AccountBean> getAccount() {
                return account;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show through getAccount.
             */
            public void setAccount(List<AccountBean> account) {
                this.account = account;
            }

            /**
             * One account entry inside the list. It is static for the same reason as BodyBean:
             * Jackson must create it with no outer instance. owner_id, sid and bid link it to
             * other records only as id strings, and is_default and bank_flag hold its per-entry
             * state.
             */
            public static class AccountBean implements Serializable {
                private String sid;
                private String bid;
                /**
                 * is_default is a String, so finding the default entry means comparing text.
                 * Nothing here ensures that only one entry in the list has it set.
                 */
                private String is_default;
                private String owner_id;
                /**
                 * id and owner_id are plain strings with no uniqueness check, so two entries in
                 * one list can carry the same id.
                 */
                private String id;
                private String type;
                /**
                 * account_num is text, so a long account number keeps its leading zeros and every
                 * digit. A 20-digit number, for example, already exceeds the 19-digit range of a
                 * long.
                 */
                private String the_bank;
                private String account_name;
                private String account_num;
                private String account_bank;
                private String account_img;
                private String add_time;
                private String account_code;

                /**
                 * bank_flag is the only primitive field in the document and starts at 0, so an
                 * omitted key and an explicit 0 look the same. With Jackson's default
                 * FAIL_ON_NULL_FOR_PRIMITIVES off, a JSON null also ends up as 0.
                 */
                private int bank_flag;

                public int getBank_flag() {
                    return bank_flag;
                }

                /**
                 * Accepts any int, with no range enforced, including negative values.
                 */
                public void setBank_flag(int bank_flag) {
                    this.bank_flag = bank_flag;
                }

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

                /**
                 * account_img is a String filled only from its own key and never derived from the
                 * other account fields.
                 */
                public String getAccount_img() {
                    return account_img;
                }

                public void setAccount_img(String account_img) {
                    this.account_img = account_img;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                public String getAccount_code() {
                    return account_code;
                }

                public void setAccount_code(String account_code) {
                    this.account_code = account_code;
                }

                /**
                 * Returns the raw text, or null when the reply left the key out.
                 */
                public String getIs_default() {
                    return is_default;
                }

                public void setIs_default(String is_default) {
                    this.is_default = is_default;
                }
            }
        }
    }
}

/*
 * Holds one parsed reply whose HeadBean carries status text and whose BodyBean wraps a single
 * DatasBean record of many text fields plus a list of AccountBean entries. Gson fills the tree by
 * reflection, matching each JSON key to the field with the same name, except the two keys that are
 * Java keywords, which are bound through @SerializedName. Every leaf value is a String, so
 * numbers, flags and times arrive as text, and any key missing from the reply leaves its field
 * null. Each class in the tree implements Serializable, so the whole object graph can go through
 * Java serialization.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The top level holds only head and body. Both start null and stay null when the reply lacks them,
 * so check getHead() and getBody() before reaching into them.
 */
public class GetSupInfosBean  implements Serializable {

    /**
     * Status part of the reply. Its values are plain strings, so any status check compares text
     * rather than numbers.
     */
    private HeadBean head;
    /**
     * Payload part of the reply. It is read separately from head, so a reply can fill one and
     * leave the other null.
     */
    private BodyBean body;

    /**
     * Returns the stored BodyBean reference itself, so changes made through it show up in this
     * bean.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Four text values with no parsing or checks. The class is Serializable because it is a field
     * of the Serializable outer bean, and Java serialization needs every non-transient field's
     * type to be serializable.
     */
    public static class HeadBean implements Serializable {

        private String version;
        /**
         * Kept as a String, so compare it with equals() against the expected text; == on strings
         * compares references and can fail even when the characters match.
         */
        private String code;
        private String msg;
        /**
         * Stored exactly as received. Nothing here parses it into a date or number.
         */
        private String time;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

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
    }

    /**
     * Wraps a single datas object, not a list. The payload is therefore one record, and the
     * repeated items sit inside it as account.
     */
    public static class BodyBean implements Serializable {

        /**
         * Stays null when the reply has no datas key, and getDatas() then returns null.
         */
        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        public void setDatas(DatasBean datas) {
            this.datas = datas;
        }

        /**
         * Flat record whose scalar fields are all String, so Gson needs no type conversion beyond
         * text. Any numeric, boolean or date meaning has to be parsed by the caller, who must also
         * handle null for absent keys and empty strings for blank ones.
         */
        public static class DatasBean implements Serializable {

            /**
             * Identifier kept as text. Two records match only if their id strings are equal
             * character for character, so values such as "7" and "07" are treated as different.
             */
            private String id;
            private String name;
            private String nickName;
            private String py;
            private String sex;
            private String type;
            private String permit_img;
            private String person;
            private String wx_url;
            private String telphone;
            private String person_tel;
            private String order_mobile;
            private String shop_name;
            private String shop_person;
            private String shop_tel;
            private String shop_img;
            private String url;
            private String ali_url;
            private String domain;
            /**
             * From here through ask_on, several values are named like switches (open, on, regist).
             * They are stored as text, so whatever encoding the reply uses for on and off must be
             * compared as strings, and null means the key was absent, not that the switch is off.
             */
            private String mobile_verification;
            private String yyzz;
            private String comb_open;
            private String update_open;
            private String be_regist;
            private String price_open;
            private String price_on;
            /**
             * The payment-related values from here to wechat_key are ordinary strings. None is
             * transient, so Java serialization of this bean writes them out along with every other
             * field.
             */
            private String ali_No;
            private String wechat_No;
            private String ali_name;
            private String ali_key;
            private String wechat_name;
            private String wechat_key;
            private String plat_open;
            private String ask_on;
            /**
             * abstract is a reserved word in Java, so the field is named abstractX and this
             * annotation binds it to the JSON key "abstract". Without the annotation Gson would
             * look for a key named abstractX, and the value would stay null.
             */
            @SerializedName("abstract")
            private String abstractX;
            /**
             * Same reason as abstractX: else is a reserved word, so the annotation maps JSON key
             * "else" onto elseX.
             */
            @SerializedName("else")
            private String elseX;
            /**
             * Time values from here, such as add_time and the last_login fields, are kept as raw
             * text. Sorting or comparing them as strings only gives time order if every value has
             * the same fixed format.
             */
            private String add_time;
            private String update_h;
            private String update_m;
            private String show_bdimension_id;
            private String show_sdimension_id;
            /**
             * Deletion marker kept as text. A check against it must use string comparison and also
             * decide what a null (absent) value means.
             */
            private String is_del;
            private String device_type;
            private String last_login;
            private String last_login_ip;
            private String reg_ip;
            private String reg_type;
            private String avatarUrl;
            private String openid;
            private String regetinfo;
            private String regetres;
            /**
             * password and token are held as plain strings in memory and are included when the
             * bean is serialized, because neither field is transient.
             */
            private String password;
            private String token;
            private String bid;
            private String licence_img;
            private String user_name;
            private String last_login_time;
            private String user_shortname;
            private String pid;
            private String default_account;
            private String purchase_name;
            private String personimage_url;
            private String personimage;
            /**
             * Unlike most neighbours this name is camelCase. Gson matches names exactly, so the
             * field name must stay spelled as the reply key or the value will not be filled.
             */
            private String autoPrint;
            private String watimage_url;
            private String watimage;
            /**
             * A count held as text. Integer.parseInt on it throws NumberFormatException for
             * null-free bad text and NullPointerException-free but failing input such as an empty
             * string, so parse defensively.
             */
            private String print_num;
            private String user_completename;
            private String print_mode;
            /**
             * Kept as the raw string from the reply. Any expiry check must first parse it and cope
             * with it being null or empty.
             */
            private String valid_time;
            private String addr;
            private String city;
            private String district;
            private String province;
            private String fixedLine;
            private String if_ticket;
            private String principal;
            private String principal_name;
            private String principal_tel;
            private String purchase_person;
            private String purchase_tel;
            private String sid;
            private String sign_url;
            private String user_code;
            /**
             * Last scalar field. The only non-String field of DatasBean, account, is declared
             * further down among the accessors.
             */
            private String user_py;

            /**
             * Each accessor in DatasBean passes values straight through with no trimming,
             * validation or default. A setter called after parsing simply overwrites what Gson
             * stored.
             */
            public String getValid_time() {
                return valid_time;
            }

            public void setValid_time(String valid_time) {
                this.valid_time = valid_time;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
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

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getFixedLine() {
                return fixedLine;
            }

            public void setFixedLine(String fixedLine) {
                this.fixedLine = fixedLine;
            }

            public String getIf_ticket() {
                return if_ticket;
            }

            public void setIf_ticket(String if_ticket) {
                this.if_ticket = if_ticket;
            }

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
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

            public String getPurchase_person() {
                return purchase_person;
            }

            public void setPurchase_person(String purchase_person) {
                this.purchase_person = purchase_person;
            }

            public String getPurchase_tel() {
                return purchase_tel;
            }

            public void setPurchase_tel(String purchase_tel) {
                this.purchase_tel = purchase_tel;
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

            public String getUser_code() {
                return user_code;
            }

            public void setUser_code(String user_code) {
                this.user_code = user_code;
            }

            public String getUser_py() {
                return user_py;
            }

            public void setUser_py(String user_py) {
                this.user_py = user_py;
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

            public String getPersonimage_url() {
                return personimage_url;
            }

            public void setPersonimage_url(String personimage_url) {
                this.personimage_url = personimage_url;
            }

            public String getPersonimage() {
                return personimage;
            }

            public void setPersonimage(String personimage) {
                this.personimage = personimage;
            }

            public String getAutoPrint() {
                return autoPrint;
            }

            public void setAutoPrint(String autoPrint) {
                this.autoPrint = autoPrint;
            }

            public String getWatimage_url() {
                return watimage_url;
            }

            public void setWatimage_url(String watimage_url) {
                this.watimage_url = watimage_url;
            }

            public String getWatimage() {
                return watimage;
            }

            public void setWatimage(String watimage) {
                this.watimage = watimage;
            }

            public String getUser_completename() {
                return user_completename;
            }

            public void setUser_completename(String user_completename) {
                this.user_completename = user_completename;
            }

            public String getPurchase_name() {
                return purchase_name;
            }

            public void setPurchase_name(String purchase_name) {
                this.purchase_name = purchase_name;
            }

            public String getDefault_account() {
                return default_account;
            }

            public void setDefault_account(String default_account) {
                this.default_account = default_account;
            }

            public String getLicence_img() {
                return licence_img;
            }

            public void setLicence_img(String licence_img) {
                this.licence_img = licence_img;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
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

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPy() {
                return py;
            }

            public void setPy(String py) {
                this.py = py;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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

            public String getWx_url() {
                return wx_url;
            }

            public void setWx_url(String wx_url) {
                this.wx_url = wx_url;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getPerson_tel() {
                return person_tel;
            }

            public void setPerson_tel(String person_tel) {
                this.person_tel = person_tel;
            }

            public String getOrder_mobile() {
                return order_mobile;
            }

            public void setOrder_mobile(String order_mobile) {
                this.order_mobile = order_mobile;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_person() {
                return shop_person;
            }

            public void setShop_person(String shop_person) {
                this.shop_person = shop_person;
            }

            public String getShop_tel() {
                return shop_tel;
            }

            public void setShop_tel(String shop_tel) {
                this.shop_tel = shop_tel;
            }

            public String getShop_img() {
                return shop_img;
            }

            public void setShop_img(String shop_img) {
                this.shop_img = shop_img;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getAli_url() {
                return ali_url;
            }

            public void setAli_url(String ali_url) {
                this.ali_url = ali_url;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public String getMobile_verification() {
                return mobile_verification;
            }

            public void setMobile_verification(String mobile_verification) {
                this.mobile_verification = mobile_verification;
            }

            public String getYyzz() {
                return yyzz;
            }

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }

            public String getComb_open() {
                return comb_open;
            }

            public void setComb_open(String comb_open) {
                this.comb_open = comb_open;
            }

            public String getUpdate_open() {
                return update_open;
            }

            public void setUpdate_open(String update_open) {
                this.update_open = update_open;
            }

            public String getBe_regist() {
                return be_regist;
            }

            public void setBe_regist(String be_regist) {
                this.be_regist = be_regist;
            }

            public String getPrice_open() {
                return price_open;
            }

            public void setPrice_open(String price_open) {
                this.price_open = price_open;
            }

            public String getPrice_on() {
                return price_on;
            }

            public void setPrice_on(String price_on) {
                this.price_on = price_on;
            }

            public String getAli_No() {
                return ali_No;
            }

            public void setAli_No(String ali_No) {
                this.ali_No = ali_No;
            }

            public String getWechat_No() {
                return wechat_No;
            }

            public void setWechat_No(String wechat_No) {
                this.wechat_No = wechat_No;
            }

            public String getAli_name() {
                return ali_name;
            }

            public void setAli_name(String ali_name) {
                this.ali_name = ali_name;
            }

            public String getAli_key() {
                return ali_key;
            }

            public void setAli_key(String ali_key) {
                this.ali_key = ali_key;
            }

            public String getWechat_name() {
                return wechat_name;
            }

            public void setWechat_name(String wechat_name) {
                this.wechat_name = wechat_name;
            }

            public String getWechat_key() {
                return wechat_key;
            }

            public void setWechat_key(String wechat_key) {
                this.wechat_key = wechat_key;
            }

            public String getPlat_open() {
                return plat_open;
            }

            public void setPlat_open(String plat_open) {
                this.plat_open = plat_open;
            }

            public String getAsk_on() {
                return ask_on;
            }

            public void setAsk_on(String ask_on) {
                this.ask_on = ask_on;
            }

            /**
             * Accessor names follow the Java field, not the JSON key, so code that needs the value
             * of the reply's "abstract" key calls getAbstractX().
             */
            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            /**
             * Returns the value read from the JSON key "else", which is bound to this field by the
             * annotation above.
             */
            public String getElseX() {
                return elseX;
            }

            public void setElseX(String elseX) {
                this.elseX = elseX;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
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

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getDevice_type() {
                return device_type;
            }

            public void setDevice_type(String device_type) {
                this.device_type = device_type;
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

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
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

            /**
             * Returns the stored password text as is. No masking or encoding happens in this bean.
             */
            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            public String getUser_shortname() {
                return user_shortname;
            }

            public void setUser_shortname(String user_shortname) {
                this.user_shortname = user_shortname;
            }

            /**
             * Declared after the accessors rather than with the other fields. Gson binds by name,
             * not by position, so placement does not matter. It is null when the key is absent and
             * an empty list when the reply sends [].
             */
            private List<AccountBean> account;

            /**
             * Returns the live list, not a copy. Adding or removing entries through it changes
             * this bean's content.
             */
            public List<AccountBean> getAccount() {
                return account;
            }

            /**
             * Stores the caller's list reference directly, so later changes the caller makes to
             * that list are visible here.
             */
            public void setAccount(List<AccountBean> account) {
                this.account = account;
            }

            /**
             * Element type of account. It implements Serializable because serializing DatasBean
             * also serializes every element of the list.
             */
            public static class AccountBean implements Serializable {

                private String add_time;
                /**
                 * Entry identifier kept as text, like the record id above.
                 */
                private String id;
                /**
                 * Reference values such as owner_id, sid and bid are text. Matching an entry to a
                 * record means comparing these strings with equals().
                 */
                private String owner_id;
                private String sid;
                private String account_bank;
                private String the_bank;
                /**
                 * Held as a String, so leading zeros and digit runs longer than a long can hold
                 * are kept exactly as received.
                 */
                private String account_num;
                private String account_name;
                /**
                 * Entry type kept as text. Any branching on it compares strings, and null covers
                 * an absent key.
                 */
                private String type;
                private String bid;
                /**
                 * Last field of the entry. Like the others, it is null when its key is missing.
                 */
                private String account_img;

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                /**
                 * Plain pass-through. No entry-level value is checked or normalized.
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

                public String getAccount_bank() {
                    return account_bank;
                }

                public void setAccount_bank(String account_bank) {
                    this.account_bank = account_bank;
                }

                public String getThe_bank() {
                    return the_bank;
                }

                public void setThe_bank(String the_bank) {
                    this.the_bank = the_bank;
                }

                public String getAccount_num() {
                    return account_num;
                }

                public void setAccount_num(String account_num) {
                    this.account_num = account_num;
                }

                public String getAccount_name() {
                    return account_name;
                }

                public void setAccount_name(String account_name) {
                    this.account_name = account_name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getBid() {
                    return bid;
                }

                public void setBid(String bid) {
                    this.bid = bid;
                }

                /**
                 * Returns the stored text unchanged.
                 */
                public String getAccount_img() {
                    return account_img;
                }

                public void setAccount_img(String account_img) {
                    this.account_img = account_img;
                }
            }
        }
    }
}

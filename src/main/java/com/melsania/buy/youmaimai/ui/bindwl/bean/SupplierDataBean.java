/*
 * Models a paged supplier listing grouped in two levels. The outer object holds page_count and a
 * list of DatasBean groups, and each group holds one firstFlag string and a list of ListBean
 * entries. Only the entries extend BaseIndexPinyinBean, handing it user_name through getTarget, so
 * entries can be passed to the index library and the groups cannot. Every entry field is a String,
 * including ids, times, counts and yes/no flags, kept exactly as set. Gson annotations rename the
 * two fields whose JSON keys are Java keywords; no other field carries an annotation.
 */
package com.melsania.buy.youmaimai.ui.bindwl.bean;

import com.google.gson.annotations.SerializedName;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SupplierDataBean {

    /**
     * Page count as text; it is null until set, and any arithmetic needs a parse first.
     */
    private String page_count;
    /**
     * Holds groups rather than flat entries; each group's own list holds the entries, so a full
     * scan is a nested loop over datas and then list.
     */
    private List<DatasBean> datas;

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object with no copy, so changes made through either reference are
     * shared.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One group of entries under a single firstFlag value; it does not extend the index base class
     * and has no getTarget.
     */
    public static class DatasBean {

        /**
         * Set once per group; entries have no firstFlag field, so code needing it for an entry
         * must take it from the enclosing group.
         */
        private String firstFlag;
        /**
         * Entries of this group; it may be null if never set, or empty, so check both before
         * reading the first element.
         */
        private List<ListBean> list;

        public String getFirstFlag() {
            return firstFlag;
        }

        public void setFirstFlag(String firstFlag) {
            this.firstFlag = firstFlag;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single supplier entry; overriding getTarget below lets the index library work from
         * each entry's user_name.
         */
        public static class ListBean extends BaseIndexPinyinBean{

            private String user_code;
            private String user_name;
            /**
             * abstract is a reserved word in Java, so the field is named abstractX and the
             * annotation binds the JSON key abstract to it.
             */
            @SerializedName("abstract")
            private String abstractX;
            /**
             * user_py and py below are two separate strings, and getTarget uses neither, so the
             * index text comes from user_name alone.
             */
            private String user_py;
            private String telphone;
            private String user_shortname;
            private String openId;
            private String py;
            private String url;
            /**
             * Same keyword workaround as abstractX: else cannot name a field, so elseX carries the
             * JSON key else.
             */
            @SerializedName("else")
            private String elseX;
            private String mobile_verification;
            private String person;
            private String person_tel;
            private String fixedLine;
            /**
             * Address parts are separate strings and nothing here joins them, so display code must
             * combine province, city, district and addr itself.
             */
            private String province;
            private String city;
            private String district;
            private String addr;
            /**
             * The wechat_* and ali_* fields form two parallel sets of name, No and key strings
             * with no grouping object; each getter reads only its own field.
             */
            private String wechat_name;
            private String wechat_No;
            private String wechat_key;
            private String ali_name;
            private String ali_No;
            private String ali_key;
            /**
             * Login values are plain strings; no date parsing happens here, so any time comparison
             * must parse last_login_time itself.
             */
            private String last_login;
            private String last_login_time;
            private String last_login_ip;
            private String token;
            private String image;
            private String licence_img;
            private String permit_img;
            private String if_ticket;
            /**
             * id and u_id are distinct fields, as are sup_id, owner_id, bid, sid, fid and pid
             * further down; none is derived from another, so setting one leaves the rest
             * unchanged.
             */
            private String id;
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
            private String u_id;
            private String type;
            private String regetres;
            private String regetinfo;
            private String update_open;
            /**
             * update_h and update_m are separate strings, so building a time needs two parses; "8"
             * and "30" give 8:30.
             */
            private String update_h;
            private String update_m;
            private String autoPrint;
            private String announcement;
            private String initial_value;
            /**
             * Flags such as is_group, is_class, is_double and is_merge stay strings, so a test
             * must compare text; null, an empty string and any other value are all distinct from
             * whatever value marks true.
             */
            private String is_group;
            private String friend_name;
            private String if_app_login;
            private String is_class;
            private String be_regist;
            private String is_double;
            private String is_merge;
            private String customer_type_id;
            private String mark;
            private String mark_sup;
            private String sup_id;
            /**
             * is_del sits next to sdel here, while the customer row pairs is_del with bdel;
             * neither class derives one field from the other.
             */
            private String is_del;
            private String sdel;
            private String pid;
            private String be_parent;
            private String buy_initial_value;
            private String sup_initial_value;
            private String owner_id;
            private String bid;
            private String sid;
            private String fid;
            /**
             * Spelled now_surplusb, not now_surplus as in the customer row, so only a key with
             * this exact spelling fills it.
             */
            private String now_surplusb;

            /**
             * Getters return the stored reference directly; Strings are immutable, so handing them
             * out cannot change this entry.
             */
            public String getU_id() {
                return u_id;
            }

            /**
             * Setters accept any value, including null or empty, without checks; the last call
             * wins.
             */
            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getMark_sup() {
                return mark_sup;
            }

            public void setMark_sup(String mark_sup) {
                this.mark_sup = mark_sup;
            }

            public String getNow_surplusb() {
                return now_surplusb;
            }

            public void setNow_surplusb(String now_surplusb) {
                this.now_surplusb = now_surplusb;
            }

            public String getCustomer_type_id() {
                return customer_type_id;
            }

            public void setCustomer_type_id(String customer_type_id) {
                this.customer_type_id = customer_type_id;
            }

            public String getSup_id() {
                return sup_id;
            }

            public void setSup_id(String sup_id) {
                this.sup_id = sup_id;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getSdel() {
                return sdel;
            }

            public void setSdel(String sdel) {
                this.sdel = sdel;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getBe_parent() {
                return be_parent;
            }

            public void setBe_parent(String be_parent) {
                this.be_parent = be_parent;
            }

            public String getBuy_initial_value() {
                return buy_initial_value;
            }

            public void setBuy_initial_value(String buy_initial_value) {
                this.buy_initial_value = buy_initial_value;
            }

            public String getSup_initial_value() {
                return sup_initial_value;
            }

            public void setSup_initial_value(String sup_initial_value) {
                this.sup_initial_value = sup_initial_value;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
             * Accessor names follow the Java field, so callers use getAbstractX while the JSON key
             * stays abstract.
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

            public String getUser_shortname() {
                return user_shortname;
            }

            public void setUser_shortname(String user_shortname) {
                this.user_shortname = user_shortname;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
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
             * As with abstractX, callers go through getElseX and setElseX while the JSON key stays
             * else.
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            /**
             * print_num is text; a caller using it as a count must parse it, and Integer.parseInt
             * throws NumberFormatException on null or non-numeric text.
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

            /**
             * Returned as raw text; comparing it with the current time needs parsing into a date
             * first.
             */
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
             * Returns only the hour part as text; it must be paired with getUpdate_m to form a
             * full time.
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

            public String getAnnouncement() {
                return announcement;
            }

            public void setAnnouncement(String announcement) {
                this.announcement = announcement;
            }

            public String getInitial_value() {
                return initial_value;
            }

            public void setInitial_value(String initial_value) {
                this.initial_value = initial_value;
            }

            public String getIs_group() {
                return is_group;
            }

            public void setIs_group(String is_group) {
                this.is_group = is_group;
            }

            /**
             * friend_name is one of several name fields here; only user_name feeds getTarget, so
             * changing friend_name does not alter the index text.
             */
            public String getFriend_name() {
                return friend_name;
            }

            public void setFriend_name(String friend_name) {
                this.friend_name = friend_name;
            }

            public String getIf_app_login() {
                return if_app_login;
            }

            public void setIf_app_login(String if_app_login) {
                this.if_app_login = if_app_login;
            }

            public String getIs_class() {
                return is_class;
            }

            public void setIs_class(String is_class) {
                this.is_class = is_class;
            }

            public String getBe_regist() {
                return be_regist;
            }

            public void setBe_regist(String be_regist) {
                this.be_regist = be_regist;
            }

            public String getIs_double() {
                return is_double;
            }

            public void setIs_double(String is_double) {
                this.is_double = is_double;
            }

            public String getIs_merge() {
                return is_merge;
            }

            public void setIs_merge(String is_merge) {
                this.is_merge = is_merge;
            }

            /**
             * Returns user_name, not user_shortname or friend_name: an entry whose user_name is
             * "North Farm" gives the index base class "North Farm" as its target text, and a null
             * user_name is passed on unchanged.
             */
            @Override
            public String getTarget() {
                return user_name;
            }
        }
    }
}

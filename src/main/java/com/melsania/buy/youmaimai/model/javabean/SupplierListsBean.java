/*
 * Holds the Gson-mapped form of a supplier list reply: a head with status text, and a body whose
 * datas list carries DatasBean entries, each of which can carry its own list of ListBean entries.
 * Both entry levels extend the index library's BaseIndexPinyinBean, so each can be fed to an
 * alphabetic index by its own name field, and each has a top flag that opts it out of pinyin
 * conversion and the floating header. Every class in the tree implements Serializable. All state
 * is plain fields behind getters and setters that do no checks.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the reply. head and body are filled independently, and either stays null when the JSON
 * lacks that key, so callers check both before reading a code or the datas list.
 */
public class SupplierListsBean implements Serializable {

    /**
     * Getter and setter pass the same BodyBean reference straight through; nothing here copies or
     * validates it.
     */
    private BodyBean body;
    /**
     * Status part of the reply, read apart from body, so a reply can carry a head with a null
     * body.
     */
    private HeadBean head;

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
     * Every head field is a String. Gson reads a JSON number into a String field as its text, so a
     * numeric code such as 1 arrives as "1" and must be compared with equals, not as a number.
     */
    public static class HeadBean implements Serializable {

        private String code;
        private String msg;
        private String time;
        private String version;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * msg is kept exactly as sent; nothing here trims it or fills a default, so it is null
         * when the reply omits it.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * time is the reply's raw text; nothing in this class parses it into a date or time.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * version is text, so comparing versions needs parsing first: as strings, "10" sorts
         * before "9".
         */
        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Wrapper for the entry list. datas is null, not empty, when the JSON has no datas key, while
     * an empty JSON array gives an empty list, so callers must tell the two apart.
     */
    public static class BodyBean implements Serializable {
        private List<DatasBean> datas;

        /**
         * Returns the held list itself, so adding, removing or reordering through the result
         * changes this body's list in place.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Stores the caller's list reference; later changes the caller makes to that list show up
         * here too.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One first-level entry. It has two int flags that default to 1, a top flag that steers
         * the pinyin overrides, many raw string fields from the reply, and an optional list of
         * child entries. Its own name is the text it hands to the index through getTarget.
         */
        public static class DatasBean extends BaseIndexPinyinBean implements Serializable {
            /**
             * Starts at 1 and keeps that value when the JSON has no isChecked key, because Gson
             * builds the object through the implicit no-argument constructor, which runs this
             * initializer. A JSON isChecked of 0 replaces it with 0.
             */
            private int isChecked = 1;
            /**
             * Follows the same default rule as isChecked: it stays 1 unless the reply or
             * setIsDisplay supplies another int.
             */
            private int isDisplay=1;
            /**
             * False by default, which makes isNeedToPinyin and isShowSuspension both return true;
             * setTop(true) turns both to false. Gson fills it only from a JSON key named isTop.
             */
            private boolean isTop;
            /**
             * The string fields below hold the reply's values as text. Gson reads a JSON number or
             * boolean in these keys as its text form, so a 0 arrives as "0", and a missing key
             * leaves null.
             */
            private String ask_flag;
            private String bdel;
            private String be_parent;
            private String be_regist;
            private String is_del;
            private String is_double;
            private String is_subuser;
            private String main_tel;
            private String main_user_name;
            private String mark;
            private String name;
            /**
             * The JSON key new is a Java keyword and can't be a field name, so SerializedName maps
             * it onto newX. Renaming the field keeps the mapping, but changing the annotation
             * value breaks it.
             */
            @SerializedName("new")
            private String newX;
            private String pid_exist;
            private String rescue;
            private String restaurant_id;
            private String restaurant_name;
            private String restaurant_shortname;
            private String telphone;
            private String firstFlag;
            /**
             * Child entries under this one. The field is null when the JSON omits the key, and
             * getList and setList share it by reference.
             */
            private List<ListBean> list;

            public String getAsk_flag() {
                return ask_flag;
            }

            public void setAsk_flag(String ask_flag) {
                this.ask_flag = ask_flag;
            }

            /**
             * The setter is named setTop, not setIsTop. It is how callers mark an entry as top,
             * which removes that entry from pinyin conversion and from the floating header.
             */
            public void setTop(boolean top) {
                isTop = top;
            }

            public String getBdel() {
                return bdel;
            }

            public void setBdel(String bdel) {
                this.bdel = bdel;
            }

            public String getBe_parent() {
                return be_parent;
            }

            public void setBe_parent(String be_parent) {
                this.be_parent = be_parent;
            }

            public String getBe_regist() {
                return be_regist;
            }

            public void setBe_regist(String be_regist) {
                this.be_regist = be_regist;
            }

            /**
             * is_del and bdel are separate string fields. The bean keeps the entry whatever they
             * hold and does no filtering of its own.
             */
            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getIs_double() {
                return is_double;
            }

            public void setIs_double(String is_double) {
                this.is_double = is_double;
            }

            public String getIs_subuser() {
                return is_subuser;
            }

            public void setIs_subuser(String is_subuser) {
                this.is_subuser = is_subuser;
            }

            public String getMain_tel() {
                return main_tel;
            }

            public void setMain_tel(String main_tel) {
                this.main_tel = main_tel;
            }

            public String getMain_user_name() {
                return main_user_name;
            }

            public void setMain_user_name(String main_user_name) {
                this.main_user_name = main_user_name;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            /**
             * The accessors keep the newX name; code that reads the reply's new value goes through
             * getNewX.
             */
            public String getNewX() {
                return newX;
            }

            public void setNewX(String newX) {
                this.newX = newX;
            }

            public String getPid_exist() {
                return pid_exist;
            }

            public void setPid_exist(String pid_exist) {
                this.pid_exist = pid_exist;
            }

            public String getRescue() {
                return rescue;
            }

            public void setRescue(String rescue) {
                this.rescue = rescue;
            }

            public String getRestaurant_id() {
                return restaurant_id;
            }

            public void setRestaurant_id(String restaurant_id) {
                this.restaurant_id = restaurant_id;
            }

            public String getRestaurant_name() {
                return restaurant_name;
            }

            public void setRestaurant_name(String restaurant_name) {
                this.restaurant_name = restaurant_name;
            }

            public String getRestaurant_shortname() {
                return restaurant_shortname;
            }

            public void setRestaurant_shortname(String restaurant_shortname) {
                this.restaurant_shortname = restaurant_shortname;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            /**
             * Returns the int flag, which is 1 unless changed; the field comment explains how that
             * default survives parsing.
             */
            public int getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(int isChecked) {
                this.isChecked = isChecked;
            }

            public int getIsDisplay() {
                return isDisplay;
            }

            public void setIsDisplay(int isDisplay) {
                this.isDisplay = isDisplay;
            }

            /**
             * name is both data and the index key, since getTarget returns it. Changing it through
             * setName triggers nothing in this class, so no list is re-sorted here.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFirstFlag() {
                return firstFlag;
            }

            public void setFirstFlag(String firstFlag) {
                this.firstFlag = firstFlag;
            }

            /**
             * Returns the live child list, or null when the reply had none; changes made through
             * it affect this entry.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Getter paired with setTop. The Gson key for this field follows the field name isTop,
             * not the accessor names.
             */
            public boolean isTop() {
                return isTop;
            }

            @Override
            public String getTarget() {
                return name; //代表按中文的名字进行索引和排序
            }

            @Override
            public boolean isNeedToPinyin() {
                return !isTop;
            }

            @Override
            public boolean isShowSuspension() {
                return !isTop;
            }

            /**
             * Second-level entry held in a DatasBean's list. It carries a large set of raw account
             * fields as strings and its own isChecked default. Its pinyin overrides work on its
             * own name and isTop, independent of its parent's flags.
             */
            public static class ListBean extends BaseIndexPinyinBean implements Serializable {
                /**
                 * Defaults to 1 like the parent's isChecked, but the two are separate fields:
                 * setting one on a child leaves its parent unchanged, and the reverse also holds.
                 */
                private int isChecked = 1;
                /**
                 * abstract is a Java keyword, so SerializedName maps that JSON key onto abstractX,
                 * in the same way the parent maps new onto newX.
                 */
                @SerializedName("abstract")
                private String abstractX;
                private String add_time;
                private String addr;
                private String ali_No;
                private String ali_key;
                private String ali_name;
                private String ali_url;
                private String ask_flag;
                private String ask_on;
                private String autoPrint;
                private String be_parent;
                private String be_regist;
                private String bid;
                private String city;
                private String device_type;
                private String district;
                private String domain;
                private String fixedLine;
                private String id;
                private String if_ticket;
                private String image;
                private String is_del;
                private String is_double;
                private String last_login;
                private String last_login_ip;
                private String last_login_time;
                private String licence_img;
                private String mobile_verification;
                private String openId;
                private String password;
                private String permit_img;
                private String person;
                private String person_tel;
                private String personimage_url;
                private String pid;
                private String plat_open;
                private String price_on;
                private String price_open;
                private String print_mode;
                private String print_num;
                private String province;
                /**
                 * py and user_py arrive with the reply as text. getTarget ignores them and returns
                 * name, so the index works from name alone.
                 */
                private String py;
                private String reg_ip;
                private String reg_type;
                private String regetinfo;
                private String regetres;
                private String s_plat_open;
                private String sdel;
                private String sign_url;
                private String sup_id;
                private String telphone;
                private String token;
                private String type;
                private String update_h;
                private String update_m;
                private String update_open;
                private String url;
                private String user_code;
                private String user_name;
                private String user_py;
                private String user_shortname;
                private String valid_time;
                private String watimage_url;
                private String wechat_No;
                private String wechat_key;
                private String wechat_name;
                private String wx_url;
                private String yyzz;
                private String mark;
                private String name;
                private String firstFlag;
                /**
                 * There is no setter here, so isTop changes only through a JSON isTop key or
                 * reflection. While it stays false, both overrides below return true.
                 */
                private boolean isTop;

                public String getAsk_flag() {
                    return ask_flag;
                }

                public void setAsk_flag(String ask_flag) {
                    this.ask_flag = ask_flag;
                }

                /**
                 * name is this child's index key through getTarget; user_name and user_shortname
                 * are separate fields that getTarget never reads.
                 */
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * firstFlag is a plain string with no link to the index: neither getTarget nor the
                 * two overrides read it.
                 */
                public String getFirstFlag() {
                    return firstFlag;
                }

                public void setFirstFlag(String firstFlag) {
                    this.firstFlag = firstFlag;
                }

                @Override
                public boolean isNeedToPinyin() {
                    return !isTop;
                }

                @Override
                public boolean isShowSuspension() {
                    return !isTop;
                }

                /**
                 * Returns this child's own flag, which is 1 unless the reply or setIsChecked
                 * changed it.
                 */
                public int getIsChecked() {
                    return isChecked;
                }

                public void setIsChecked(int isChecked) {
                    this.isChecked = isChecked;
                }

                public String getAbstractX() {
                    return abstractX;
                }

                public void setAbstractX(String abstractX) {
                    this.abstractX = abstractX;
                }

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

                public String getAutoPrint() {
                    return autoPrint;
                }

                public void setAutoPrint(String autoPrint) {
                    this.autoPrint = autoPrint;
                }

                public String getBe_parent() {
                    return be_parent;
                }

                public void setBe_parent(String be_parent) {
                    this.be_parent = be_parent;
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

                public String getFixedLine() {
                    return fixedLine;
                }

                public void setFixedLine(String fixedLine) {
                    this.fixedLine = fixedLine;
                }

                /**
                 * id, pid, bid and sup_id are all kept as strings, so matching them needs equals;
                 * a JSON number 12 is stored as "12".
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

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getIs_del() {
                    return is_del;
                }

                public void setIs_del(String is_del) {
                    this.is_del = is_del;
                }

                public String getIs_double() {
                    return is_double;
                }

                public void setIs_double(String is_double) {
                    this.is_double = is_double;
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

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }

                public String getMobile_verification() {
                    return mobile_verification;
                }

                public void setMobile_verification(String mobile_verification) {
                    this.mobile_verification = mobile_verification;
                }

                public String getOpenId() {
                    return openId;
                }

                public void setOpenId(String openId) {
                    this.openId = openId;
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

                public String getS_plat_open() {
                    return s_plat_open;
                }

                public void setS_plat_open(String s_plat_open) {
                    this.s_plat_open = s_plat_open;
                }

                public String getSdel() {
                    return sdel;
                }

                public void setSdel(String sdel) {
                    this.sdel = sdel;
                }

                public String getSign_url() {
                    return sign_url;
                }

                public void setSign_url(String sign_url) {
                    this.sign_url = sign_url;
                }

                public String getSup_id() {
                    return sup_id;
                }

                public void setSup_id(String sup_id) {
                    this.sup_id = sup_id;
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

                /**
                 * update_h and update_m are strings, so any arithmetic on them needs parsing
                 * first; a JSON number 8 arrives as "8".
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
                 * valid_time, like add_time and last_login_time, stays the raw text of the reply;
                 * nothing here parses it.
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

                public String getYyzz() {
                    return yyzz;
                }

                public void setYyzz(String yyzz) {
                    this.yyzz = yyzz;
                }

                @Override
                public String getTarget() {
                    return name;
                }
            }
        }
    }
}

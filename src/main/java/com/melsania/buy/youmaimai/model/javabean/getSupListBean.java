/*
 * Models a parsed list response whose body holds groups, each pairing one firstFlag string with a
 * list of DatasList records. Each DatasList is also a BaseIndexPinyinBean, so it can be passed
 * wherever that library's base bean type is expected without conversion. Values travel as unparsed
 * strings, except that now_surplus starts at "0" and the JSON key new is mapped onto isnew through
 * Gson's SerializedName. Unlike getCustomerDimensionTypeBean and getReceiveInfoBean, none of these
 * classes declares Serializable itself.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Does not implement Serializable, so this outer object cannot be written with Java serialization
 * or stored in an Android Bundle as a Serializable. Passing it between components needs another
 * form.
 */
public class getSupListBean {

    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * Groups are kept in list order as given. This class neither sorts them nor checks that
         * each firstFlag is distinct, so duplicates or an empty list pass through unchanged.
         */
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One group: firstFlag labels it and list holds its members. A null list, as when the key
         * is absent, must be handled by callers before iterating.
         */
        public static class DatasBean {

            private String firstFlag;
            private List<DatasList> list;

            public List<DatasList> getList() {
                return list;
            }

            public void setList(List<DatasList> list) {
                this.list = list;
            }

            public String getFirstFlag() {
                return firstFlag;
            }

            public void setFirstFlag(String firstFlag) {
                this.firstFlag = firstFlag;
            }

            /**
             * Extends BaseIndexPinyinBean, so any fields that base class declares sit alongside
             * these. Gson binds inherited fields as well, so a key matching a base-class field
             * name would fill that field too.
             */
            public static class DatasList extends BaseIndexPinyinBean {
                private String sup_id;
                private String bid;
                private String user_name;
                private String user_shortname;
                private String telphone;
                private String person;
                private String person_tel;
                private String add_time;
                private String id;
                private String sdel;
                private String plat_open;
                private String is_group;
                private String is_merge;
                /**
                 * new is a Java keyword and cannot name a field, so this annotation tells Gson to
                 * read and write the JSON key new through isnew. Renaming isnew leaves parsing
                 * intact as long as the annotation stays. Without it, Gson would look for a key
                 * named isnew instead.
                 */
                @SerializedName("new")
                private String isnew;
                private String be_regist;
                private String be_parent;
                private String sup_initial_value;
                private String mark;
                private String customer_type_id;
                private String owner_id;
                private String is_double;
                private String top_add_time;
                /**
                 * Starts as "0" whenever the object is built through its constructor, so a record
                 * created in code reads "0" rather than null until set. setNow_surplus still
                 * accepts null and replaces the default. Every other field here has no initial
                 * value and reads null.
                 */
                private String now_surplus="0";
                private String u_id;
                private String friend_name;
                private String if_app_login;

                /**
                 * friend_name, user_name, user_shortname and person are independent strings.
                 * Nothing here falls back from one to another when one is null, so display code
                 * must choose its own order.
                 */
                public String getFriend_name() {
                    return friend_name;
                }

                public void setFriend_name(String friend_name) {
                    this.friend_name = friend_name;
                }


                public String getU_id() {
                    return u_id;
                }

                public void setU_id(String u_id) {
                    this.u_id = u_id;
                }

                public String getIf_app_login() {
                    return if_app_login;
                }

                public void setIf_app_login(String if_app_login) {
                    this.if_app_login = if_app_login;
                }

                public String getIs_group() {
                    return is_group;
                }

                public void setIs_group(String is_group) {
                    this.is_group = is_group;
                }

                /**
                 * Returns text, not a number. Thanks to the "0" default, a record built through
                 * its constructor parses as zero until a setter changes it, but a null set through
                 * setNow_surplus is returned as null.
                 */
                public String getNow_surplus() {
                    return now_surplus;
                }

                public void setNow_surplus(String now_surplus) {
                    this.now_surplus = now_surplus;
                }

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }

                public String getSup_initial_value() {
                    return sup_initial_value;
                }

                public void setSup_initial_value(String sup_initial_value) {
                    this.sup_initial_value = sup_initial_value;
                }

                public String getIs_merge() {
                    return is_merge;
                }

                public void setIs_merge(String is_merge) {
                    this.is_merge = is_merge;
                }

                /**
                 * Held as text with no link to any type record in this class. Matching it against
                 * a customer type list is up to the caller.
                 */
                public String getCustomer_type_id() {
                    return customer_type_id;
                }

                public void setCustomer_type_id(String customer_type_id) {
                    this.customer_type_id = customer_type_id;
                }

                public String getOwner_id() {
                    return owner_id;
                }

                public void setOwner_id(String owner_id) {
                    this.owner_id = owner_id;
                }

                public String getTop_add_time() {
                    return top_add_time;
                }

                public void setTop_add_time(String top_add_time) {
                    this.top_add_time = top_add_time;
                }

                public String getIs_double() {
                    return is_double;
                }

                public void setIs_double(String is_double) {
                    this.is_double = is_double;
                }

                public String getBe_parent() {
                    return be_parent;
                }

                public void setBe_parent(String be_parent) {
                    this.be_parent = be_parent;
                }

                public String getSup_id() {
                    return sup_id;
                }

                public void setSup_id(String sup_id) {
                    this.sup_id = sup_id;
                }

                public String getBid() {
                    return bid;
                }

                public void setBid(String bid) {
                    this.bid = bid;
                }

                public String getPlat_open() {
                    return plat_open;
                }

                public void setPlat_open(String plat_open) {
                    this.plat_open = plat_open;
                }

                public String getBe_regist() {
                    return be_regist;
                }

                public void setBe_regist(String be_regist) {
                    this.be_regist = be_regist;
                }

                public String getIsnew() {
                    return isnew;
                }

                public void setIsnew(String isnew) {
                    this.isnew = isnew;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public String getUser_shortname() {
                    return user_shortname;
                }

                public void setUser_shortname(String user_shortname) {
                    this.user_shortname = user_shortname;
                }

                public String getTelphone() {
                    return telphone;
                }

                public void setTelphone(String telphone) {
                    this.telphone = telphone;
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

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                /**
                 * Returns whatever text was set, without interpretation. Testing it as a flag
                 * needs a string comparison and a decision about null.
                 */
                public String getSdel() {
                    return sdel;
                }

                public void setSdel(String sdel) {
                    this.sdel = sdel;
                }

                /**
                 * Implements the target hook declared by BaseIndexPinyinBean and returns null for
                 * every record, whatever its fields hold. Code reading the target from these beans
                 * gets null rather than any of the name fields.
                 */
                @Override
                public String getTarget() {
                    return null;
                }
            }

        }
    }
}

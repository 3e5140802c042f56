/*
 * Maps a JSON response into a head and a body whose datas list holds DatasBean entries, and each
 * entry may carry its own nested list of DatasList entries. Gson fills every field by matching its
 * Java name to a JSON key. The one exception is the key new, which goes to isnew. Both entry types
 * extend BaseIndexPinyinBean from the index-bar library, but both return null from getTarget.
 * Nearly every value is kept as a String, even where the name suggests a flag, time or id, so
 * callers compare or parse the text themselves.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.google.gson.annotations.SerializedName;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Top-level object, filled from the keys head and body.
 */
public class CheckFriendListBean {

    /**
     * Response header. Its contents are defined by HeadBean and are not read here.
     */
    private HeadBean head;
    /**
     * Null when the JSON has no body key, so callers check it before calling getDatas.
     */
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

    /**
     * Wraps only the datas array. Gson skips any other key under body because no field matches it.
     */
    public static class BodyBean {
        /**
         * Entries in the order the server sent them, since nothing here sorts them. Null if the
         * key is missing.
         */
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One entry of the response list. A field is filled only when the JSON has a key of
         * exactly its name, and a missing key leaves the field null.
         */
        public static class DatasBean extends BaseIndexPinyinBean {

            /**
             * Times stay as the raw text the server sent. Nothing in this class parses or compares
             * them.
             */
            private String add_time;
            private String update_time;
            private String id;
            private String firstFlag;
            private String sid;
            /**
             * user_py is a plain server field, and this class never passes it to the inherited
             * index methods.
             */
            private String user_py;
            private String is_subuser;
            private String user_name;
            private String user_shortname;
            private String telphone;
            private String person;
            private String person_tel;
            private String main_user_name;
            private String main_tel;
            private String pid_exist;
            private String be_parent;
            /**
             * Flag-like fields such as is_del and is_merge are Strings. Gson reads a JSON number
             * or boolean into them as its text, so compare them as text, not as numbers or
             * booleans.
             */
            private String is_del;
            private String is_merge;
            private String heat;
            private String is_double;
            private String sup_id;
            private String bid;
            private String be_regist;
            private String restaurant_id;
            @SerializedName("new")
            private String isnew;
            private String mark;
            private String restaurant_name;
            private String restaurant_shortname;
            private String ask_flag;
            /**
             * Selection state for the screen. It stays false until setChecked is called or the
             * JSON itself carries a checked key.
             */
            private boolean checked = false;
            /**
             * Nested entries of this item, each a separate DatasList object. Null when the key is
             * absent.
             */
            private List<DatasList> list;

            public List<DatasList> getList() {
                return list;
            }

            public void setList(List<DatasList> list) {
                this.list = list;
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

            /**
             * name is a field separate from user_name, user_shortname and restaurant_name, and no
             * getter falls back from one of them to another.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Declared below its accessors, but Gson maps it by name just like the fields above.
             */
            private String name;

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            /**
             * tel is separate from telphone, person_tel and main_tel, and each is filled only from
             * its own key.
             */
            private String tel;

            /**
             * Gives the inherited index logic no text: it returns null whatever name or user_name
             * hold.
             */
            @Override
            public String getTarget() {
                return null;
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

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * setChecked changes only this object, so a list showing the flag must be refreshed by
             * its owner.
             */
            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getUser_py() {
                return user_py;
            }

            public void setUser_py(String user_py) {
                this.user_py = user_py;
            }

            public String getIs_subuser() {
                return is_subuser;
            }

            public void setIs_subuser(String is_subuser) {
                this.is_subuser = is_subuser;
            }

            public String getMain_user_name() {
                return main_user_name;
            }

            public void setMain_user_name(String main_user_name) {
                this.main_user_name = main_user_name;
            }

            public String getMain_tel() {
                return main_tel;
            }

            public void setMain_tel(String main_tel) {
                this.main_tel = main_tel;
            }

            public String getPid_exist() {
                return pid_exist;
            }

            public void setPid_exist(String pid_exist) {
                this.pid_exist = pid_exist;
            }

            public String getBe_parent() {
                return be_parent;
            }

            public void setBe_parent(String be_parent) {
                this.be_parent = be_parent;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getIs_merge() {
                return is_merge;
            }

            public void setIs_merge(String is_merge) {
                this.is_merge = is_merge;
            }

            public String getHeat() {
                return heat;
            }

            public void setHeat(String heat) {
                this.heat = heat;
            }

            public String getIs_double() {
                return is_double;
            }

            public void setIs_double(String is_double) {
                this.is_double = is_double;
            }

            /**
             * sup_id is kept as text, and nothing here checks it for null or for its format.
             */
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

            public String getFirstFlag() {
                return firstFlag;
            }

            public void setFirstFlag(String firstFlag) {
                this.firstFlag = firstFlag;
            }

            public String getBe_regist() {
                return be_regist;
            }

            public void setBe_regist(String be_regist) {
                this.be_regist = be_regist;
            }

            public String getRestaurant_id() {
                return restaurant_id;
            }

            public void setRestaurant_id(String restaurant_id) {
                this.restaurant_id = restaurant_id;
            }

            public String getIsnew() {
                return isnew;
            }

            public void setIsnew(String isnew) {
                this.isnew = isnew;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getRestaurant_name() {
                return restaurant_name;
            }

            public void setRestaurant_name(String restaurant_name) {
                this.restaurant_name = restaurant_name;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getRestaurant_shortname() {
                return restaurant_shortname;
            }

            public void setRestaurant_shortname(String restaurant_shortname) {
                this.restaurant_shortname = restaurant_shortname;
            }

            public String getAsk_flag() {
                return ask_flag;
            }

            public void setAsk_flag(String ask_flag) {
                this.ask_flag = ask_flag;
            }

            /**
             * Nested entry with a subset of the parent's fields plus plat_open and sdel, and with
             * no checked flag. Changing it does not touch the parent DatasBean.
             */
            public static class DatasList extends BaseIndexPinyinBean {
                private String sid;
                private String is_double;
                private String be_parent;
                private String sup_id;
                private String bid;
                private String plat_open;
                private String be_regist;
                /**
                 * As in DatasBean, the JSON key new lands in isnew.
                 */
                @SerializedName("new")
                private String isnew;
                private String id;
                private String user_name;
                private String user_shortname;
                public String getSid() {
                    return sid;
                }

                public void setSid(String sid) {
                    this.sid = sid;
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
                 * These fields sit below their accessors, and Gson still fills them from the keys
                 * telphone, add_time, person and person_tel.
                 */
                private String telphone;
                private String add_time;
                private String person;
                private String person_tel;
                /**
                 * sdel exists only on nested entries and has no counterpart in DatasBean.
                 */
                private String sdel;
                public String getSdel() {
                    return sdel;
                }

                public void setSdel(String sdel) {
                    this.sdel = sdel;
                }

                /**
                 * As in DatasBean, it returns null whatever user_name holds, so no index text
                 * comes from this entry.
                 */
                @Override
                public String getTarget() {
                    return null;
                }
            }
        }

    }
}

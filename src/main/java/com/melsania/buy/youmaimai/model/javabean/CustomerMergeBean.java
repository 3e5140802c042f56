/*
 * Models a response with a head and a body, where the body carries debt totals and a list of
 * customer enterprises that may each nest child customer records. The head reuses the HeadBean
 * type declared in CustomerListBeans. Each enterprise item extends the IndexBar pinyin base bean
 * and is indexed by its name field, while the children are plain records outside the index. Every
 * class declared here implements Serializable. The @SerializedName annotations map the JSON key
 * "new", a Java keyword, onto newX fields.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class CustomerMergeBean implements Serializable {

    /**
     * Null until set or deserialized from a response that contains a body key, so check it before
     * reading datas.
     */
    private BodyBean body;
    /**
     * Typed by the nested HeadBean of CustomerListBeans, so both responses share one header shape.
     */
    private CustomerListBeans.HeadBean head;

    public CustomerListBeans.HeadBean getHead() {
        return head;
    }

    public void setHead(CustomerListBeans.HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Body of the response. The two totals default to "", so a missing key reads as an empty
     * string rather than null. regetres and datas have no default and stay null when absent.
     */
    public static class BodyBean implements Serializable {

        /**
         * A count held as text; a caller needing a number has to parse it, and Integer.parseInt
         * throws NumberFormatException on the "" default.
         */
        private String owelist_num = "";
        /**
         * This total is text while each item's owelist_price is a double, so comparing it with a
         * sum over the items needs a parse step first.
         */
        private String sum_owelist_price = "";
        private String regetres;
        /**
         * Null when the key is absent and empty for an empty JSON array; each element is grouped
         * on its own by the index library.
         */
        private List<DatasBean> datas;

        public String getOwelist_num() {
            return owelist_num;
        }

        public void setOwelist_num(String owelist_num) {
            this.owelist_num = owelist_num;
        }

        public String getSum_owelist_price() {
            return sum_owelist_price;
        }

        public void setSum_owelist_price(String sum_owelist_price) {
            this.sum_owelist_price = sum_owelist_price;
        }

        public String getRegetres() {
            return regetres;
        }

        public void setRegetres(String regetres) {
            this.regetres = regetres;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One enterprise row that gets its letter group from name. isTop has no setter here, so
         * both pinyin hooks stay true unless Gson fills isTop from a JSON key of that name.
         */
        public static class DatasBean extends BaseIndexPinyinBean implements Serializable {

            private String ask_flag;
            private String bdel;
            private String be_parent;
            private String be_regist;
            private String firstFlag;
            /**
             * "new" is a reserved word in Java, so the field is named newX and the annotation
             * binds it to the JSON key "new".
             */
            @SerializedName("new")
            private String newX;
            private String rescue;
            private String name;//企业名称
            private String restaurant_name;
            private String telphone;
            private String is_del;
            private String mark;
            private String restaurant_id;
            private String restaurant_shortname;
            private String customer_id;
            /**
             * A primitive double, so a missing key leaves 0.0 instead of null; an item sent
             * without owelist_price reads as 0.0.
             */
            private double owelist_price;
            private String is_subuser;
            private String main_user_name;
            private String main_tel;
            private String is_double;
            private String pid_exist;//1表示企业存在运费管理的folder
            /**
             * Integer selection and display flags starting at 1, kept apart from the boolean
             * checked below; getIsChecked reads the int, while isChecked() reads the boolean.
             */
            private int isChecked = 1;
            private int isDisplay = 1;
            private boolean isTop;
            private boolean checked = false;//标志是否是供应商

            /**
             * Reads checked, not the integer isChecked; a fresh item returns false here while
             * getIsChecked() returns 1.
             */
            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public double getOwelist_price() {
                return owelist_price;
            }

            public void setOwelist_price(double owelist_price) {
                this.owelist_price = owelist_price;
            }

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAsk_flag() {
                return ask_flag;
            }

            public void setAsk_flag(String ask_flag) {
                this.ask_flag = ask_flag;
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

            public String getFirstFlag() {
                return firstFlag;
            }

            public void setFirstFlag(String firstFlag) {
                this.firstFlag = firstFlag;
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

            public boolean isTop() {
                return isTop;
            }

            /**
             * Children are ChildCustomerBean records, which do not extend the pinyin base bean, so
             * they get no letter grouping of their own.
             */
            public List<ChildCustomerBean> getChild_customer() {
                return child_customer;
            }

            public void setChild_customer(List<ChildCustomerBean> child_customer) {
                this.child_customer = child_customer;
            }

            /**
             * Declared after its accessors; null when the item has no child_customer key.
             */
            private List<ChildCustomerBean> child_customer;


            /**
             * Uses name rather than restaurant_name or restaurant_shortname, so two rows with the
             * same name but different restaurant names fall into the same letter group.
             */
            @Override
            public String getTarget() {
                return name;
            }

            /**
             * Negation of isTop; with no setter declared, it returns true for every item unless
             * Gson filled isTop from the JSON.
             */
            @Override
            public boolean isNeedToPinyin() {
                return !isTop;
            }

            /**
             * Mirrors isNeedToPinyin: it is true unless isTop was set, so each unpinned item can
             * show a letter header.
             */
            @Override
            public boolean isShowSuspension() {
                return !isTop;
            }

            /**
             * Child customer record under an enterprise, with the same restaurant key shape as its
             * parent but without index or selection state.
             */
            public static class ChildCustomerBean implements Serializable {

                private String bdel;
                private String be_parent;
                private String is_del;
                private String mark;
                private String restaurant_shortname;
                /**
                 * Uses the same keyword mapping as DatasBean: the JSON key "new" lands in newX.
                 */
                @SerializedName("new")
                private String newX;
                private String rescue;
                private String restaurant_name;
                private String telphone;
                private String restaurant_id;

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

                public String getIs_del() {
                    return is_del;
                }

                public void setIs_del(String is_del) {
                    this.is_del = is_del;
                }

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }

                public String getRestaurant_shortname() {
                    return restaurant_shortname;
                }

                public void setRestaurant_shortname(String restaurant_shortname) {
                    this.restaurant_shortname = restaurant_shortname;
                }

                public String getNewX() {
                    return newX;
                }

                public void setNewX(String newX) {
                    this.newX = newX;
                }

                public String getRescue() {
                    return rescue;
                }

                public void setRescue(String rescue) {
                    this.rescue = rescue;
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

                public String getRestaurant_id() {
                    return restaurant_id;
                }

                public void setRestaurant_id(String restaurant_id) {
                    this.restaurant_id = restaurant_id;
                }
            }
        }
    }

}

/*
 * Holds one parsed response made of a head and a body, where the body wraps a single record of id,
 * name, owner, admin and payment-account text fields plus two nested lists of customer and subuser
 * entries. Ownership runs top down: the outer bean holds the head and body, the body holds one
 * DatasBean, and that record holds both lists. Every value is a plain String or List. Setters
 * store exactly what they are given and getters return it, with no validation, conversion or
 * copying, so callers parse ids and flags themselves.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field makes copies serialized before the change fail to
 * deserialize. Writing an instance also needs the head and body objects to be serializable at
 * runtime.
 */
public class getCustomerDimensionTypeBean implements Serializable {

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

    /**
     * Wraps exactly one DatasBean, not a list. If incoming data carries an array under datas, a
     * mapper that binds by field name, such as Gson, cannot bind it to this type. Compare
     * getSupListBean's body, which holds a list of datas.
     */
    public static class BodyBean implements Serializable {

        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        public void setDatas(DatasBean datas) {
            this.datas = datas;
        }

        /**
         * Has seventeen fields: fifteen Strings and two Lists, none with an initial value, so each
         * reads null until set. Flags such as is_default and is_open and every id stay text, so
         * comparing them needs equals, not ==.
         */
        public static class DatasBean implements Serializable {

            private String id;
            private String name;
            private String dimension_id;
            private String owner_id;
            /**
             * admin_id and the admin_* fields below are independent strings. Nothing here ties
             * admin_name or admin_tel to admin_id, so changing one leaves the others as they were.
             */
            private String admin_id;
            private String is_default;
            private String bank_id;
            private String weixinpay_id;
            private String alipay_id;
            private String is_open;
            private String admin_name;
            /**
             * admin_avatarUrl and admin_head_url are separate fields, and setting one never fills
             * the other. Code that shows a picture must pick which to read and handle either being
             * null.
             */
            private String admin_avatarUrl;
            private String admin_head_url;
            private String admin_tel;
            private String admin_station;
            /**
             * A null list means nothing was set, which is distinct from an empty list. Callers
             * must check for null before iterating.
             */
            private List<CustomerBean> customer;
            private List<SubuserBean> subuser;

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

            public String getDimension_id() {
                return dimension_id;
            }

            public void setDimension_id(String dimension_id) {
                this.dimension_id = dimension_id;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getAdmin_id() {
                return admin_id;
            }

            public void setAdmin_id(String admin_id) {
                this.admin_id = admin_id;
            }

            /**
             * Returns the raw text with no boolean conversion, so a caller testing this flag must
             * compare strings and decide itself how to treat null.
             */
            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public String getBank_id() {
                return bank_id;
            }

            public void setBank_id(String bank_id) {
                this.bank_id = bank_id;
            }

            public String getWeixinpay_id() {
                return weixinpay_id;
            }

            public void setWeixinpay_id(String weixinpay_id) {
                this.weixinpay_id = weixinpay_id;
            }

            public String getAlipay_id() {
                return alipay_id;
            }

            public void setAlipay_id(String alipay_id) {
                this.alipay_id = alipay_id;
            }

            public String getIs_open() {
                return is_open;
            }

            public void setIs_open(String is_open) {
                this.is_open = is_open;
            }

            public String getAdmin_name() {
                return admin_name;
            }

            public void setAdmin_name(String admin_name) {
                this.admin_name = admin_name;
            }

            public String getAdmin_avatarUrl() {
                return admin_avatarUrl;
            }

            public void setAdmin_avatarUrl(String admin_avatarUrl) {
                this.admin_avatarUrl = admin_avatarUrl;
            }

            public String getAdmin_head_url() {
                return admin_head_url;
            }

            public void setAdmin_head_url(String admin_head_url) {
                this.admin_head_url = admin_head_url;
            }

            public String getAdmin_tel() {
                return admin_tel;
            }

            public void setAdmin_tel(String admin_tel) {
                this.admin_tel = admin_tel;
            }

            public String getAdmin_station() {
                return admin_station;
            }

            public void setAdmin_station(String admin_station) {
                this.admin_station = admin_station;
            }

            /**
             * Returns the same List reference that was stored, not a copy. Adding or removing
             * through the result changes this record, and setCustomer likewise keeps the caller's
             * list.
             */
            public List<CustomerBean> getCustomer() {
                return customer;
            }

            public void setCustomer(List<CustomerBean> customer) {
                this.customer = customer;
            }

            public List<SubuserBean> getSubuser() {
                return subuser;
            }

            public void setSubuser(List<SubuserBean> subuser) {
                this.subuser = subuser;
            }

            /**
             * One entry of the customer list. Its fields repeat the admin contact fields with a
             * customer_ prefix and add customer_type. Being static, it can be created without any
             * DatasBean instance, which a reflective mapper needs.
             */
            public static class CustomerBean implements Serializable {

                private String customer_id;
                private String customer_name;
                private String customer_tel;
                private String customer_avatarUrl;
                private String customer_head_url;
                /**
                 * Kept as text. Any mapping from this value to a type record is left to callers.
                 */
                private String customer_type;

                public String getCustomer_id() {
                    return customer_id;
                }

                public void setCustomer_id(String customer_id) {
                    this.customer_id = customer_id;
                }

                public String getCustomer_name() {
                    return customer_name;
                }

                public void setCustomer_name(String customer_name) {
                    this.customer_name = customer_name;
                }

                public String getCustomer_tel() {
                    return customer_tel;
                }

                public void setCustomer_tel(String customer_tel) {
                    this.customer_tel = customer_tel;
                }

                public String getCustomer_avatarUrl() {
                    return customer_avatarUrl;
                }

                public void setCustomer_avatarUrl(String customer_avatarUrl) {
                    this.customer_avatarUrl = customer_avatarUrl;
                }

                public String getCustomer_head_url() {
                    return customer_head_url;
                }

                public void setCustomer_head_url(String customer_head_url) {
                    this.customer_head_url = customer_head_url;
                }

                public String getCustomer_type() {
                    return customer_type;
                }

                public void setCustomer_type(String customer_type) {
                    this.customer_type = customer_type;
                }
            }

            /**
             * One entry of the subuser list, shaped like CustomerBean but with subuser_station in
             * place of a type field. It must stay Serializable because the list holding it is
             * written along with DatasBean.
             */
            public static class SubuserBean implements Serializable {

                private String subuser_id;
                private String subuser_name;
                private String subuser_avatarUrl;
                private String subuser_head_url;
                private String subuser_tel;
                private String subuser_station;

                public String getSubuser_id() {
                    return subuser_id;
                }

                public void setSubuser_id(String subuser_id) {
                    this.subuser_id = subuser_id;
                }

                public String getSubuser_name() {
                    return subuser_name;
                }

                public void setSubuser_name(String subuser_name) {
                    this.subuser_name = subuser_name;
                }

                public String getSubuser_avatarUrl() {
                    return subuser_avatarUrl;
                }

                public void setSubuser_avatarUrl(String subuser_avatarUrl) {
                    this.subuser_avatarUrl = subuser_avatarUrl;
                }

                public String getSubuser_head_url() {
                    return subuser_head_url;
                }

                public void setSubuser_head_url(String subuser_head_url) {
                    this.subuser_head_url = subuser_head_url;
                }

                public String getSubuser_tel() {
                    return subuser_tel;
                }

                public void setSubuser_tel(String subuser_tel) {
                    this.subuser_tel = subuser_tel;
                }

                public String getSubuser_station() {
                    return subuser_station;
                }

                public void setSubuser_station(String subuser_station) {
                    this.subuser_station = subuser_station;
                }
            }
        }
    }
}

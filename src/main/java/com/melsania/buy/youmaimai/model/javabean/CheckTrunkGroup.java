/*
 * Holder for a truck group check: a flag string plus a list of GroupListBean entries, each
 * describing one group with ids and names. The doc sample shows group_list as an array of objects
 * whose keys match the nested class's fields.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CheckTrunkGroup {
    /**
     * is_truck_group : 0
     * group_list : [{"im_id":" 1398沟通","id":18,"car_ownerid":"测试车队","mmc_name":"测试车队","customer_ownerid":" 1398沟通","my_name":"测试车队"}]
     */

    private String is_truck_group;
    /**
     * There is no initializer, so group_list is null until set; getGroup_list returns the stored
     * list itself.
     */
    private List<GroupListBean> group_list;

    /**
     * The flag is text, so the sample's "0" is a string, not a number.
     */
    public String getIs_truck_group() {
        return is_truck_group;
    }

    public void setIs_truck_group(String is_truck_group) {
        this.is_truck_group = is_truck_group;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    /**
     * Static nested type, so entries can be built without an outer instance.
     */
    public static class GroupListBean {
        /**
         * im_id :  1398沟通
         * id : 18
         * car_ownerid : 测试车队
         * mmc_name : 测试车队
         * customer_ownerid :  1398沟通
         * my_name : 测试车队
         */

        private String im_id;
        private String id;
        private String car_ownerid;
        private String mmc_name;
        private String customer_ownerid;
        /**
         * my_name and mmc_name are separate fields with no link between them.
         */
        private String my_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCar_ownerid() {
            return car_ownerid;
        }

        public void setCar_ownerid(String car_ownerid) {
            this.car_ownerid = car_ownerid;
        }

        public String getMmc_name() {
            return mmc_name;
        }

        public void setMmc_name(String mmc_name) {
            this.mmc_name = mmc_name;
        }

        public String getCustomer_ownerid() {
            return customer_ownerid;
        }

        public void setCustomer_ownerid(String customer_ownerid) {
            this.customer_ownerid = customer_ownerid;
        }

        public String getMy_name() {
            return my_name;
        }

        public void setMy_name(String my_name) {
            this.my_name = my_name;
        }

        /**
         * im_id's accessors come last although the field is declared first; member order does not
         * matter in Java.
         */
        public String getIm_id() {
            return im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }
    }
}

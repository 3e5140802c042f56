/*
 * Holds a list of Datas records, each an order tied to a task with ids, weight, money, status and
 * times. The list and every field are returned exactly as they were set, with no copying,
 * filtering or checks.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

public class TaskUserBySaleBean {

    private List<Datas> datas;

    public void setDatas(List<Datas> datas) {
        this.datas = datas;
    }

    public List<Datas> getDatas() {
        return datas;
    }

    /**
     * Datas is a non-static inner class, so each instance keeps a hidden reference to an enclosing
     * TaskUserBySaleBean. Plain code can only create one through an outer instance, as in
     * outer.new Datas().
     */
    public class Datas {

        private String id;
        private String task_id;
        private String order_id;
        /**
         * order_weight and order_money are ints, unlike the String fields elsewhere in this bean,
         * so an unset value reads as 0 and cannot be told apart from a real zero.
         */
        private int order_weight;
        private int order_money;
        private String status;
        private String add_time;
        private String del_time;
        private String users;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_weight(int order_weight) {
            this.order_weight = order_weight;
        }

        public int getOrder_weight() {
            return order_weight;
        }

        public void setOrder_money(int order_money) {
            this.order_money = order_money;
        }

        public int getOrder_money() {
            return order_money;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setDel_time(String del_time) {
            this.del_time = del_time;
        }

        public String getDel_time() {
            return del_time;
        }

        public void setUsers(String users) {
            this.users = users;
        }

        public String getUsers() {
            return users;
        }
    }
}

/*
 * Holds one task-list result: an Infos summary and a list of DatasBean rows, with plain getters
 * and setters and no checks. The adapter reads each DatasBean to fill a row. Amounts such as
 * weight and money are kept as strings and shown as given with only a unit appended, so no number
 * parsing happens here.
 */
package com.melsania.buy.youmaimai.ui.littleworker;

import java.util.List;

public class WorkerMainBean {

    private Infos infos;
    /**
     * getDatas returns this same list rather than a copy, so changes made through it affect the
     * bean; it is null until it is set.
     */
    private List<DatasBean> datas;

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setInfos(Infos infos) {
        this.infos = infos;
    }

    public Infos getInfos() {
        return infos;
    }

    /**
     * One task row; every field except status is a string.
     */
    public static class DatasBean {

        private String id;
        private String owner_id;
        private String task_num;
        private String remarks;
        /**
         * The only numeric field. The adapter maps 0, 1, 2 and 3 to labels, and because an int
         * defaults to 0, a row whose status is never set shows as cancelled.
         */
        private int status;
        private String add_time;
        private String edit_time;
        private String users;
        private String orderid;
        /**
         * Passed to the adapter unparsed; a null value is joined to the unit as the text null, and
         * the same holds for task_money.
         */
        private String task_weight;
        private String task_money;
        private String order_sum;
        private String sharing_money;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setTask_num(String task_num) {
            this.task_num = task_num;
        }

        public String getTask_num() {
            return task_num;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setEdit_time(String edit_time) {
            this.edit_time = edit_time;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public void setUsers(String users) {
            this.users = users;
        }

        public String getUsers() {
            return users;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setTask_weight(String task_weight) {
            this.task_weight = task_weight;
        }

        public String getTask_weight() {
            return task_weight;
        }

        public void setTask_money(String task_money) {
            this.task_money = task_money;
        }

        public String getTask_money() {
            return task_money;
        }

        public void setOrder_sum(String order_sum) {
            this.order_sum = order_sum;
        }

        public String getOrder_sum() {
            return order_sum;
        }

        public void setSharing_money(String sharing_money) {
            this.sharing_money = sharing_money;
        }

        public String getSharing_money() {
            return sharing_money;
        }
    }

    /**
     * Summary for the whole list: a task count, a total weight and head_url, all kept as strings.
     */
    public static class Infos {

        private String task_count;
        private String all_weight;
        private String head_url;

        public void setTask_count(String task_count) {
            this.task_count = task_count;
        }

        public String getTask_count() {
            return task_count;
        }

        public void setAll_weight(String all_weight) {
            this.all_weight = all_weight;
        }

        public String getAll_weight() {
            return all_weight;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getHead_url() {
            return head_url;
        }
    }
}

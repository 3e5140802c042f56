/*
 * Holds a response split into a Head and a Body, where the Body carries a list of Datas work
 * records. Each Datas record keeps its values as strings: ids, names, flags, states and times. It
 * also holds one nested Process_arr with an id, name and stationName, next to a separate raw
 * process string. ProcessBean is a standalone holder with the same three fields plus link_id,
 * owner_id and person_id. Every getter and setter only stores or returns its field, so nothing is
 * checked, converted or defaulted here.
 */
package com.melsania.buy.youmaimai.chat.workreminder;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class IMCotaskingListBean {

    /**
     * Header part of the response; its type and contents come from the shared model package.
     */
    private Head head;
    /**
     * Payload part; stays null until setBody is called, so callers must check it before reading
     * datas.
     */
    private Body body;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Static nested class, so it can be created without an IMCotaskingListBean instance.
     */
    public static class Body {
        /**
         * List of work records; null until set, and it may be empty.
         */
        private List<Datas> datas;

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        public List<Datas> getDatas() {
            return datas;
        }

    }

    /**
     * Non-static inner class, so by Java rules each instance is tied to an enclosing
     * IMCotaskingListBean and needs one to be constructed.
     */
    public class Datas {
        /**
         * Structured process details, kept apart from the plain process string below; the two are
         * set independently.
         */
        private Process_arr process_arr;
        private String purchase_list_id;
        private String id;
        private String type;
        private String process;
        private String occupy_id;
        private String transfer_id;
        private String creater_id;
        /**
         * Held as one string even though the name is plural; no splitting or parsing is done in
         * this class.
         */
        private String accept_ids;
        /**
         * State, deletion, link and friend markers are all strings, so callers compare them as
         * text rather than as numbers or booleans.
         */
        private String state;
        private String is_del;
        private String link_id;
        private String link_flag;
        private String is_carrier_friend;
        private String carrier_name;
        private String is_sender_friend;
        private String sender_name;
        private String carrier_id;
        private String bill_id;
        private String flag;
        /**
         * Add and complete times are stored as text exactly as set, with no date parsing.
         */
        private String add_time;
        private String complete_time;
        private String audit_state;
        private String creater_name;
        private String accept_name;
        private String transfer_name;
        private String sale_list_id;
        private String sender_id;

        public String getOccupy_id() {
            return occupy_id;
        }

        public void setOccupy_id(String occupy_id) {
            this.occupy_id = occupy_id;
        }

        public String getPurchase_list_id() {
            return purchase_list_id;
        }

        public void setPurchase_list_id(String purchase_list_id) {
            this.purchase_list_id = purchase_list_id;
        }

        public String getSender_name() {
            return sender_name;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getSender_id() {
            return sender_id;
        }

        public void setSender_id(String sender_id) {
            this.sender_id = sender_id;
        }

        public String getIs_sender_friend() {
            return is_sender_friend;
        }

        public void setIs_sender_friend(String is_sender_friend) {
            this.is_sender_friend = is_sender_friend;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getIs_carrier_friend() {
            return is_carrier_friend;
        }

        public void setIs_carrier_friend(String is_carrier_friend) {
            this.is_carrier_friend = is_carrier_friend;
        }

        //指派人
        public String getAccept_name() {
            return accept_name;
        }

        public void setAccept_name(String accept_name) {
            this.accept_name = accept_name;
        }

        //转交人
        public String getTransfer_name() {
            return transfer_name;
        }

        public void setTransfer_name(String transfer_name) {
            this.transfer_name = transfer_name;
        }

        //创建人
        public String getCreater_name() {
            return creater_name;
        }

        public void setCreater_name(String creater_name) {
            this.creater_name = creater_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        //完成时间
        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        //审核状态
        public String getAudit_state() {
            return audit_state;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public String getLink_flag() {
            return link_flag;
        }

        public void setLink_flag(String link_flag) {
            this.link_flag = link_flag;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Stores the raw process value as given; it is not kept in sync with process_arr.
         */
        public void setProcess(String process) {
            this.process = process;
        }

        public String getProcess() {
            return process;
        }

        public void setTransfer_id(String transfer_id) {
            this.transfer_id = transfer_id;
        }

        public String getTransfer_id() {
            return transfer_id;
        }

        public void setCreater_id(String creater_id) {
            this.creater_id = creater_id;
        }

        public String getCreater_id() {
            return creater_id;
        }

        public void setAccept_ids(String accept_ids) {
            this.accept_ids = accept_ids;
        }

        public String getAccept_ids() {
            return accept_ids;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public String getLink_id() {
            return link_id;
        }

        /**
         * Replaces the nested process object; passing null clears it.
         */
        public void setProcess_arr(Process_arr process_arr) {
            this.process_arr = process_arr;
        }

        public Process_arr getProcess_arr() {
            return process_arr;
        }

        public void setSale_list_id(String sale_list_id) {
            this.sale_list_id = sale_list_id;
        }

        public String getSale_list_id() {
            return sale_list_id;
        }
    }

    /**
     * Static nested class, unlike Datas and Process_arr, so it can be created on its own.
     */
    public static class ProcessBean {

        private String id;
        private String name;
        private String stationName;
        /**
         * Link, owner and person ids exist only here, not in Process_arr.
         */
        private String link_id;
        private String owner_id;
        private String person_id;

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

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getLink_id() {
            return link_id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }
    }

    /**
     * Non-static inner class with only the id, name and stationName subset of ProcessBean's
     * fields.
     */
    public class Process_arr {

        private String id;
        private String name;
        private String stationName;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationName() {
            return stationName;
        }
    }

}

/*
 * Models a response holding a list of work-reminder records: a Head plus a Body whose datas list
 * carries one Datas entry per record. Every record field except process_arr is a String, so flags,
 * states, ids and times are compared as text, such as audit_state against "0", "1" or "2" in the
 * list adapter. A record's staff details sit in a nested Process_arr object. Plain getters and
 * setters are the whole behaviour; nothing is checked or converted here.
 */
package com.melsania.buy.youmaimai.chat.workreminder;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class NoProcessedWorkListBean {

    private Head head;
    /**
     * Body wraps the record list one level deeper instead of this class holding it directly.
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
     * Static nested, so it can be created without an outer NoProcessedWorkListBean instance,
     * unlike Datas and Process_arr.
     */
    public static class Body {

        /**
         * Stays null until set; the list adapter treats a null list as having no rows.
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
     * One reminder record. It is an inner, non-static class, so code that creates it with new
     * needs an enclosing NoProcessedWorkListBean instance.
     */
    public class Datas {

        private String id;
        private String flag;
        /**
         * The type text picks the row layout in IMProcessedWorkAdapter; a value it does not match
         * gets only the date and the default visibility there.
         */
        private String type;
        private String creater_name;
        private String transfer_id;
        /**
         * A timestamp kept as text and formatted by DateUtils.timeStamp2Date for display.
         */
        private String add_time;
        private String is_del;
        private String process;
        private String state;
        private String occupy_id;
        private String transfer_name;
        /**
         * Read as "0", "1" or "2" by the adapter's staff audit branch.
         */
        private String audit_state;
        private String link_id;
        private String creater_id;
        private String complete_time;
        private String link_flag;
        private String accept_name;
        private String accept_ids;
        /**
         * In the adapter only whether this is empty or null matters, not its value: it decides
         * which of two bind buttons shows.
         */
        private String purchase_list_id;
        private String bill_id;
        private String sender_name;
        private String sender_id;
        private String carrier_id;
        private String carrier_name;
        /**
         * Only the exact string "1" counts as a friend when the adapter picks the chat icon over
         * the alternative text; is_sender_friend is read the same way.
         */
        private String is_carrier_friend;
        private String is_sender_friend;
        /**
         * Treated like purchase_list_id: empty or null versus set picks which of two order buttons
         * shows.
         */
        private String sale_list_id;
        /**
         * Supplies the name and station shown for staff audit records; the adapter calls getName
         * and getStationName on it for those types without checking it first.
         */
        private Process_arr process_arr;

        public void setPurchase_list_id(String purchase_list_id) {
            this.purchase_list_id = purchase_list_id;
        }

        public String getPurchase_list_id() {
            return purchase_list_id;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public String getSender_name() {
            return sender_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setSender_id(String sender_id) {
            this.sender_id = sender_id;
        }

        public String getSender_id() {
            return sender_id;
        }

        public void setIs_sender_friend(String is_sender_friend) {
            this.is_sender_friend = is_sender_friend;
        }

        public String getIs_sender_friend() {
            return is_sender_friend;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setIs_carrier_friend(String is_carrier_friend) {
            this.is_carrier_friend = is_carrier_friend;
        }

        public String getIs_carrier_friend() {
            return is_carrier_friend;
        }

        public void setAccept_name(String accept_name) {
            this.accept_name = accept_name;
        }

        public String getAccept_name() {
            return accept_name;
        }

        public String getLink_flag() {
            return link_flag;
        }

        public void setLink_flag(String link_flag) {
            this.link_flag = link_flag;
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


        public void setProcess(String process) {
            this.process = process;
        }

        public String getProcess() {
            return process;
        }

        public void setOccupy_id(String occupy_id) {
            this.occupy_id = occupy_id;
        }

        public String getOccupy_id() {
            return occupy_id;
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

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFlag() {
            return flag;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public String getAudit_state() {
            return audit_state;
        }

        public void setCreater_name(String creater_name) {
            this.creater_name = creater_name;
        }

        public String getCreater_name() {
            return creater_name;
        }

        public void setTransfer_name(String transfer_name) {
            this.transfer_name = transfer_name;
        }

        public String getTransfer_name() {
            return transfer_name;
        }

        public void setSale_list_id(String sale_list_id) {
            this.sale_list_id = sale_list_id;
        }

        public String getSale_list_id() {
            return sale_list_id;
        }

        public void setProcess_arr(Process_arr process_arr) {
            this.process_arr = process_arr;
        }

        public Process_arr getProcess_arr() {
            return process_arr;
        }

    }

    /**
     * Has the same name, id and station fields as Process_arr plus link, owner and person ids; the
     * process_arr field of Datas uses Process_arr, not this class.
     */
    public static class ProcessBean{

        private String name;
        private String id;
        private String link_id;
        private String owner_id;
        private String person_id;
        private String stationName;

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
     * Inner and non-static like Datas, so it also needs an enclosing NoProcessedWorkListBean
     * instance when created with new.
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

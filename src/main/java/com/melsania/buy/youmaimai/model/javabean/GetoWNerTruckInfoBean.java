/*
 * Holds one reply whose flat BodyBean describes a single vehicle record: identifiers, load and
 * size figures, cooling unit, maintenance and inspection dates with their cycles, state, and an
 * assigned person's name and phone. Every body value is a String, so whoever uses loads, sizes,
 * dates or cycles must parse them, and a key missing from the reply leaves its field null. Neither
 * this class nor BodyBean implements Serializable, unlike the beans beside it. Each accessor is a
 * plain pass-through, with each setter placed before its getter.
 */
package com.melsania.buy.youmaimai.model.javabean;

/**
 * Not Serializable. Making it so would also require BodyBean and the HeadBean type of head to be
 * serializable, since Java serialization walks every non-transient field.
 */
public class GetoWNerTruckInfoBean {

    /**
     * Status part of the reply. It is read and set independently of body.
     */
    private HeadBean head;
    /**
     * Unlike GetSupInfosBean, the record fields sit directly in body with no datas wrapper, so
     * callers read getBody().getX(). A missing body key leaves this null.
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
     * Flat record of text values with no nested objects or lists. Absent keys stay null, and empty
     * strings come through unchanged.
     */
    public static class BodyBean {

        /**
         * Comes first here while its accessors lead the list. Field order has no effect on
         * name-based mapping.
         */
        private String car_img;
        private String id;
        private String owner_id;
        private String person_id;
        /**
         * camelCase among snake_case neighbours. Name-based mapping, as Gson does for the sibling
         * beans, needs the field spelled exactly like the reply key.
         */
        private String truckNo;
        private String truck_length;
        private String type;
        private String brand;
        private String carframe_number;
        private String car_qrCode_url;
        /**
         * Loads, dimensions and volume are stored as text, so arithmetic or comparison needs
         * parsing. Note that "9" sorts after "10" as a string.
         */
        private String standard_load;
        private String max_load;
        private String car_length;
        private String car_width;
        private String car_high;
        private String effective_volume;
        private String car_type;
        private String temperature_zone;
        private String cooler_brand;
        private String cooler_type;
        /**
         * The lastTime_* and *_cycle/_time values from here to strongRiskAdd_time come in pairs.
         * Working out when something is next due requires parsing both values of a pair, and
         * either one may be null or empty.
         */
        private String lastTime_cooler_maintenance;
        private String cooler_maintenance_cycle;
        private String lastTime_car_maintenance;
        private String car_maintenance_cycle;
        private String car_maintenance_course;
        private String lastTime_car_annualTrial;
        private String car_annualTrial_cycle;
        private String lastTime_two_Maintain;
        private String two_Maintain_time;
        private String lastTime_strongRiskAdd;
        private String strongRiskAdd_time;
        /**
         * Deletion marker as text. A check must compare strings and decide how to treat null.
         */
        private String del;
        /**
         * add_time and update_time are raw text. String order only matches time order if both use
         * the same fixed format.
         */
        private String add_time;
        private String update_time;
        /**
         * State kept as text. Any branching on it is a string comparison.
         */
        private String logistics_state;
        /**
         * Name and phone are carried as text next to person_id, so they can be shown without a
         * second lookup. Nothing here keeps them in step with person_id.
         */
        private String person_name;
        private String person_tel;


        public String getCar_img() {
            return car_img;
        }

        public void setCar_img(String car_img) {
            this.car_img = car_img;
        }

        /**
         * Setters store what they are given without validation, and a null argument simply clears
         * the field.
         */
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

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getPerson_id() {
            return person_id;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruck_length(String truck_length) {
            this.truck_length = truck_length;
        }

        public String getTruck_length() {
            return truck_length;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrand() {
            return brand;
        }

        public void setCarframe_number(String carframe_number) {
            this.carframe_number = carframe_number;
        }

        public String getCarframe_number() {
            return carframe_number;
        }

        public void setCar_qrCode_url(String car_qrCode_url) {
            this.car_qrCode_url = car_qrCode_url;
        }

        public String getCar_qrCode_url() {
            return car_qrCode_url;
        }

        public void setStandard_load(String standard_load) {
            this.standard_load = standard_load;
        }

        public String getStandard_load() {
            return standard_load;
        }

        public void setMax_load(String max_load) {
            this.max_load = max_load;
        }

        public String getMax_load() {
            return max_load;
        }

        public void setCar_length(String car_length) {
            this.car_length = car_length;
        }

        public String getCar_length() {
            return car_length;
        }

        public void setCar_width(String car_width) {
            this.car_width = car_width;
        }

        public String getCar_width() {
            return car_width;
        }

        public void setCar_high(String car_high) {
            this.car_high = car_high;
        }

        public String getCar_high() {
            return car_high;
        }

        public void setEffective_volume(String effective_volume) {
            this.effective_volume = effective_volume;
        }

        public String getEffective_volume() {
            return effective_volume;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setTemperature_zone(String temperature_zone) {
            this.temperature_zone = temperature_zone;
        }

        public String getTemperature_zone() {
            return temperature_zone;
        }

        public void setCooler_brand(String cooler_brand) {
            this.cooler_brand = cooler_brand;
        }

        public String getCooler_brand() {
            return cooler_brand;
        }

        public void setCooler_type(String cooler_type) {
            this.cooler_type = cooler_type;
        }

        public String getCooler_type() {
            return cooler_type;
        }

        public void setLastTime_cooler_maintenance(String lastTime_cooler_maintenance) {
            this.lastTime_cooler_maintenance = lastTime_cooler_maintenance;
        }

        public String getLastTime_cooler_maintenance() {
            return lastTime_cooler_maintenance;
        }

        public void setCooler_maintenance_cycle(String cooler_maintenance_cycle) {
            this.cooler_maintenance_cycle = cooler_maintenance_cycle;
        }

        public String getCooler_maintenance_cycle() {
            return cooler_maintenance_cycle;
        }

        public void setLastTime_car_maintenance(String lastTime_car_maintenance) {
            this.lastTime_car_maintenance = lastTime_car_maintenance;
        }

        public String getLastTime_car_maintenance() {
            return lastTime_car_maintenance;
        }

        public void setCar_maintenance_cycle(String car_maintenance_cycle) {
            this.car_maintenance_cycle = car_maintenance_cycle;
        }

        public String getCar_maintenance_cycle() {
            return car_maintenance_cycle;
        }

        public void setCar_maintenance_course(String car_maintenance_course) {
            this.car_maintenance_course = car_maintenance_course;
        }

        public String getCar_maintenance_course() {
            return car_maintenance_course;
        }

        public void setLastTime_car_annualTrial(String lastTime_car_annualTrial) {
            this.lastTime_car_annualTrial = lastTime_car_annualTrial;
        }

        public String getLastTime_car_annualTrial() {
            return lastTime_car_annualTrial;
        }

        public void setCar_annualTrial_cycle(String car_annualTrial_cycle) {
            this.car_annualTrial_cycle = car_annualTrial_cycle;
        }

        public String getCar_annualTrial_cycle() {
            return car_annualTrial_cycle;
        }

        public void setLastTime_two_Maintain(String lastTime_two_Maintain) {
            this.lastTime_two_Maintain = lastTime_two_Maintain;
        }

        public String getLastTime_two_Maintain() {
            return lastTime_two_Maintain;
        }

        public void setTwo_Maintain_time(String two_Maintain_time) {
            this.two_Maintain_time = two_Maintain_time;
        }

        public String getTwo_Maintain_time() {
            return two_Maintain_time;
        }

        public void setLastTime_strongRiskAdd(String lastTime_strongRiskAdd) {
            this.lastTime_strongRiskAdd = lastTime_strongRiskAdd;
        }

        public String getLastTime_strongRiskAdd() {
            return lastTime_strongRiskAdd;
        }

        public void setStrongRiskAdd_time(String strongRiskAdd_time) {
            this.strongRiskAdd_time = strongRiskAdd_time;
        }

        public String getStrongRiskAdd_time() {
            return strongRiskAdd_time;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public String getDel() {
            return del;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        /**
         * Overwrites the stored state text with no check of its value.
         */
        public void setLogistics_state(String logistics_state) {
            this.logistics_state = logistics_state;
        }

        public String getLogistics_state() {
            return logistics_state;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        /**
         * Last accessor pair. It passes the phone text through unchanged.
         */
        public void setPerson_tel(String person_tel) {
            this.person_tel = person_tel;
        }

        public String getPerson_tel() {
            return person_tel;
        }
    }

}
